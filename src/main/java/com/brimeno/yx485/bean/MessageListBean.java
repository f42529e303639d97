/*
 * Extends BaseReplyBean with a data field whose list holds MessageInfo entries, each a flat set of
 * public String fields such as title, content, status and created_at.
 */
package com.brimeno.yx485.bean;

import com.brimeno.yx485.http.entity.BaseReplyBean;

import java.util.List;

public class MessageListBean extends BaseReplyBean {

    public DataBean data;

    public static class DataBean {
        public List<MessageInfo> list;

        public static class MessageInfo {

            public String record_id;
            public String type;
            public String title;
            public String content;
            public String detail_url;
            public String home_id;
            public String status;
            public String created_at;
            public String user_id;

        }
    }
}
