// Stand-in for Google Mobile Ads' RewardedAd (an ad service, not rebuilt): show opens the ad, rewards
// and closes it, and the ad is spent.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class RewardedAd {
    private final String unitId;
    private boolean loaded;

    public RewardedAd(Context context, String unitId) { this.unitId = unitId; }
    public boolean isLoaded() { return loaded; }

    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
        AdRequest.answer(unitId, () -> { loaded = true; callback.onRewardedAdLoaded(); }, callback::onRewardedAdFailedToLoad);
    }

    public void show(Activity activity, RewardedAdCallback callback) {
        loaded = false;
        callback.onRewardedAdOpened();
        // Rewarded at once here; the real ad rewards only after the user has watched it.
        callback.onUserEarnedReward(new RewardItem() {});
        callback.onRewardedAdClosed();
    }
}
