/*
 * Weather reply: a date plus per-city results, each holding a city name, a PM2.5 value, index
 * entries (title, text, tip) and per-day weather rows with icons, temperature and wind.
 */
package com.brimeno.yx485.http.entity;

import java.util.List;

public class BaiduWeatherReply extends HttpBaseReplyBean{

    public String date;
    public List<ResultsBean> results;

    public static class ResultsBean {
        public String currentCity;
        public String pm25;
        public List<IndexBean> index;
        public List<WeatherDataBean> weather_data;
    }

    public static class IndexBean {
        public String des;
        public String tipt;
        public String title;
        public String zs;
    }

    public static class WeatherDataBean {
        public String date;
        public String dayPictureUrl;
        public String nightPictureUrl;
        public String temperature;
        public String weather;
        public String wind;
    }
}
