// Stand-in for ZFrame's GsonUtil (library not served): a bean to JSON through Gson.
package com.zcolin.frame.util;

import com.google.gson.Gson;

public class GsonUtil {
    public static String beanToString(Object bean) {
        return new Gson().toJson(bean);
    }
}
