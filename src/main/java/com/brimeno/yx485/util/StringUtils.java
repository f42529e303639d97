/*
 * Normalizes strings for display: null becomes an empty string, and a number whose fraction is all
 * zeros loses that fraction.
 */
package com.brimeno.yx485.util;

import android.text.TextUtils;

public class StringUtils {
    public static String checkEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        return value;
    }

    public static String checkZero(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        // Only an all-zero fraction is dropped: "12.00" gives "12", while "12.50" and "12" come
        // back unchanged.
        String[] split = value.split("\\.");
        if (split.length > 1) {
            if (split[1].matches("0+")) {
                return split[0];
            }
        }
        return value;
    }
}
