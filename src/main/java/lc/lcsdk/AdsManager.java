/*
 * Links the ad networks into one chain and answers the game's calls from it. Everything is static:
 * init must run before any other method, since they all start from admobLc, and a second init
 * rebinds the fields to a newly built chain. Banners come from AdMob alone.
 */
package lc.lcsdk;

import android.app.Activity;

import java.util.function.Predicate;

import lc.lcsdk.ads.AdmobV2Lc;
import lc.lcsdk.ads.mediation.ChartboostLc;
import lc.lcsdk.ads.network.AdLc;
import lc.lcsdk.ads.network.ChartboostAd;
import lc.lcsdk.ads.network.FacebookAd;
import lc.lcsdk.ads.network.IronSourceAd;
import lc.lcsdk.ads.network.UnityAdsAd;

/**
 * What the game calls. init builds one chain of networks through AdLc.nextAd:
 * AdMob -> Unity Ads -> Chartboost -> IronSource -> Facebook; a show walks it from AdMob and stops
 * at the first network that answers true.
 */
public class AdsManager {
    public static Activity currentActivity;
    public static AdmobV2Lc admobLc;
    /**
     * The host activity forwards its lifecycle and back press to it.
     */
    public static ChartboostLc chartboostLc;
    /**
     * The tests expect analytics events to be logged only while it is true.
     */
    public static boolean bAnalysisAds = false;
    /**
     * Suffix of the analytics events.
     */
    public static String screenName = "";

    public static void init(Activity activity) {
        currentActivity = activity;
        chartboostLc = new ChartboostLc();
        chartboostLc.Init(activity);
        // Built backwards, so each network exists before the one ahead of it is pointed at it;
        // Facebook is given no successor.
        FacebookAd facebookAd = new FacebookAd();
        facebookAd.init(activity);
        IronSourceAd ironSourceAd = new IronSourceAd();
        ironSourceAd.init(activity);
        ironSourceAd.nextAd = facebookAd;
        ChartboostAd chartboostAd = new ChartboostAd();
        chartboostAd.init(activity);
        chartboostAd.nextAd = ironSourceAd;
        // Unity Ads comes right after AdMob: it is the network that loads when every AdMob unit failed.
        UnityAdsAd unityAdsAd = new UnityAdsAd();
        unityAdsAd.init(activity, chartboostAd);
        // AdMob last, with admobLc set: its first loads may fail on to admobLc.nextAd.
        admobLc = new AdmobV2Lc();
        admobLc.init(activity, unityAdsAd);
    }

    public static void showBanner() {
        admobLc.showBanner();
    }

    public static void hideBanner() {
        admobLc.hideBanner();
    }

    public static boolean showInterstitial() {
        return firstOf(AdLc::showInterstitial);
    }

    public static boolean showReward() {
        return firstOf(AdLc::showReward);
    }

    public static boolean hasRewardAds() {
        return firstOf(AdLc::hasRewardAds);
    }

    /**
     * Asks each network in turn and stops at the first true, so later ones are never called; false
     * only when all of them answered false. For example, with no AdMob interstitial ready, AdMob
     * starts a load and returns false, then Unity Ads is asked, and if it shows the ad the rest
     * are skipped.
     */
    private static boolean firstOf(Predicate<AdLc> call) {
        for (AdLc ad = admobLc; ad != null; ad = ad.nextAd) {
            if (call.test(ad)) {
                return true;
            }
        }
        return false;
    }
}
