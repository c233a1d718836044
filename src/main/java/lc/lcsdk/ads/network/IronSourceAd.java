/*
 * Drives IronSource's static interstitial and rewarded-video API. init must run first: it
 * initializes both ad units with one app key, requests the first interstitial and installs the
 * rewarded listener. The show methods show only when the SDK reports an ad ready. Otherwise they
 * return false, so a caller can try another network.
 */
package lc.lcsdk.ads.network;

import android.app.Activity;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import lc.lcsdk.UnitySendMsg;
import lc.lcsdk.ads.AdsId;

public class IronSourceAd extends AdLc {
    public void init(final Activity activity) {
        context = activity;
        // Each ad unit is initialized by its own call with the same key, and both happen before
        // the first interstitial load below is requested.
        IronSource.init(activity, AdsId.ironSourceAppKey, IronSource.AD_UNIT.REWARDED_VIDEO);
        IronSource.init(activity, AdsId.ironSourceAppKey, IronSource.AD_UNIT.INTERSTITIAL);
        IronSource.loadInterstitial();
        IronSource.setRewardedVideoListener(new RewardedVideoListener() {
            @Override
            public void onRewardedVideoAvailabilityChanged(boolean available) {
                // Called when rewarded video availability changes
            }

            @Override
            public void onRewardedVideoAdOpened() {
            }

            @Override
            public void onRewardedVideoAdStarted() {

            }

            @Override
            public void onRewardedVideoAdEnded() {

            }

            @Override
            public void onRewardedVideoAdRewarded(Placement placement) {
                // Only this callback acts, sending "Reward" to Unity. The reward arrives here
                // later, not through showReward's return value.
                new UnitySendMsg().Send("Reward");
            }

            @Override
            public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {

            }

            @Override
            public void onRewardedVideoAdClicked(Placement placement) {

            }

            @Override
            public void onRewardedVideoAdClosed() {

            }
        });
    }
    @Override
    public boolean showInterstitial()
    {
        if(IronSource.isInterstitialReady()) {

            IronSource.showInterstitial();
            new UnitySendMsg().Send("NotAdmobFull");
            return true;
        }
        else
        {
            // A missing interstitial triggers a new load, so a later call can find one ready.
            IronSource.loadInterstitial();
            return false;
        }
    }

    @Override
    public boolean showReward()
    {
        if(IronSource.isRewardedVideoAvailable())
        {
            IronSource.showRewardedVideo();
            return true;
        }
        else
        {

            // Unlike the interstitial path, no load is requested here.
            return false;
        }
    }
    @Override
    public boolean hasRewardAds()
    {
        return IronSource.isRewardedVideoAvailable();
    }
}
