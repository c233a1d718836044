/*
 * Base class for per-network ad adapters: every method is a no-op or returns false. A subclass
 * overrides only what its network supports, and callers get false for "not shown" or "not
 * available".
 */
package lc.lcsdk.ads.network;

import android.app.Activity;
import android.content.Context;

public class AdLc {
    protected Context context;
    protected Activity activity;
    public int weight = 0;
    public boolean showBanner(){return false;}
    public void init(Context activity, AdLc next){}
    public void init(Activity activity, AdLc next){}
    public void hideBanner(){}
    public void loadInterstitial(){}
    public boolean showInterstitial(){return false;}
    public boolean hasInterstitialAds(){return false;}
    public void loadReward(){}
    public boolean showReward(){return false;}
    public boolean hasRewardAds(){return false;}
    public void onDestroy(){}
    public void onResume(){}
    public void onPause(){}
    public AdLc nextAd;
}
