/*
 * Request body for creating a room: its name, the home_id it belongs to, and the devices to place
 * in it.
 */
package com.brimeno.yx485.bean;

import java.util.List;

public class CreatRoomBean {


    /**
     * name : 测试房间
     * home_id : a0888d1d-8b01-47c8-a0b4-b62a6945e5db
     * devices : [{"device_code":"YT-50-21-00005","name":"2#HW21FA001D-00001","type_id":"15224c06-0e6a-48e6-9690-5b9bf5ddbb0e","is_master":true}]
     */

    public String name;
    public String home_id;
    public List<DevicesBean> devices;

    /**
     * Carries the fields sent on creation (device_code, name, type_id, is_master) next to status
     * fields such as power, is_online, temperature and humidity. Its primitive fields read 0 or
     * false when unset.
     */
    public static class DevicesBean {
        /**
         * device_code : YT-50-21-00005
         * name : 2#HW21FA001D-00001
         * type_id : 15224c06-0e6a-48e6-9690-5b9bf5ddbb0e
         * is_master : true
         */

        public String device_code;
        public String name;
        public String type_id;
        public String type_name;
        public boolean is_master;
        public String record_id;
        public String room_id;
        public String home_id;
        public int power;
        public boolean is_online;
        public String icon;
        public int temperature;
        public int humidity;

    }
}
