package com.brimeno.yx485.bean;

import com.brimeno.yx485.http.entity.BaseReplyBean;

import java.io.Serializable;
import java.util.List;

/**
 * data wraps the list. Only GoodBean is Serializable, so the whole reply cannot be serialized, but
 * a single item can.
 */
public class GoodListBean extends BaseReplyBean {


    /**
     * isSuccess : true
     * msg : 获取成功
     * code : 0
     * access_token :
     */



    public DataBean data;



    public static class DataBean {

        public List<GoodBean> list;

        /**
         * Must stay Serializable so an item can be passed on its own. All its fields are strings
         * or primitives.
         */
        public static class GoodBean implements Serializable {
            /**
             * record_id : 1bof9f03-5de0-96e7-fsti-954c06exil9j
             * name : YEELIGHT 彩光氛围灯2
             * description : 智能高彩氛围灯2代（6A尺寸2号）
             * sequence : 0
             * detail_url : https://www.baidu.com/
             * category_code : PRODUCT
             * price : 0
             * is_recommend : true
             */

            public String record_id;
            public String name;
            public String description;
            public int sequence;
            public String detail_url;
            public String category_code;
            public String image;
            /**
             * price is an int and reads 0 when absent, as in the sample.
             */
            public int price;
            public boolean is_recommend;
        }
    }
}
