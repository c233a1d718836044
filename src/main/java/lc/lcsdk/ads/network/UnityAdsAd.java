/*
 * Shows Unity Ads interstitials and rewarded videos through the placements "video2" and
 * "rewardedVideo2", with this class acting as its own listener. init only stores the activity and
 * the next adapter. The SDK is started lazily by whichever load or show method runs first, using
 * that stored activity, so init(Activity, AdLc) must be called before them. Rewards arrive through
 * onUnityAdsFinish, not through showReward's result.
 */
package lc.lcsdk.ads.network;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import lc.lcsdk.LogLc;
import lc.lcsdk.UnitySendMsg;
import lc.lcsdk.ads.AdsId;

public class UnityAdsAd extends AdLc implements IUnityAdsListener {
    public static final String rewardAd = "rewardedVideo2";
    public static final String interstitialAd = "video2";
    @Override
    public void init(Activity activity, AdLc nextAd) {
        this.activity = activity;
        this.nextAd = nextAd;
    }
    @Override
    public void loadInterstitial()
    {
        // Nothing is loaded explicitly: starting the SDK is all this does, and the step is skipped
        // when the SDK is already initialized.
        if(!UnityAds.isInitialized())
        {
            UnityAds.initialize(activity, AdsId.unityId, this);
        }
    }
    public void loadReward()
    {
        if(!UnityAds.isInitialized())
        {
            UnityAds.initialize(activity, AdsId.unityId, this);
        }
    }
    @Override
    public  boolean showInterstitial()
    {
        // The readiness check below runs right after any initialization started here, so the first
        // call may return false while placements are still getting ready.
        if(!UnityAds.isInitialized())
        {
            UnityAds.initialize(activity, AdsId.unityId, this);
        }
        if(UnityAds.isReady(interstitialAd))
        {
            new UnitySendMsg().Send("NotAdmobFull");
            UnityAds.show(activity, interstitialAd);
            LogLc.Log("UnityAds Interstitial Show");
            return true;
        }
        else
        {
            LogLc.Log("UnityAds Interstitial Not Loaded");
            return false;
        }
    }
    public boolean showReward()
    {
        if(!UnityAds.isInitialized())
        {
            UnityAds.initialize(activity, AdsId.unityId, this);
        }
        if(UnityAds.isReady(rewardAd))
        {
            UnityAds.show(activity, rewardAd);
            LogLc.Log("UnityAds Reward Show");
            return true;
        }
        else
        {
            LogLc.Log("UnityAds Reward Not Loaded");
            return false;
        }
    }
    @Override
    public boolean hasRewardAds()
    {
        // Unlike the load and show methods, this does not start the SDK, so one of them should run
        // first.
        return  UnityAds.isReady(rewardAd);
    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
        // Only a completed view of the rewarded placement grants a reward. Errors, skips and
        // interstitials send nothing.
        switch (finishState){
            case COMPLETED:
                if(rewardAd.equals(placementId))
                {
                    new UnitySendMsg().Send("UnityAdsReward");
                }
                break;
            case ERROR:
                break;
            case SKIPPED:
                break;
        }
    }

    @Override
    public void onUnityAdsReady(String placementId) {

    }

    @Override
    public void onUnityAdsStart(String placementId) {

    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {

    }
}
