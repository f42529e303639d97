/*
 * Holds a user profile: data is a UserInfo with account fields, counts and a list of homes. Each
 * HomesBean carries address and admin fields plus three lists (members, rooms and devices), and
 * each RoomBean in turn lists its own DevicesBean entries. Every nested class implements
 * Serializable, so a UserInfo and its whole tree of homes, members, rooms and devices can go
 * through Java serialization together. The toString methods chain, each printing its lists through
 * the lists' own toString and so through the elements'.
 */
package com.brimeno.yx485.bean;

import com.brimeno.yx485.http.entity.BaseReplyBean;

import java.io.Serializable;
import java.util.List;

public class PersonBean extends BaseReplyBean {

    public UserInfo data;

    /**
     * Java serialization writes the homes list and every object inside it, so each element type
     * must be serializable as well, or writing fails with NotSerializableException.
     */
    public static class UserInfo implements Serializable{

        public String record_id;
        public String user_name;
        public String password;
        public String phone;
        public String status;
        public String photo;
        public String default_home_id;
        public String default_home_name;
        public String created_at;
        public boolean set_password;
        /**
         * home_count and all_devices are separate ints; nothing here keeps home_count equal to the
         * size of homes.
         */
        public int home_count;
        public int all_devices;
        public List<HomesBean> homes;

        @Override
        public String toString() {
            // String fields are wrapped in single quotes while booleans, ints and the list are
            // printed bare; a null String prints as 'null' inside the quotes, and a null homes
            // prints as null.
            return "PersonBean{" +
                    "record_id='" + record_id + '\'' +
                    ", user_name='" + user_name + '\'' +
                    ", password='" + password + '\'' +
                    ", phone='" + phone + '\'' +
                    ", status='" + status + '\'' +
                    ", photo='" + photo + '\'' +
                    ", default_home_id='" + default_home_id + '\'' +
                    ", default_home_name='" + default_home_name + '\'' +
                    ", created_at='" + created_at + '\'' +
                    ", set_password=" + set_password +
                    ", home_count=" + home_count +
                    ", all_devices=" + all_devices +
                    ", homes=" + homes +
                    '}';
        }

        /**
         * One home of the user; is_default and is_online are plain boolean fields, so they are
         * false when never set.
         */
        public static class HomesBean implements Serializable{

            public String record_id;
            public String name;
            public String province;
            public String city;
            public String district;
            public String address;
            public String ad_code;
            public String admin_id;
            public String admin_name;
            public boolean is_default;
            public boolean is_online;
            /**
             * Three independent lists: each room entry carries its own devices, and devices here
             * is a second, home-level device list of DevicesBeanX.
             */
            public List<MemberBean> member;
            public List<RoomBean> room;
            public List<DevicesBeanX> devices;

            @Override
            public String toString() {
                // member, room and devices print through their lists' toString; DevicesBeanX
                // declares no toString, so the devices entries print in Object's default
                // class-name-and-hash form.
                return "HomesBean{" +
                        "record_id='" + record_id + '\'' +
                        ", name='" + name + '\'' +
                        ", province='" + province + '\'' +
                        ", city='" + city + '\'' +
                        ", district='" + district + '\'' +
                        ", address='" + address + '\'' +
                        ", ad_code='" + ad_code + '\'' +
                        ", admin_id='" + admin_id + '\'' +
                        ", admin_name='" + admin_name + '\'' +
                        ", is_default=" + is_default +
                        ", is_online=" + is_online +
                        ", member=" + member +
                        ", room=" + room +
                        ", devices=" + devices +
                        '}';
            }

            /**
             * One member of a home, linked to it by home_id and to a user by user_id.
             */
            public static class MemberBean implements Serializable{

                public String record_id;
                public String home_id;
                public String user_id;
                public boolean is_default;
                public String user_name;
                public String phone;
                public String photo;
                public String remark;

                @Override
                public String toString() {
                    return "MemberBean{" +
                            "record_id='" + record_id + '\'' +
                            ", home_id='" + home_id + '\'' +
                            ", user_id='" + user_id + '\'' +
                            ", is_default=" + is_default +
                            ", user_name='" + user_name + '\'' +
                            ", phone='" + phone + '\'' +
                            ", photo='" + photo + '\'' +
                            ", remark='" + remark + '\'' +
                            '}';
                }
            }

            /**
             * One room of a home; its devices list holds DevicesBean entries, which, unlike
             * DevicesBeanX, have their own toString.
             */
            public static class RoomBean implements Serializable{

                public String record_id;
                public String name;
                public String home_id;
                public String home_name;
                public List<DevicesBean> devices;

                @Override
                public String toString() {
                    return "RoomBean{" +
                            "record_id='" + record_id + '\'' +
                            ", name='" + name + '\'' +
                            ", home_id='" + home_id + '\'' +
                            ", home_name='" + home_name + '\'' +
                            ", devices=" + devices +
                            '}';
                }

                /**
                 * Same fields as DevicesBeanX; power, temperature and humidity are ints, so they
                 * are 0 rather than null when never set.
                 */
                public static class DevicesBean implements Serializable{

                    public String record_id;
                    public String name;
                    public String device_code;
                    public String type_id;
                    public String type_name;
                    public String icon;
                    public boolean is_master;
                    public String home_id;
                    public String room_id;
                    public boolean is_online;
                    public int power;
                    public int temperature;
                    public int humidity;

                    @Override
                    public String toString() {
                        return "DevicesBean{" +
                                "record_id='" + record_id + '\'' +
                                ", name='" + name + '\'' +
                                ", device_code='" + device_code + '\'' +
                                ", type_id='" + type_id + '\'' +
                                ", type_name='" + type_name + '\'' +
                                ", icon='" + icon + '\'' +
                                ", is_master=" + is_master +
                                ", home_id='" + home_id + '\'' +
                                ", room_id='" + room_id + '\'' +
                                ", is_online=" + is_online +
                                ", power=" + power +
                                ", temperature=" + temperature +
                                ", humidity=" + humidity +
                                '}';
                    }
                }
            }

            /**
             * Mirrors RoomBean.DevicesBean field for field but is a separate type, so values
             * cannot be assigned between the two without copying each field.
             */
            public static class DevicesBeanX implements Serializable{

                public String record_id;
                public String name;
                public String device_code;
                public String type_id;
                public String type_name;
                public String icon;
                public boolean is_master;
                public String home_id;
                public String room_id;
                public boolean is_online;
                public int power;
                public int temperature;
                public int humidity;

            }

        }

    }
}
