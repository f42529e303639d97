/*
 * Extends BaseReplyBean with a data field that wraps a ListBean holding three category beans,
 * system, device and activity, plus a separate unread_total. The three category classes have
 * identical fields: total and unread_count as int, and the latest content and last_time as String.
 * Each int reads as 0 when never set.
 */
package com.brimeno.yx485.bean;

import com.brimeno.yx485.http.entity.BaseReplyBean;

public class MessageNumBean extends BaseReplyBean {

    public DataBean data;

    public static class DataBean {
        public ListBean list;

        public static class ListBean {

            public SystemBean system;
            public DeviceBean device;
            public ActivityBean activity;
            public int unread_total;

            public static class SystemBean {

                public int total;
                public String content;
                public String last_time;
                public int unread_count;
            }

            public static class DeviceBean {

                public int total;
                public String content;
                public String last_time;
                public int unread_count;
            }

            public static class ActivityBean {

                public int total;
                public String content;
                public String last_time;
                public int unread_count;
            }
        }
    }
}
