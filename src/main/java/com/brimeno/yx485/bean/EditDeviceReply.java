/*
 * Request body with a name and a list of device_id and room_id pairs, each built through the
 * two-argument DevicesBean constructor.
 */
package com.brimeno.yx485.bean;

import java.util.List;

public class EditDeviceReply {

    public List<DevicesBean> devices;
    public String name;

    public static class DevicesBean {
        public String device_id;
        public String room_id;

        public DevicesBean(String device_id, String room_id) {
            this.device_id = device_id;
            this.room_id = room_id;
        }
    }
}
