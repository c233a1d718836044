/*
 * Supports only Facebook interstitials; both reward methods always return false. init creates the
 * interstitial for the configured placement id, attaches a listener that only logs, and starts the
 * first load. showInterstitial must not run before init, because interstitialAd is null until
 * then.
 */
package lc.lcsdk.ads.network;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import lc.lcsdk.LogLc;
import lc.lcsdk.UnitySendMsg;
import lc.lcsdk.ads.AdsId;

public class FacebookAd extends AdLc {
    private InterstitialAd interstitialAd;
    private boolean bBannerLoaded = false;
    private AdView adView = null;
    public void init(final Activity activity) {
        context = activity;
        interstitialAd = new InterstitialAd(context, AdsId.facebookFullId);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                LogLc.Log("Facebook Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                LogLc.Log("Facebook Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // A load failure is only logged; no retry happens until showInterstitial finds no
                // loaded ad.
                LogLc.Log("Facebook Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                LogLc.Log("Facebook Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                LogLc.Log("Facebook Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                LogLc.Log("Facebook interstitial ad impression logged!");
            }
        });
        interstitialAd.loadAd();
    }
    @Override
    public boolean hasRewardAds()
    {
        return false;
    }

    @Override
    public boolean showReward()
    {
        return false;
    }
    @Override
    public boolean showInterstitial()
    {
        // When no ad is loaded, a new load is started and false is returned, so the caller can
        // fall back and a later call may succeed.
        if(interstitialAd.isAdLoaded()) {
            interstitialAd.show();
            // Unity gets "NotAdmobFull" only after show is called, whereas the Chartboost adapter
            // sends it before showing.
            new UnitySendMsg().Send("NotAdmobFull");
            return true;
        }
        else
        {
            interstitialAd.loadAd();
        }
        return false;
    }
}
