// Stand-in for Google Mobile Ads' AdRequest (an ad service, not rebuilt): answer() decides each load
// of the stand-ins from the unit id alone.
package com.google.android.gms.ads;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.function.IntConsumer;

public class AdRequest {
    public static class Builder {
        /**
         * Extras are ignored here; the Google Mobile Ads builder keeps them in the request it
         * builds.
         */
        public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle extras) { return this; }
        public AdRequest build() { return new AdRequest(); }
    }

    /** Answers a load on the main thread, as the SDK does: loaded when the unit id has the form of an
     * AdMob unit id, else failed with code 1 (invalid request). */
    public static void answer(String unitId, Runnable loaded, IntConsumer failed) {
        boolean valid = unitId != null && unitId.matches("ca-app-pub-\\d+/\\d+");
        new Handler(Looper.getMainLooper()).post(() -> { if (valid) loaded.run(); else failed.accept(1); });
    }
}
