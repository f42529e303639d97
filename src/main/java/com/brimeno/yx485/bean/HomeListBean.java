/*
 * Reply model listing homes. Each DataBean repeats the home fields of HomeDefBean but keeps
 * devices and room untyped, and only member is a typed list.
 */
package com.brimeno.yx485.bean;

import com.brimeno.yx485.http.entity.BaseReplyBean;

import java.util.List;

public class HomeListBean extends BaseReplyBean {

    public List<DataBean> data;

    public static class DataBean {
        public String record_id;
        public String name;
        public String province;
        public String city;
        public String district;
        public String address;
        public String ad_code;
        public String gateway;
        public String admin_id;
        public String admin_name;
        public String electric_id;
        public boolean is_online;
        public String creator;
        public boolean is_default;
        /**
         * Untyped. When parsed with Gson, a JSON object here becomes a map and an array becomes a
         * list, so callers must cast.
         */
        public Object devices;
        public Object room;
        /**
         * The only typed list in DataBean.
         */
        public List<MemberBean> member;

        /**
         * Member entry inside a listed home; is_default is primitive and reads false when absent.
         */
        public static class MemberBean {
            /**
             * home_id : c826b86a-7841-44bc-93f6-28ac161b2f13
             * user_id : 22b77e6a-dd8e-4540-81dd-4cc188f6b259
             * photo : null
             * is_default : false
             * remark : 23232
             * record_id : 5c692563-3c07-432f-a0ae-2693aa9b1244
             */

            public String home_id;
            public String user_id;
            public String user_name;
            public String phone;
            public String photo;
            public boolean is_default;
            public String remark;
            public String record_id;
        }
    }
}
