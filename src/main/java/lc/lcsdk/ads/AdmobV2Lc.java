/*
 * Runs AdMob's part of the chain as three arrays of units, each unit given the next unit and the
 * first one at init. Every load started here goes to unit 0; a show scans the array in order and
 * uses the first unit holding an ad, or else asks unit 0 to load and returns false so the chain
 * moves on. init must come first, and each AdsId array needs at least one id, since index 0 is
 * always used.
 */
package lc.lcsdk.ads;

import android.app.Activity;

import lc.lcsdk.ads.network.AdLc;

/**
 * The AdMob network: one fallback chain each of banner, interstitial and rewarded units, built
 * from AdsId in priority order.
 */
public class AdmobV2Lc extends AdLc
{
	/**
	 * Whether the game wants the banner; a banner that loads later reads it for its visibility.
	 */
	public static boolean bShowBanner = false;
	private BannerLc[] banners;
	private InterstitialLc[] interstitials;
	private RewardNewLc[] rewards;

	@Override
	public void init(Activity activity, AdLc next)
	{
		this.activity = activity;
		context = activity;
		nextAd = next;
		int n = AdsId.admobBannerIds.length;
		banners = new BannerLc[n];
		for (int i = 0; i < n; i++) banners[i] = new BannerLc();
		// Two loops, so every unit exists before any is initialized and unit i can be handed
		// banners[i + 1]. With two ids, unit 0 gets (next 1, first 0) and unit 1 gets (null, first
		// 0).
		for (int i = 0; i < n; i++) banners[i].init(activity, AdsId.admobBannerIds[i], i + 1 < n ? banners[i + 1] : null, banners[0]);
		n = AdsId.admobFullIds.length;
		interstitials = new InterstitialLc[n];
		for (int i = 0; i < n; i++) interstitials[i] = new InterstitialLc();
		for (int i = 0; i < n; i++) interstitials[i].init(activity, AdsId.admobFullIds[i], i + 1 < n ? interstitials[i + 1] : null, interstitials[0]);
		n = AdsId.admobRewardIds.length;
		rewards = new RewardNewLc[n];
		for (int i = 0; i < n; i++) rewards[i] = new RewardNewLc();
		for (int i = 0; i < n; i++) rewards[i].init(activity, AdsId.admobRewardIds[i], i + 1 < n ? rewards[i + 1] : null, rewards[0]);
		loadInterstitial();
		loadReward();
	}

	@Override
	public boolean showBanner()
	{
		// Set before the scan, so a banner that finishes loading later still shows itself.
		bShowBanner = true;
		for (BannerLc banner : banners)
		{
			if (banner.bBannerLoaded)
			{
				return banner.showBanner();
			}
		}
		banners[0].loadBanner();
		return false;
	}

	@Override
	public void hideBanner()
	{
		bShowBanner = false;
		// Hides every unit, since which one is visible is not tracked.
		for (BannerLc banner : banners)
		{
			banner.hideBanner();
		}
	}

	private InterstitialLc loadedInterstitial()
	{
		for (InterstitialLc interstitial : interstitials)
		{
			if (interstitial.hasInterstitialAd())
			{
				return interstitial;
			}
		}
		return null;
	}

	@Override
	public void loadInterstitial()
	{
		if (loadedInterstitial() == null)
		{
			interstitials[0].loadInterstitialAd();
		}
	}

	@Override
	public boolean showInterstitial()
	{
		InterstitialLc interstitial = loadedInterstitial();
		// None loaded: start a reload at unit 0 and answer false so AdsManager asks the next
		// network; showReward does the same.
		if (interstitial == null)
		{
			interstitials[0].loadInterstitialAd();
			return false;
		}
		return interstitial.showInterstitial();
	}

	@Override
	public boolean hasInterstitialAds()
	{
		return loadedInterstitial() != null;
	}

	private RewardNewLc loadedReward()
	{
		for (RewardNewLc reward : rewards)
		{
			if (reward.hasRewardAds())
			{
				return reward;
			}
		}
		return null;
	}

	@Override
	public void loadReward()
	{
		if (loadedReward() == null)
		{
			rewards[0].loadRewardedVideoAd();
		}
	}

	@Override
	public boolean showReward()
	{
		RewardNewLc reward = loadedReward();
		if (reward == null)
		{
			rewards[0].loadRewardedVideoAd();
			return false;
		}
		return reward.showReward();
	}

	@Override
	public boolean hasRewardAds()
	{
		return loadedReward() != null;
	}
}
