// Stand-in for Unity's UnityPlayer, the engine that hosts this plug-in (not rebuilt): each message to the
// game is logged under the tag "Unity".
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        Log.i("Unity", gameObject + "." + methodName + " " + message);
    }
}
