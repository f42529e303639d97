/*
 * Models a reply that adds a data part to the base reply's code and message. The data part holds a
 * need_update flag and, nested inside it, details of an available version, such as its download
 * address and whether the update is forced.
 */
package com.brimeno.yx485;

import com.brimeno.yx485.http.entity.BaseReplyBean;

public class UpdateBean extends BaseReplyBean {

    public DataBean data;


    @Override
    public String toString() {
        return "UpdateBean{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * The inner toString lists need_update and update_info. UpdateInfo has no toString of its own,
     * so it prints in the default object form.
     */
    public static class DataBean {
        public UpdateInfo update_info;

        @Override
        public String toString() {
            return "DataBean{" +
                    "need_update=" + need_update +
                    ", update_info=" + update_info +
                    '}';
        }

        public boolean need_update;



        public static class UpdateInfo {
            public String version;
            public String platform;
            public String content;
            public String record_id;
            public String download_url;
            public boolean force_update;
            public String created_at;
            public String creator;
        }
    }

}
