/*
 * Extends BaseReplyBean with a data field that is a list of DataBean records, each with display
 * fields, a status flag, an actions list and a device_infos list. Each ActionsBean names a target
 * device and command and nests a CommandDataBean. Each DeviceInfosBean carries a device icon, code
 * and online flag.
 */
package com.brimeno.yx485.bean;

import com.brimeno.yx485.http.entity.BaseReplyBean;

import java.util.List;

public class ModelRepleBean extends BaseReplyBean {

    public List<DataBean> data;

    public static class DataBean {

        public String record_id;
        public String name;
        public String type;
        public String icon;
        public String small_icon;
        public String type_id;
        public String type_desc;
        public String description_expr;
        /**
         * Typed as Object, so whatever shape this value takes is held as is, and callers must
         * check its runtime type before use.
         */
        public Object conditions;
        public boolean status;
        public String detail_url;
        public String home_id;
        /**
         * An int, unlike the boolean status, so values other than zero and one can be stored here.
         */
        public int show_homepage;
        public String device_type_id;
        public List<ActionsBean> actions;
        public List<DeviceInfosBean> device_infos;

        public static class ActionsBean {

            public String record_id;
            public String type;
            public String scene_id;
            public String device_code;
            public String sub_device_code;
            public String command_code;
            public String command_data_id;
            public CommandDataBean command_data;
            public String device_type_code;
            public String device_id;
            public String device_name;

            public static class CommandDataBean {

                public String record_id;
                public String command_id;
                public String command_name;
                public String name;
                public String params;


            }
        }

        public static class DeviceInfosBean {


            public String device_icon;
            public String device_code;
            public boolean online;

        }
    }
}
