/*
 * Writes plug-in messages at debug level under TAG, which the tests filter on.
 */
package lc.lcsdk;

import android.util.Log;

/**
 * The plug-in's log, under one tag.
 */
public class LogLc {
    public static final String TAG = "lcsdk";
    public static void Log(String msg)
    {
        Log.d(TAG, msg);
    }
}
