package com.brimeno.yx485.bean;

import com.brimeno.yx485.http.entity.BaseReplyBean;

import java.util.List;

public class DeviceRoomListBean extends BaseReplyBean {

    /**
     * name : 客厅
     * device_type_id : 3
     * home_id : 32e1491e-90d7-4a79-a67a-d15549b0d6fb
     * valve_name : null
     * control_number : null
     * device_status : 0
     * record_id : fd9cc7fa-edac-4ec8-9cd2-bcc5dc2faf7d
     * sequence : 1
     * is_master : true
     * home_name : 智能家居
     */

    public List<RoomBean> data;

    /**
     * The sample above describes one RoomBean element, not the reply. data is a list of these.
     */
    public static class RoomBean {
        public String name;
        public String device_type_id;
        public String home_id;
        /**
         * valve_name and control_number are null in the sample, so expect null here.
         */
        public String valve_name;
        public String control_number;
        /**
         * device_status is an int, so a missing key reads as 0, the same as the sample value.
         */
        public int device_status;
        public String record_id;
        public int sequence;
        public boolean is_master;
        public String home_name;
        public List<DevicesBean> devices;
        /**
         * isselect is not in the sample. It is false unless the key is present or the field is
         * set.
         */
        public boolean isselect;


        /**
         * The sample shows sub_code null and temperature 23 with humidity 0. The int fields cannot
         * carry null and read 0 when absent.
         */
        public static class DevicesBean {
            /**
             * device_code : YT-50-21-00005
             * name : 测试设备2
             * type_name : 空调
             * type_id : 15224c06-0e6a-48e6-9690-5b9bf5ddbb0e
             * sub_code : null
             * sequence : 2
             * is_master : false
             * record_id : e4653c49-6227-4254-ab40-897a5df4f109
             * room_id : fd9cc7fa-edac-4ec8-9cd2-bcc5dc2faf7d
             * power : 0
             * is_online : false
             * temperature : 23
             * humidity : 0
             */

            public String device_code;
            public String name;
            public String type_name;
            public String type_id;
            public String sub_code;
            public int sequence;
            public boolean is_master;
            public String record_id;
            public String room_id;
            public int power;
            public boolean is_online;
            public String icon;
            public int temperature;
            public int humidity;
            public String type_code;
        }
    }
}
