/*
 * Wraps one rewarded-video unit of the older AdMob API in a fallback chain and acts as that API's
 * listener itself. Loading registers this unit on the SDK instance and requests an ad. A failed
 * load passes loading to the next unit, and the last unit stops there. Closing an ad reloads from
 * the highest unit, and a granted reward is sent to Unity as "AdmobReward". The onResume, onPause
 * and onDestroy methods pass the hosting activity's lifecycle on to the SDK.
 */
package lc.lcsdk.ads;

import android.content.Context;
import android.os.Bundle;

import com.admob.eu.consent.AdMobEUConsent;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import lc.lcsdk.AdsManager;
import lc.lcsdk.LogLc;
import lc.lcsdk.UnitySendMsg;
import lc.lcsdk.firebase.FirebaseLc;

public class RewardLc implements RewardedVideoAdListener
{
	private RewardedVideoAd mRewardedVideoAd;
	/**
	 * Same guard as in the interstitial wrapper: set false on show, and true again only when
	 * onRewardedVideoAdOpened fires.
	 */
	private boolean rewardOpened = true;
	private Context context;
	private String rewardId;
	public boolean rewardedVideoAdLoaded = false;
	private RewardLc nextReward;
	private RewardLc highestReward;

	public void init(Context context, String _rewardId, RewardLc next, RewardLc highest)
	{
		rewardId = _rewardId;
		// The application context is stored, so the SDK instance is not tied to one activity.
		this.context = context.getApplicationContext();
		nextReward = next;
		highestReward = highest;
	}

	public boolean showReward()
	{

		if (mRewardedVideoAd != null && mRewardedVideoAd.isLoaded())
		{
			// A show that never reported open causes the instance to be fetched again, and false
			// is returned.
			if (!rewardOpened)
			{
				newRewardedVideoAd();
				rewardOpened = true;
				return false;
			}
			else
			{
				rewardOpened = false;
				mRewardedVideoAd.show();
				return true;
			}
		}
		else
		{
			return false;
		}

	}

	public void loadRewardedVideoAd()
	{
		if (mRewardedVideoAd == null)
		{
			newRewardedVideoAd();
		}
		// The instance is shared by all units: the unit that loads takes its callbacks.
		mRewardedVideoAd.setRewardedVideoAdListener(this);
		// An ad that has already loaded only updates the flag; otherwise a request goes out under
		// this unit's id.
		if (!mRewardedVideoAd.isLoaded())
		{

			rewardedVideoAdLoaded = false;
			AdRequest adRequest;
			if (AdMobEUConsent.isShowNonPersonalizedAdRequests)
			{
				Bundle extras = new Bundle();
				extras.putString("npa", "1");
				adRequest = new AdRequest.Builder()
						.addNetworkExtrasBundle(AdMobAdapter.class, extras)
						.build();
				LogLc.Log("Load RewardedVideoAd NonP true");
			}
			else
			{
				adRequest = new AdRequest.Builder().build();
				LogLc.Log("Load RewardedVideoAd NonP false");
			}

			mRewardedVideoAd.loadAd(rewardId, adRequest);
			LogLc.Log("Load RewardedVideoAd");
		}
		else
		{
			rewardedVideoAdLoaded = true;
		}
	}

	public void newRewardedVideoAd()
	{
		// Fetches the SDK's rewarded instance and registers this unit as its listener.
		mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(context);
		mRewardedVideoAd.setRewardedVideoAdListener(this);
	}

	public boolean hasRewardAds()
	{
		// Returns the flag kept by the callbacks, which can lag behind the SDK; hasRewardAds2 asks
		// the SDK directly.
		return rewardedVideoAdLoaded;
	}

	public boolean hasRewardAds2()
	{
		if (mRewardedVideoAd == null)
		{
			return false;
		}
		return mRewardedVideoAd.isLoaded();
	}

	public void onResume()
	{
		// These methods do nothing until the first load or new call has fetched the instance.
		if (mRewardedVideoAd != null)
		{
			mRewardedVideoAd.resume(context);
		}
	}

	public void onPause()
	{
		if (mRewardedVideoAd != null)
		{
			mRewardedVideoAd.pause(context);
		}
	}

	public void onDestroy()
	{
		if (mRewardedVideoAd != null)
		{
			mRewardedVideoAd.destroy(context);
		}
	}

	@Override
	public void onRewardedVideoAdLoaded()
	{
		rewardedVideoAdLoaded = true;
		LogLc.Log("Rewarded Loaded");
	}

	@Override
	public void onRewardedVideoAdOpened()
	{
		rewardOpened = true;
		if (AdsManager.bAnalysisAds)
		{
			FirebaseLc.event("ad_impression_reward_" + AdsManager.screenName);
		}
	}

	@Override
	public void onRewardedVideoStarted()
	{
	}

	@Override
	public void onRewardedVideoAdClosed()
	{
		// Dereferences highestReward, so init needs a non-null highest unit.
		highestReward.loadRewardedVideoAd();
		LogLc.Log("Closed RewardedVideoAd");
	}

	@Override
	public void onRewarded(RewardItem reward)
	{
		UnitySendMsg us = new UnitySendMsg();
		us.Send("AdmobReward");
		if (AdsManager.bAnalysisAds) {
			FirebaseLc.event("ad_rewarded_" + AdsManager.screenName);
		}
		LogLc.Log("Rewarded RewardedVideoAd");
	}

	@Override
	public void onRewardedVideoAdLeftApplication()
	{
	}

	@Override
	public void onRewardedVideoAdFailedToLoad(int errorCode)
	{
		rewardedVideoAdLoaded = false;

		// When there is no next unit, the chain ends and nothing further is requested.
		if (nextReward != null)
		{
			nextReward.loadRewardedVideoAd();
		}
		LogLc.Log("Failed Load RewardedVideoAd");
	}

	@Override
	public void onRewardedVideoCompleted()
	{
		LogLc.Log("Completed RewardedVideoAd");
	}
}
