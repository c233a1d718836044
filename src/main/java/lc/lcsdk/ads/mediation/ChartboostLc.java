/*
 * Passes activity lifecycle events straight to Chartboost's static lifecycle methods; Init only
 * sets a fixed data-use consent, and onRestart does nothing.
 */
package lc.lcsdk.ads.mediation;

import android.app.Activity;
import android.content.Context;

import com.chartboost.sdk.Chartboost;

public class ChartboostLc implements AdMediationLc {
    public void setConsent(Context context)
    {
        // Every Init sets this same no-behavioral consent, and nothing in this class grants
        // behavioral use.
        Chartboost.setPIDataUseConsent(context, Chartboost.CBPIDataUseConsent.NO_BEHAVIORAL);
    }
    @Override
    public void Init(Context activity) {
        setConsent(activity);
    }

    @Override
    public void onDestroy(Activity activity) {
        Chartboost.onDestroy(activity);
    }

    @Override
    public void onStart(Activity activity) {
        Chartboost.onStart(activity);
    }

    @Override
    public void onPause(Activity activity) {
        Chartboost.onPause(activity);
    }

    @Override
    public void onResume(Activity activity) {
        Chartboost.onResume(activity);
    }

    @Override
    public void onStop(Activity activity) {
        Chartboost.onStop(activity);
    }

    @Override
    public void onRestart(Activity activity) {

    }

    @Override
    public void onBackPressed(Activity activity) {
        // A true result means Chartboost consumed the back press, so the activity's own back
        // handling is skipped; false hands the press to activity.onBackPressed.
        if (Chartboost.onBackPressed()) {
            return;
        }
        else {
            activity.onBackPressed();
            return;
        }
    }
}
