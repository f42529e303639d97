package com.brimeno.yx485.bean;

import com.brimeno.yx485.http.entity.BaseReplyBean;

import java.util.List;

public class EditDeviceReplyBean extends BaseReplyBean {


    /**
     * isSuccess : true
     * msg : 获取成功
     * code : 0
     * access_token :
     */

    public DataBean data;

    /**
     * The sample shows current 1, pageSize 20 and total 4, so all four devices fit on the first
     * page.
     */
    public static class DataBean {
        /**
         * current : 1
         * pageSize : 20
         * total : 4
         */

        public PaginationBean pagination;
        public List<DeviceBean> list;



        public static class PaginationBean {
            public int current;
            public int pageSize;
            public int total;
        }

        /**
         * The sample above is one list element. Keys shown as null there are typed String or
         * Object here, because an int or boolean cannot hold null.
         */
        public static class DeviceBean {
            /**
             * type_code : Freund_Fan
             * type_name : 风扇
             * type_id : 24072620
             * name : 太阳照过来的方向哟哟
             * device_code : ID:104174878
             * sub_code : null
             * sequence : 0
             * is_master : true
             * record_id : f2b517ca-c6fd-4bbd-8ffc-cf6c11335c02
             * room_id : 6b67e0f7-1ab1-403a-8b79-3f19bf3231fb
             * home_id : 32e1491e-90d7-4a79-a67a-d15549b0d6fb
             * valve_status : null
             * status : null
             * fan_speed : 1
             * mode : 0
             * sleep_mode : true
             * timer_status : true
             * device_status : 2
             * power : 0
             * is_online : false
             * co2 : 555
             * air_quality : 2
             * temperature : 28
             * humidity : 65
             * fan_value : 1
             * new_fan : false
             * set_temp : 22
             * valve_name : null
             * infrared_devices : null
             * isselect : false
             */

            public String type_code;
            public String type_name;
            public String type_id;
            public String name;
            public String device_code;
            public String sub_code;
            public int sequence;
            public boolean is_master;
            public String record_id;
            public String room_id;
            public String home_id;
            public String detail_url;
            /**
             * Typed Object because the sample has null. A caller must check the runtime type
             * before casting.
             */
            public Object valve_status;
            public Object status;
            /**
             * fan_speed, mode, device_status and the other int fields read 0 when the key is
             * missing, which is indistinguishable from a real 0.
             */
            public int fan_speed;
            public int mode;
            public boolean sleep_mode;
            public boolean timer_status;
            public int device_status;
            public int power;
            public boolean is_online;
            public String icon;
            /**
             * In the sample co2 is 555, air_quality 2, temperature 28 and humidity 65. These are
             * plain ints with no unit or scaling applied here.
             */
            public int co2;
            public int air_quality;
            public int temperature;
            public int humidity;
            public int fan_value;
            public boolean new_fan;
            public int set_temp;
            public String valve_name;
            /**
             * Typed Object because the sample has null. Its shape is not fixed by this class.
             */
            public Object infrared_devices;
            /**
             * The sample lists isselect false. It is also false whenever the key is absent.
             */
            public boolean isselect;
        }
    }
}
