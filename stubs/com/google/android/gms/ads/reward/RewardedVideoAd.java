// Stand-in for Google Mobile Ads' RewardedVideoAd (an ad service, not rebuilt): the unit is named at
// load; show opens the ad, rewards and closes it, and the ad is spent. Calls go to the listener set last.
package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) { this.listener = listener; }
    public boolean isLoaded() { return loaded; }
    public void resume(Context context) {}
    public void pause(Context context) {}
    public void destroy(Context context) {}

    public void loadAd(String unitId, AdRequest request) {
        AdRequest.answer(unitId, () -> { loaded = true; listener.onRewardedVideoAdLoaded(); },
                code -> listener.onRewardedVideoAdFailedToLoad(code));
    }

    public void show() {
        loaded = false;
        listener.onRewardedVideoAdOpened();
        // onRewardedVideoStarted and onRewardedVideoCompleted never fire here, while the real ad
        // calls them as the video plays.
        listener.onRewarded(new RewardItem() {});
        listener.onRewardedVideoAdClosed();
    }
}
