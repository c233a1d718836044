// Stand-in for Google Mobile Ads' banner view (an ad service, not rebuilt): a plain View whose load
// AdRequest.answer decides.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * A bare View here, while Google's AdView is a ViewGroup that holds the ad's content.
 */
public class AdView extends View {
    private String unitId;
    private AdListener listener;
    private boolean loading;

    public AdView(Context context) { super(context); }
    public void setAdSize(AdSize size) {}
    public void setAdUnitId(String unitId) { this.unitId = unitId; }
    public void setAdListener(AdListener listener) { this.listener = listener; }
    public boolean isLoading() { return loading; }
    public void destroy() {}

    public void loadAd(AdRequest request) {
        loading = true;
        AdRequest.answer(unitId, () -> { loading = false; listener.onAdLoaded(); },
                code -> { loading = false; listener.onAdFailedToLoad(code); });
    }
}
