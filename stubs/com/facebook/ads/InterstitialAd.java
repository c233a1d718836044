// Stand-in for Facebook Audience Network's InterstitialAd (an ad service, not rebuilt): it loads on the
// main thread when its placement id is non-empty; show displays and dismisses it, and it is spent.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) { this.placementId = placementId; }
    public void setAdListener(InterstitialAdListener listener) { this.listener = listener; }
    public boolean isAdLoaded() { return loaded; }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = !placementId.isEmpty();
            if (loaded) listener.onAdLoaded(this); else listener.onError(this, new AdError("no placement id"));
        });
    }

    public void show() {
        loaded = false;
        listener.onInterstitialDisplayed(this);
        // Dismissed right after display here, while the real ad is dismissed when the user closes
        // it; onLoggingImpression never fires here.
        listener.onInterstitialDismissed(this);
    }
}
