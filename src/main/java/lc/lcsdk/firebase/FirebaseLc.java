/*
 * Logs a named Firebase Analytics event against AdsManager.currentActivity and re-enables
 * collection on every call. The bundle uses the name as both key and value: event("win") logs
 * "win" with the parameter win="win".
 */
package lc.lcsdk.firebase;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import lc.lcsdk.AdsManager;

public class FirebaseLc {
    public static void event(String eventName)
    {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AdsManager.currentActivity);
        if(firebaseAnalytics!= null) {
            firebaseAnalytics.setAnalyticsCollectionEnabled(true);
            Bundle bundle = new Bundle();
            bundle.putString(eventName, eventName);
            firebaseAnalytics.logEvent(eventName, bundle);
        }
    }
}
