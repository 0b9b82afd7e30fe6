/* Stand-in for the ad mediation SDK, which no registry here serves: only the members the adapter calls. */
package com.xiaomi.ad.common.util;

import android.util.Log;

public class MLog {

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
