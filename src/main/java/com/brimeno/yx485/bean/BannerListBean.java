/*
 * Reply model for a banner list: data.list holds one BannerBean per banner, each with record_id,
 * url and detail_url kept as strings.
 */
package com.brimeno.yx485.bean;

import com.brimeno.yx485.http.entity.BaseReplyBean;

import java.util.List;

public class BannerListBean extends BaseReplyBean{

    /**
     * isSuccess : true
     * msg : 获取成功
     * code : 0
     * access_token :
     */


    public DataBean data;


    public static class DataBean {
        public List<BannerBean> list;

        public static class BannerBean {
            /**
             * record_id : aa205a2a-ef28-4ece-89d8-2b5db623bbcd
             */

            public String record_id;
            public String url;
            public String detail_url;
        }
    }
}
