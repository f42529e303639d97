/*
 * Reply model for one home in detail. data holds the home's identity and address parts, its admin,
 * its online state and three lists: home-level devices (DevicesBeanX), members (MemberBean) and
 * rooms (RoomBean). Each room carries its own device list as RoomBean.DevicesBean. The two device
 * classes share most fields, but only the room-level one adds show_power and show_online.
 */
package com.brimeno.yx485.bean;

import com.brimeno.yx485.http.entity.BaseReplyBean;

import java.util.List;

public class HomeDefBean extends BaseReplyBean {

    /**
     * record_id : c826b86a-7841-44bc-93f6-28ac161b2f13
     * name : 家庭一
     * province : 111
     * city : 111
     * district : 111
     * address : 111
     * ad_code :
     * gateway : null
     * admin_id : 22b77e6a-dd8e-4540-81dd-4cc188f6b259
     * electric_id : eb4104295b4bc31b8cf9h7
     * is_online : true
     * creator : 22b77e6a-dd8e-4540-81dd-4cc188f6b259
     * is_default : true
     */

    public DataBean data;

    /**
     * Plain public fields with no logic; missing values leave objects null and primitives 0 or
     * false.
     */
    public static class DataBean {
        public String record_id;
        public String name;
        public String province;
        public String city;
        public String district;
        public String address;
        public String ad_code;
        /**
         * Typed as a string, though the sample value is null, so check for null before use.
         */
        public String gateway;
        public String admin_id;
        public String admin_name;
        public String electric_id;
        public boolean is_online;
        public String creator;
        public boolean is_default;
        /**
         * Home-level devices; the X suffix keeps this class apart from RoomBean.DevicesBean.
         */
        public List<DevicesBeanX> devices;
        /**
         * Members of the home, one MemberBean each.
         */
        public List<MemberBean> member;
        public List<RoomBean> room;
        /**
         * Device entry at home level with status values such as power, is_online, temperature and
         * humidity as primitives, so they read 0 or false when absent.
         */
        public static class DevicesBeanX {
            /**
             * device_code : YT-50-21-00005
             * name : 二#HW21FA001D-00001
             * type_id : 15224c06-0e6a-48e6-9690-5b9bf5ddbb0e
             * type_name : 空调
             * sequence : 1
             * is_master : true
             * record_id : e9713036-2d48-4ce2-afc4-939b818c82d6
             * room_id : 1b08e9f7-a813-469c-9dd0-b42f43e8f2d4
             * power : 0
             * is_online : true
             * temperature : 0
             * humidity : 0
             */

            public String device_code;
            public String name;
            public String type_id;
            public String type_name;
            public int sequence;
            public boolean is_master;
            public String record_id;
            public String room_id;
            public int power;
            public boolean is_online;
            public String icon;
            public int temperature;
            public int humidity;
            public String sub_code;
            public String detail_url;
            public String type_code;
        }

        /**
         * Member entry; is_default is primitive and reads false when absent.
         */
        public static class MemberBean {
            /**
             * home_id : c826b86a-7841-44bc-93f6-28ac161b2f13
             * user_id : 22b77e6a-dd8e-4540-81dd-4cc188f6b259
             * photo : null
             * is_default : true
             * record_id : 6ab21dbd-46a3-4db3-9cd8-2402d64110a9
             */

            public String home_id;
            public String user_id;
            public String user_name;
            public String phone;
            public String photo;
            public boolean is_default;
            /**
             * remark is stored per member entry, next to user_name and phone.
             */
            public String remark;
            public String record_id;
        }

        /**
         * A room with its display order in sequence and its own device list.
         */
        public static class RoomBean {
            /**
             * device_type_id : 0
             * home_id : c826b86a-7841-44bc-93f6-28ac161b2f13
             * home_name : 家庭一
             * valve_name : null
             * control_number : null
             * device_status : 0
             * record_id : 8f4f9259-3cb3-41dd-b05f-25be2c6414e0
             * sequence : 0
             * is_master : true
             * name : 路由
             */

            public String device_type_id;
            public String home_id;
            public String home_name;
            /**
             * valve_name and control_number are strings that may be null, as the sample shows.
             */
            public String valve_name;
            public String control_number;
            public int device_status;
            public String record_id;
            public int sequence;
            public boolean is_master;
            public String name;
            public List<DevicesBean> devices;

            /**
             * Room-level device entry with the same fields as DevicesBeanX plus the show_power and
             * show_online flags.
             */
            public static class DevicesBean {
                /**
                 * device_code : YT-50-21-00002
                 * name : 二#HWFA001D-00001
                 * type_id : 9914206
                 * type_name : 路由
                 * sequence : 2
                 * is_master : false
                 * record_id : c2662ad5-54fc-4d4e-9969-0c5767a34ad5
                 * room_id : 8f4f9259-3cb3-41dd-b05f-25be2c6414e0
                 * power : 0
                 * is_online : true
                 */

                public String device_code;
                public String name;
                public String type_id;
                public String type_name;
                public int sequence;
                public boolean is_master;
                public String record_id;
                public String room_id;
                public int power;
                public boolean is_online;
                public String icon;
                public String detail_url;
                public String sub_code;
                /**
                 * Primitive boolean, so it reads false unless the reply sets it.
                 */
                public boolean show_power;
                public int temperature;
                public int humidity;
                public boolean show_online;
                public String type_code;
            }
        }
    }
}
