/*
 * Wraps one AdMob interstitial unit in a fallback chain. loadInterstitialAd creates the
 * InterstitialAd lazily and requests an ad. A failed load moves to the next unit, or at the end of
 * the chain to AdsManager.admobLc.nextAd's loadInterstitial. When an ad closes, loading restarts
 * from the highest unit. The static interstitialLoadedCount counts successful loads across all
 * units, and the first success sends "FirstInterstitialAd" to Unity.
 */
package lc.lcsdk.ads;

import android.content.Context;
import android.os.Bundle;

import com.admob.eu.consent.AdMobEUConsent;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import lc.lcsdk.AdsManager;
import lc.lcsdk.LogLc;
import lc.lcsdk.UnitySendMsg;
import lc.lcsdk.firebase.FirebaseLc;

public class InterstitialLc
{
	private Context context;

	private InterstitialAd mInterstitialAd;

	private String fullId;

	private int id;
	private static int sId;

	/**
	 * Starts true so the first showInterstitial call shows. It is set false on show and back to
	 * true when the SDK reports the ad opened.
	 */
	private boolean interstitialOpened = true;

	public boolean interstitialAdLoaded = false;

	private InterstitialLc nextInterstitial;
	private InterstitialLc highestInterstitial;
	public static int interstitialLoadedCount = 0;

	public void init(Context context, String _fullId, InterstitialLc next, InterstitialLc highest)
	{
		fullId = _fullId;
		this.context = context;
		nextInterstitial = next;
		highestInterstitial = highest;

		id = sId;
        sId++;
	}

	public void loadInterstitialAd()
	{
		if (mInterstitialAd == null)
		{
			newInterstitialAd();
		}
		// Skips while a request is in flight; an ad that is already loaded only refreshes the
		// flag.
		if (mInterstitialAd.isLoading())
		{
			return;
		}
		if (!mInterstitialAd.isLoaded())
		{
			interstitialAdLoaded = false;
			AdRequest adRequest;
			if (AdMobEUConsent.isShowNonPersonalizedAdRequests)
			{
				Bundle extras = new Bundle();
				extras.putString("npa", "1");
				adRequest = new AdRequest.Builder()
						.addNetworkExtrasBundle(AdMobAdapter.class, extras)
						.build();
				LogLc.Log("Load InterstitialAd NonP true");
			}
			else
			{
				adRequest = new AdRequest.Builder().build();
				LogLc.Log("Load InterstitialAd NonP false");
			}
			mInterstitialAd.loadAd(adRequest);
		}
		else
		{
			interstitialAdLoaded = true;
		}

	}

	/**
	 * Asks the SDK directly instead of reading interstitialAdLoaded, which callbacks update
	 * asynchronously.
	 */
	public boolean hasInterstitialAd()
	{
		if (mInterstitialAd == null)
		{
			return false;
		}
		else
		{
			return mInterstitialAd.isLoaded();
		}
	}

	private void setInterstitialListener()
	{
		mInterstitialAd.setAdListener(new AdListener()
		{
			@Override
			public void onAdLoaded()
			{
				LogLc.Log("Interstitial Loaded");

				if (interstitialLoadedCount == 0)
				{
					UnitySendMsg us = new UnitySendMsg();
					us.Send("FirstInterstitialAd");
				}
				interstitialLoadedCount++;
				interstitialAdLoaded = true;
			}

			@Override
			public void onAdFailedToLoad(int errorCode)
			{
				interstitialAdLoaded = false;
				LogLc.Log("Interstitial Failed Loaded:" + errorCode);
				// The fallback order is the next unit in this chain, then the other network's
				// interstitial, then nothing further.
				if (nextInterstitial != null)
				{
					nextInterstitial.loadInterstitialAd();
				}
				else
				{
					if (AdsManager.admobLc.nextAd != null)
					{
						AdsManager.admobLc.nextAd.loadInterstitial();
					}
				}
			}

			@Override
			public void onAdOpened()
			{
				UnitySendMsg us = new UnitySendMsg();
				us.Send("AdmobFullOpened");

				interstitialOpened = true;
				LogLc.Log("Opened InterstitialAd");

			}

			@Override
			public void onAdLeftApplication()
			{
			}

			@Override
			public void onAdClosed()
			{
				// Dereferences highestInterstitial, so init must receive a non-null highest unit.
				// Reloading from the top lets the preferred unit serve the next ad.
				highestInterstitial.loadInterstitialAd();
				LogLc.Log("Closed InterstitialAd");
				if (AdsManager.bAnalysisAds)
				{
					FirebaseLc.event("ad_impression_" + AdsManager.screenName);
				}
			}

			@Override
			public void onAdClicked()
			{
				if (AdsManager.bAnalysisAds)
				{
					FirebaseLc.event("ad_impression_click_" + AdsManager.screenName);
				}
			}
		});
	}

	public boolean showInterstitial()
	{
		if (mInterstitialAd != null && mInterstitialAd.isLoaded())
		{
			// If the previous show never reported onAdOpened, the ad object is replaced by a
			// fresh, unloaded one and false is returned, so the caller has to load again before
			// showing.
			if (!interstitialOpened)
			{
				newInterstitialAd();
				interstitialOpened = true;
				return false;
			}
			else
			{
				interstitialOpened = false;
				mInterstitialAd.show();
				return true;
			}
		}
		else
		{
			return false;
		}
	}

	/**
	 * Replaces any existing ad object. The new one has no ad until loadInterstitialAd requests it.
	 */
	public void newInterstitialAd()
	{
		mInterstitialAd = new InterstitialAd(context);
		mInterstitialAd.setAdUnitId(fullId);
		setInterstitialListener();
	}
}
