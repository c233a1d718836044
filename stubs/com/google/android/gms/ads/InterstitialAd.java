// Stand-in for Google Mobile Ads' InterstitialAd (an ad service, not rebuilt): show opens and closes
// the loaded ad, which is then spent.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private String unitId;
    private AdListener listener;
    private boolean loading, loaded;

    public InterstitialAd(Context context) {}
    public void setAdUnitId(String unitId) { this.unitId = unitId; }
    public void setAdListener(AdListener listener) { this.listener = listener; }
    public boolean isLoading() { return loading; }
    public boolean isLoaded() { return loaded; }

    public void loadAd(AdRequest request) {
        loading = true;
        AdRequest.answer(unitId, () -> { loading = false; loaded = true; listener.onAdLoaded(); },
                code -> { loading = false; listener.onAdFailedToLoad(code); });
    }

    public void show() {
        loaded = false;
        listener.onAdOpened();
        // Closed at once here; the real ad closes only when the user dismisses it.
        listener.onAdClosed();
    }
}
