// Stand-in for Firebase Analytics (a Google service, not rebuilt): logs each event with android.util.Log
// under the tag "FA" while collection is enabled.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private boolean enabled = true;

    public static FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) { this.enabled = enabled; }

    public void logEvent(String name, Bundle params) {
        // Events only reach the log here; Firebase Analytics uploads them to its servers.
        if (enabled) Log.i("FA", name + " " + params);
    }
}
