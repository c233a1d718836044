// Stand-in for Unity Ads (an ad service, not rebuilt): initialize completes on the main thread when the
// game id is non-empty; then every placement is ready, and show finishes COMPLETED through the listener.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class UnityAds {
    public enum FinishState { ERROR, SKIPPED, COMPLETED }
    public enum UnityAdsError {}

    private static boolean initialized;
    private static IUnityAdsListener listener;

    public static void initialize(Activity activity, String gameId, IUnityAdsListener unityAdsListener) {
        listener = unityAdsListener;
        new Handler(Looper.getMainLooper()).post(() -> initialized = !gameId.isEmpty());
    }

    public static boolean isInitialized() { return initialized; }
    public static boolean isReady(String placementId) { return initialized; }

    /**
     * The listener is called back synchronously before this returns, unlike Unity Ads, which
     * reports the finish after the ad plays.
     */
    public static void show(Activity activity, String placementId) {
        listener.onUnityAdsStart(placementId);
        listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
    }
}
