package app.ads.core;

import android.util.Log;

/** The adapter's log: android.util.Log at info and error level. */
public class AdLogger {

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
