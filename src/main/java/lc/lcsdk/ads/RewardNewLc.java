/*
 * Wraps one unit of the newer RewardedAd API in a fallback chain. Each RewardedAd object serves
 * one show: on close or show failure it is nulled, and the chain reloads from the highest unit, so
 * a later load creates a fresh object. newRewardedVideoAd builds the ad together with its load
 * callback. A failed load passes to the next unit, then to AdsManager.admobLc.nextAd's loadReward.
 * A new show callback is built on each show, and it reports the reward to Unity.
 */
package lc.lcsdk.ads;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.admob.eu.consent.AdMobEUConsent;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import lc.lcsdk.AdsManager;
import lc.lcsdk.LogLc;
import lc.lcsdk.UnitySendMsg;
import lc.lcsdk.firebase.FirebaseLc;

public class RewardNewLc
{
	private Context context;
	private String rewardId;
	public boolean rewardedVideoAdLoaded = false;
	private RewardNewLc nextReward;
	private RewardNewLc highestReward;
	private int id;
	private static int sId;

	private RewardedAd rewardedAd;
	/**
	 * Created together with rewardedAd in newRewardedVideoAd, so it is set whenever loadAd runs.
	 */
	private RewardedAdLoadCallback adLoadCallback;

	public void init(Context context, String _rewardId, RewardNewLc next, RewardNewLc highest)
	{
		rewardId = _rewardId;
		this.context = context;
		nextReward = next;
		highestReward = highest;
		id = sId;
        sId++;
	}

	public boolean showReward()
	{

		if (rewardedAd != null && rewardedAd.isLoaded())
		{
			RewardedAdCallback adCallback = new RewardedAdCallback()
			{
				@Override
				public void onRewardedAdOpened() {
					// Ad opened.
				}

				@Override
				public void onRewardedAdClosed() {
					rewardedVideoAdLoaded = false;
					// Nulling makes the next loadRewardedVideoAd on this unit build a new
					// RewardedAd instead of reusing the shown one. If this unit is the highest, it
					// reloads itself here.
					rewardedAd = null;
					highestReward.loadRewardedVideoAd();
					LogLc.Log("Closed RewardedVideoAd");

					if (AdsManager.bAnalysisAds)
					{
						// Here the impression event fires on close, not when the ad opens.
						FirebaseLc.event("ad_impression_reward_" + AdsManager.screenName);
					}
				}

				@Override
				public void onUserEarnedReward(@NonNull RewardItem reward)
				{
					UnitySendMsg us = new UnitySendMsg();
					us.Send("AdmobReward");
					if (AdsManager.bAnalysisAds) {
						FirebaseLc.event("ad_rewarded_" + AdsManager.screenName);
					}
				}

				@Override
				public void onRewardedAdFailedToShow(int errorCode) {
					// Ad failed to display.
					rewardedVideoAdLoaded = false;
					// Same reset as on close, so a failed show still leads to a fresh load from
					// the top.
					rewardedAd = null;
					highestReward.loadRewardedVideoAd();
				}
			};
			// Needs AdsManager.currentActivity. It returns true as soon as the show is requested,
			// before any open or reward callback.
			rewardedAd.show(AdsManager.currentActivity, adCallback);
			return true;
		}
		else
		{
			return false;
		}

	}

	public void loadRewardedVideoAd()
	{
		if (rewardedAd == null)
		{
			newRewardedVideoAd();
		}
		// An ad that has already loaded only updates the flag; a pending or failed ad triggers a
		// new request.
		if (!rewardedAd.isLoaded())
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

			rewardedAd.loadAd(adRequest, adLoadCallback);
			LogLc.Log("Load RewardedVideoAd");
		}
		else
		{
			rewardedVideoAdLoaded = true;
		}
	}

	public void newRewardedVideoAd()
	{
		rewardedAd = new RewardedAd(context, rewardId);
		adLoadCallback = new RewardedAdLoadCallback()
		{
			@Override
			public void onRewardedAdLoaded()
			{
				// Ad successfully loaded.
				rewardedVideoAdLoaded = true;
			}

			@Override
			public void onRewardedAdFailedToLoad(int errorCode)
			{
				// Ad failed to load.
				rewardedVideoAdLoaded = false;

				// The fallback order is the next unit, then the other network's rewarded ad, then
				// nothing further.
				if (nextReward != null)
				{
					nextReward.loadRewardedVideoAd();
				}
				else
				{
					if (AdsManager.admobLc.nextAd != null)
					{
						AdsManager.admobLc.nextAd.loadReward();
					}
				}
			}
		};
	}

	public boolean hasRewardAds()
	{
		// Returns the flag kept by the callbacks. It turns false on close, failure or a new
		// request, while hasRewardAds2 asks the SDK directly.
		return rewardedVideoAdLoaded;
	}

	public boolean hasRewardAds2()
	{
		if (rewardedAd == null)
		{
			return false;
		}
		return rewardedAd.isLoaded();
	}
}
