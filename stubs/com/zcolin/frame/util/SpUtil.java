// Stand-in for ZFrame's SpUtil (library not served): SharedPreferences of the application.
package com.zcolin.frame.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.zcolin.frame.app.BaseApp;

public class SpUtil {
    private static SharedPreferences sp() {
        return BaseApp.APP_CONTEXT.getSharedPreferences("zframe_sp", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }
}
