// Stand-in for the Chartboost SDK (an ad service, not rebuilt): ads are cached, checked and shown by
// location once started with an app id and signature; a shown ad stays on screen until back closes it.
// The consent settings are logged under the tag "Chartboost".
package com.chartboost.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class Chartboost {
    public enum CBPIDataUseConsent { NO_BEHAVIORAL }

    private static boolean started;
    private static ChartboostDelegate delegate;
    private static final Set<String> interstitials = new HashSet<>(), rewardedVideos = new HashSet<>();
    private static String onScreen;

    public static void setPIDataUseConsent(Context context, CBPIDataUseConsent consent) { Log.i("Chartboost", "PI data use consent " + consent); }
    public static void restrictDataCollection(Context context, boolean restrict) { Log.i("Chartboost", "restrict data collection " + restrict); }
    public static void setDelegate(ChartboostDelegate chartboostDelegate) { delegate = chartboostDelegate; }
    public static void startWithAppId(Activity activity, String appId, String appSignature) { started = !appId.isEmpty() && !appSignature.isEmpty(); }
    public static void onCreate(Activity activity) {}
    public static void onStart(Activity activity) {}
    public static void onResume(Activity activity) {}
    public static void onPause(Activity activity) {}
    public static void onStop(Activity activity) {}
    public static void onDestroy(Activity activity) {}

    /**
     * Caching is instant here and never calls the delegate; the Chartboost SDK fetches the ad and
     * reports the result through its didCache or didFailToLoad callbacks.
     */
    public static void cacheInterstitial(String location) { if (started) interstitials.add(location); }
    public static void cacheRewardedVideo(String location) { if (started) rewardedVideos.add(location); }
    public static boolean hasInterstitial(String location) { return started && interstitials.contains(location); }
    public static boolean hasRewardedVideo(String location) { return started && rewardedVideos.contains(location); }

    public static void showInterstitial(String location) {
        if (hasInterstitial(location)) onScreen = location;
        interstitials.remove(location);
    }

    public static void showRewardedVideo(String location) {
        if (!hasRewardedVideo(location)) return;
        rewardedVideos.remove(location);
        onScreen = location;
        // Completion is the only delegate call here; the SDK also reports the video's display and
        // close.
        delegate.didCompleteRewardedVideo(location, 1);
    }

    /** True when it closed an ad on screen. */
    public static boolean onBackPressed() {
        boolean closed = onScreen != null;
        onScreen = null;
        return closed;
    }
}
