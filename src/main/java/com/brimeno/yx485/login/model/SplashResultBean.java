/*
 * Reply shape that adds a data object to the shared base reply fields; the data holds a list of
 * pictures, each with a name, record id and url.
 */
package com.brimeno.yx485.login.model;

import com.brimeno.yx485.http.entity.BaseReplyBean;

import java.util.List;

public class SplashResultBean extends BaseReplyBean {
    public SplashBean data;

    public static class SplashBean {
        public List<SplashPicture> list;

        public static class SplashPicture {
            public String name;
            public String record_id;
            public String url;
        }
    }
}
