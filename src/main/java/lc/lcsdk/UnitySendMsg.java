/*
 * Logs each message, then forwards it unchanged; Unity finds the receiver by these two names, so
 * they must match the scene.
 */
package lc.lcsdk;

import com.unity3d.player.UnityPlayer;

/**
 * Tells the game of an ad event: the message goes to gameObject's method in the Unity scene.
 */
public class UnitySendMsg {
    public static final String gameObject = "AdsManager";
    public static final String method = "OnAdsMessage";
    public void Send(String msg)
    {
        LogLc.Log("Send " + msg);
        UnityPlayer.UnitySendMessage(gameObject, method, msg);
    }
}
