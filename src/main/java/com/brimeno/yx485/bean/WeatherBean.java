/*
 * Extends BaseReplyBean with weather fields that are all Strings, including high, low, temperature
 * and humidity, so callers must parse any numbers themselves.
 */
package com.brimeno.yx485.bean;

import com.brimeno.yx485.http.entity.BaseReplyBean;

public class WeatherBean extends BaseReplyBean {

    public DataBean data;

    public static class DataBean {

        public String high;
        public String low;
        public String humidity;
        public String temperature;
        public String wind_scale;
        public String text;
        public String name;
        public String last_update;
    }
}
