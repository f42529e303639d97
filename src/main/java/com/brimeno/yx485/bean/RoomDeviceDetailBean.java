/*
 * Extends BaseReplyBean with data that splits devices into in_room and out_room lists, both of
 * RoomDevice entries, each giving a device's code, type, icon and room_id.
 */
package com.brimeno.yx485.bean;

import com.brimeno.yx485.http.entity.BaseReplyBean;

import java.util.List;

public class RoomDeviceDetailBean extends BaseReplyBean {

    public RoomDeviceList data;

    public static class RoomDeviceList {

        public List<RoomDevice> in_room;
        public List<RoomDevice> out_room;

        public static class RoomDevice {
            public String record_id;
            public String name;
            public String device_code;
            public String type_code;
            public String type_id;
            public String type_name;
            public String icon;
            public String room_id;
        }

        /**
         * Has the same String fields as RoomDevice, but both lists here are typed RoomDevice.
         */
        public static class OutRoomBean {

            public String record_id;
            public String name;
            public String device_code;
            public String type_code;
            public String type_id;
            public String type_name;
            public String icon;
            public String room_id;
        }
    }
}
