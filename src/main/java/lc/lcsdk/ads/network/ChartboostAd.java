/*
 * Wraps Chartboost interstitials and rewarded videos using the fixed locations "Default" and "Game
 * Over", which must match across the cache, check and show calls. init must run first: it
 * registers the delegate, starts the SDK and caches one ad of each kind. Each show method asks for
 * caching again, then shows only if an ad is already cached. Otherwise it returns false, so a
 * caller can try another network. The reward itself arrives later through the delegate, not
 * through showReward's result.
 */
package lc.lcsdk.ads.network;

import android.app.Activity;

import com.admob.eu.consent.AdMobEUConsent;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;

import lc.lcsdk.LogLc;
import lc.lcsdk.UnitySendMsg;
import lc.lcsdk.ads.AdsId;

public class ChartboostAd extends AdLc{
    /**
     * Of all these callbacks only reward completion acts, telling Unity "ChartboostAdsReward";
     * display, close, cache and load-failure events are ignored.
     */
    private ChartboostDelegate chartboostDelegate = new ChartboostDelegate() {
        @Override
        public void didDisplayRewardedVideo(String location) {
        }

        @Override
        public void didCloseRewardedVideo(String location) {
        }

        @Override
        public void didClickRewardedVideo(String location) {
        }

        @Override
        public void didCompleteRewardedVideo(String location, int reward) {
            new UnitySendMsg().Send("ChartboostAdsReward");
        }

        @Override
        public void didDismissRewardedVideo(String location) {
        }

        @Override
        public void didCacheRewardedVideo(String location) {
        }

        @Override
        public void didFailToLoadRewardedVideo(String location,CBError.CBImpressionError error) {
        }

        @Override
        public void willDisplayVideo(String location) {
        }
    };
    public void init(final Activity activity) {
        context = activity;
        // When the EU consent flag asks for non-personalized requests, data collection is
        // restricted before the SDK starts, so the restriction covers the first requests too.
        if(AdMobEUConsent.isShowNonPersonalizedAdRequests)
        {
            Chartboost.restrictDataCollection(context, true);
        }
        Chartboost.setDelegate(chartboostDelegate);
        Chartboost.startWithAppId(activity, AdsId.chartboostAppId, AdsId.chartboostAppSign);
        Chartboost.onCreate(activity);
        Chartboost.cacheInterstitial("Default");
        Chartboost.cacheRewardedVideo("Game Over");
    }
    @Override
    public boolean showInterstitial()
    {
        Chartboost.cacheInterstitial("Default");
        if(Chartboost.hasInterstitial("Default"))
        {
            // Unity is told before the ad appears.
            new UnitySendMsg().Send("NotAdmobFull");
            Chartboost.showInterstitial("Default");
            LogLc.Log("Chartboost Interstitial Show");
            return true;
        }
        else
        {
            LogLc.Log("Chartboost Interstitial Not Loaded");
            return false;
        }
    }

    @Override
    public boolean showReward()
    {
        Chartboost.cacheRewardedVideo("Game Over");
        if(Chartboost.hasRewardedVideo("Game Over"))
        {
            Chartboost.showRewardedVideo("Game Over");
            LogLc.Log("Chartboost Reward Show");
            return true;
        }
        else
        {
            LogLc.Log("Chartboost Reward Not Loaded");
            return false;
        }
    }
    public boolean hasRewardAds()
    {
        return Chartboost.hasRewardedVideo("Game Over");
    }
}
