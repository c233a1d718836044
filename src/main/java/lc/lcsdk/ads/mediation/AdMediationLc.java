/*
 * Declares the Init call and lifecycle callbacks that an ad network adapter implements, so an
 * activity's lifecycle can be relayed to it.
 */
package lc.lcsdk.ads.mediation;

import android.app.Activity;
import android.content.Context;

public interface AdMediationLc {
    void Init(Context activity);
    void onDestroy(Activity activity);
    void onStart(Activity activity);
    void onPause(Activity activity);
    void onResume(Activity activity);
    void onStop(Activity activity);
    void onRestart(Activity activity);
    void onBackPressed(Activity activity);
}
