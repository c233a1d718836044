// Stand-in for the IronSource SDK (an ad service, not rebuilt): an ad unit works once init was given a
// non-empty app key for it; the interstitial is ready after loadInterstitial until shown.
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import java.util.EnumSet;
import java.util.Set;

public class IronSource {
    public enum AD_UNIT { REWARDED_VIDEO, INTERSTITIAL }

    private static final Set<AD_UNIT> units = EnumSet.noneOf(AD_UNIT.class);
    private static boolean interstitialReady;
    private static RewardedVideoListener listener;

    public static void init(Activity activity, String appKey, AD_UNIT adUnit) {
        if (appKey.isEmpty()) units.remove(adUnit); else units.add(adUnit);
    }

    /**
     * Ready at once here, with no listener call; the IronSource SDK loads asynchronously and
     * reports through its interstitial listener.
     */
    public static void loadInterstitial() { interstitialReady = units.contains(AD_UNIT.INTERSTITIAL); }
    public static boolean isInterstitialReady() { return interstitialReady; }
    public static void showInterstitial() { interstitialReady = false; }
    public static void setRewardedVideoListener(RewardedVideoListener rewardedVideoListener) { listener = rewardedVideoListener; }
    public static boolean isRewardedVideoAvailable() { return units.contains(AD_UNIT.REWARDED_VIDEO); }

    public static void showRewardedVideo() {
        listener.onRewardedVideoAdOpened();
        listener.onRewardedVideoAdRewarded(new Placement());
        listener.onRewardedVideoAdClosed();
    }
}
