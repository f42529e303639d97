// Stand-in for ZFrame's LogUtil (library not served): Android log.
package com.zcolin.frame.util;

import android.util.Log;

public class LogUtil {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
