/*
 * Manages one AdMob banner unit in a chain of fallback units. loadBanner creates the AdView on
 * first use and requests an ad; when one arrives, the listener attaches the view to the activity's
 * content view, and a failed load destroys this view and hands loading to the next unit. Units get
 * ascending ids in the order init is called. The static curAdView and curAdViewId track which
 * banner is attached, so a newly loaded banner replaces it only if it has a lower id. init must
 * run before loadBanner, because newAdView reads context and bannerId.
 */
package lc.lcsdk.ads;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.admob.eu.consent.AdMobEUConsent;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import lc.lcsdk.AdsManager;
import lc.lcsdk.LogLc;

public class BannerLc
{
	/**
	 * Banner currently attached to the content view, shared by every unit.
	 */
	public static AdView curAdView;
	private AdView adView = null;
	private static boolean bAddContentView = false;
	private Context context;
	private String bannerId;
	private int id;
	/**
	 * Next id to hand out; it starts at 0 and rises by one on each init, so earlier units get
	 * lower ids.
	 */
	private static int sId;
	private BannerLc nextBanner;
	private BannerLc highestBanner;
	private boolean bRefresh = false;
	public boolean bBannerLoaded = false;
	/**
	 * Starts above any realistic unit id, so the first unit to load always attaches; for example,
	 * unit 0 passes the check because 0 < 10000.
	 */
	public static int curAdViewId = 10000;

	public void init(Context context, String _bannerId, BannerLc nextBannerAd, BannerLc highestBannerAd)
	{
		this.context = context;
		nextBanner = nextBannerAd;
		highestBanner = highestBannerAd;
		bannerId = _bannerId;

        id = sId;
        sId++;
	}

	/**
	 * Returns true only when an ad has loaded. Otherwise it starts a load and keeps the view
	 * hidden until onAdLoaded decides visibility. If the view was never created, it returns false
	 * without loading anything.
	 */
	public boolean showBanner()
	{
		if (adView == null)
		{
			return false;
		}
		if (!bBannerLoaded)
		{
			loadBanner();
			adView.setVisibility(View.GONE);
			return false;
		}

		adView.setVisibility(View.VISIBLE);
		LogLc.Log("Show Admob Banner");

		return true;
	}

	public void hideBanner()
	{
		if (adView == null)
		{
			return;
		}
		adView.setVisibility(View.GONE);
	}

	public void loadBanner()
	{
		if (adView == null)
		{
			newAdView();
		}

		// Skips the call while a request is in flight, so repeated calls do not stack requests.
		if (adView.isLoading())
		{
			return;
		}

		AdRequest adRequest;

		// With the consent flag set, the "npa" extra asks the AdMob adapter for non-personalized
		// ads.
		if (AdMobEUConsent.isShowNonPersonalizedAdRequests)
		{
			Bundle extras = new Bundle();
			extras.putString("npa", "1");
			adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
			LogLc.Log("AdmobBanner NonP  true");
		}
		else
		{
			adRequest = new AdRequest.Builder().build();
			LogLc.Log("AdmobBanner NonP  false");
		}

		bRefresh = false;
		adView.loadAd(adRequest);
		LogLc.Log("Load Banner");
	}

	private void setAdListener()
	{
		adView.setAdListener(new AdListener()
		{
			@Override
			public void onAdLoaded()
			{
				// Visibility follows AdmobV2Lc.bShowBanner rather than the last showBanner call,
				// so a banner that finishes loading while banners are hidden stays hidden.
				addContentView();
				bBannerLoaded = true;
				LogLc.Log("Banner Ad Loaded");

				if (AdmobV2Lc.bShowBanner)
				{
					adView.setVisibility(View.VISIBLE);
				}
				else
				{
					adView.setVisibility(View.GONE);
				}

				if (!bRefresh)
				{
					bRefresh = true;
				}
			}

			@Override
			public void onAdFailedToLoad(int errorCode)
			{
				LogLc.Log("Banner Failed Load");
				// Fallback happens only while neither this unit nor the next has loaded.
				// Destroying and nulling adView means a later loadBanner on this unit builds a
				// fresh view.
				if (bBannerLoaded || nextBanner == null)
				{
					return;
				}
				if (bBannerLoaded || nextBanner.bBannerLoaded)
				{
					return;
				}

				// Fall back to the next banner unit
				if (adView != null)
				{
					adView.destroy();
					adView = null;
				}
				nextBanner.loadBanner();
			}

			@Override
			public void onAdOpened()
			{
			}

			@Override
			public void onAdClosed()
			{
			}

			@Override
			public void onAdLeftApplication()
			{
			}
		});
	}

	private void newAdView()
	{
		adView = new AdView(context);

		adView.setAdSize(AdSize.BANNER);

		adView.setAdUnitId(bannerId);

		setAdListener();
		LogLc.Log("Create Banner View");
	}

	private void addContentView() {
		// Only a banner with a lower id replaces the one currently shown
		if (id < curAdViewId) {
			// Requires AdsManager.currentActivity to be set when a load completes.
			ViewGroup contentViewGroup = AdsManager.currentActivity.findViewById(android.R.id.content);
			// A failure while removing or destroying the old banner is only printed; the new
			// banner is still added.
			try {
				if (curAdView != null) {
					contentViewGroup.removeView(curAdView);
					// The replaced banner is never shown again.
					curAdView.destroy();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
			lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
			contentViewGroup.addView(adView, lp);
			bAddContentView = true;
			curAdView = adView;
			curAdViewId = id;
		}
	}
}
