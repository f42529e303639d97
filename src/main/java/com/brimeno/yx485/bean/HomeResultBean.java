/*
 * Reply model for a list of homes whose entries can pass through a Parcel whole. Each HomeInfo
 * writes its scalar fields and then its devices, member and room lists with writeTypedList, which
 * calls writeToParcel on DevicesBeanX, MemberBean and RoomBean; RoomBean nests its own DevicesBean
 * list the same way. Reading reverses this: each Parcel constructor reads in write order and
 * rebuilds lists through the element class's CREATOR. A field added on one side must sit at the
 * same position on the other, or every later value is read from the wrong bytes.
 */
package com.brimeno.yx485.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.brimeno.yx485.http.entity.BaseReplyBean;

import java.util.List;

/**
 * HomeResultBean itself declares no Parcelable support; the HomeInfo entries in data do.
 */
public class HomeResultBean extends  BaseReplyBean{


    /**
     * One HomeInfo per home.
     */
    public List<HomeInfo> data;

    /**
     * A home that can be parceled with all its nested lists. It declares only the Parcel
     * constructor, so it has no no-argument constructor.
     */
    public static class HomeInfo  implements Parcelable{
        public String record_id;
        public String name;
        public String province;
        public String city;
        public String district;
        public String address;
        public String ad_code;
        public String gateway;
        public String admin_id;
        public String admin_name;
        public boolean is_default;
        public boolean is_online;
        public String electric_id;
        public String creator;
        /**
         * Parceled through DevicesBeanX.CREATOR, separately from the room-level device lists
         * inside room.
         */
        public List<DevicesBeanX> devices;
        public List<MemberBean> member;
        public List<RoomBean> room;

        /**
         * Home-level device. Its Parcel layout is six strings, is_master as a byte, home_id and
         * room_id, is_online as a byte, then power, temperature and humidity as ints.
         */
        public static class DevicesBeanX implements Parcelable {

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



            /**
             * createTypedArrayList in the HomeInfo constructor uses this to rebuild each device.
             */
            public static final Creator<DevicesBeanX> CREATOR = new Creator<DevicesBeanX>() {
                @Override
                public DevicesBeanX createFromParcel(Parcel in) {
                    return new DevicesBeanX(in);
                }

                @Override
                public DevicesBeanX[] newArray(int size) {
                    return new DevicesBeanX[size];
                }
            };

            /**
             * Returns 0 because nothing written here is a file descriptor.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.record_id);
                dest.writeString(this.name);
                dest.writeString(this.device_code);
                dest.writeString(this.type_id);
                dest.writeString(this.type_name);
                dest.writeString(this.icon);
                // The expression (byte) 1 : 0 has type byte, so it passes straight to writeByte;
                // the constructor turns it back with readByte() != 0.
                dest.writeByte(this.is_master ? (byte) 1 : 0);
                dest.writeString(this.home_id);
                dest.writeString(this.room_id);
                dest.writeByte(this.is_online ? (byte) 1 : 0);
                // The three ints come last; a missing JSON value travels as 0.
                dest.writeInt(this.power);
                dest.writeInt(this.temperature);
                dest.writeInt(this.humidity);
            }

            /**
             * Reads the thirteen values in write order; the first readByte has to follow the sixth
             * string, as in writeToParcel.
             */
            protected DevicesBeanX(Parcel in) {
                this.record_id = in.readString();
                this.name = in.readString();
                this.device_code = in.readString();
                this.type_id = in.readString();
                this.type_name = in.readString();
                this.icon = in.readString();
                this.is_master = in.readByte() != 0;
                this.home_id = in.readString();
                this.room_id = in.readString();
                this.is_online = in.readByte() != 0;
                this.power = in.readInt();
                this.temperature = in.readInt();
                this.humidity = in.readInt();
            }
        }

        /**
         * Member entry. Its Parcel order is three strings, is_default as a byte, then five strings
         * ending with created_at.
         */
        public static class MemberBean implements Parcelable {

            public String record_id;
            public String home_id;
            public String user_id;
            public boolean is_default;
            public String user_name;
            public String remark;
            public String phone;
            public String photo;
            /**
             * Kept as a plain string; nothing here parses it as a date.
             */
            public String created_at;

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.record_id);
                dest.writeString(this.home_id);
                dest.writeString(this.user_id);
                dest.writeByte(this.is_default ? (byte) 1 : 0);
                dest.writeString(this.user_name);
                dest.writeString(this.remark);
                dest.writeString(this.phone);
                dest.writeString(this.photo);
                dest.writeString(this.created_at);
            }

            /**
             * Reads the nine values in the order writeToParcel wrote them.
             */
            protected MemberBean(Parcel in) {
                this.record_id = in.readString();
                this.home_id = in.readString();
                this.user_id = in.readString();
                this.is_default = in.readByte() != 0;
                this.user_name = in.readString();
                this.remark = in.readString();
                this.phone = in.readString();
                this.photo = in.readString();
                this.created_at = in.readString();
            }

            /**
             * Used by createTypedArrayList in the HomeInfo constructor to rebuild the member list.
             */
            public static final Parcelable.Creator<MemberBean> CREATOR = new Parcelable.Creator<MemberBean>() {
                @Override
                public MemberBean createFromParcel(Parcel source) {
                    return new MemberBean(source);
                }

                @Override
                public MemberBean[] newArray(int size) {
                    return new MemberBean[size];
                }
            };
        }

        /**
         * The Parcel carries record_id, name, home_id, home_name and the devices list, in that order.
         */
        public static class RoomBean implements Parcelable {

            public String record_id;
            public String name;
            public String home_id;
            public String home_name;
            /**
             * May be null. writeTypedList then writes -1 and createTypedArrayList returns null, so
             * null comes back as null, not as an empty list.
             */
            public  List<DevicesBean> devices;

            /**
             * Rebuilds each element of HomeInfo.room.
             */
            public static final Creator<RoomBean> CREATOR = new Creator<RoomBean>() {
                @Override
                public RoomBean createFromParcel(Parcel in) {
                    return new RoomBean(in);
                }

                @Override
                public RoomBean[] newArray(int size) {
                    return new RoomBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.record_id);
                dest.writeString(this.name);
                dest.writeString(this.home_id);
                dest.writeString(this.home_name);
                dest.writeTypedList(this.devices);


            }

            /**
             * Reads the same four strings and the devices list in the order writeToParcel wrote them.
             */
            protected RoomBean(Parcel in) {
                this.record_id = in.readString();
                this.name = in.readString();
                this.home_id = in.readString();
                this.home_name = in.readString();
                // Takes DevicesBean.CREATOR, the room-level class nested here, not
                // HomeInfo.DevicesBeanX.CREATOR.
                this.devices = in.createTypedArrayList(DevicesBean.CREATOR);

            }


            /**
             * Same fields and Parcel layout as DevicesBeanX but a separate class, so a change to
             * one layout does not carry over to the other.
             */
            public static class DevicesBean implements Parcelable {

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

                /**
                 * Rebuilds each element of RoomBean.devices.
                 */
                public static final Creator<DevicesBean> CREATOR = new Creator<DevicesBean>() {
                    @Override
                    public DevicesBean createFromParcel(Parcel in) {
                        return new DevicesBean(in);
                    }

                    @Override
                    public DevicesBean[] newArray(int size) {
                        return new DevicesBean[size];
                    }
                };

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Thirteen values: six strings, a byte, two strings, a byte and three ints.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.record_id);
                    dest.writeString(this.name);
                    dest.writeString(this.device_code);
                    dest.writeString(this.type_id);
                    dest.writeString(this.type_name);
                    dest.writeString(this.icon);
                    dest.writeByte(this.is_master ? (byte) 1 : 0);
                    dest.writeString(this.home_id);
                    dest.writeString(this.room_id);
                    dest.writeByte(this.is_online ? (byte) 1 : 0);
                    dest.writeInt(this.power);
                    dest.writeInt(this.temperature);
                    dest.writeInt(this.humidity);
                }

                /**
                 * Mirrors writeToParcel value for value; the two readByte calls must stay between
                 * the same strings.
                 */
                protected DevicesBean(Parcel in) {
                    this.record_id = in.readString();
                    this.name = in.readString();
                    this.device_code = in.readString();
                    this.type_id = in.readString();
                    this.type_name = in.readString();
                    this.icon = in.readString();
                    this.is_master = in.readByte() != 0;
                    this.home_id = in.readString();
                    this.room_id = in.readString();
                    this.is_online = in.readByte() != 0;
                    this.power = in.readInt();
                    this.temperature = in.readInt();
                    this.humidity = in.readInt();
                }
            }


        }

        /**
         * Returns 0 because none of the values written, nested ones included, are file
         * descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Parcel order is ten strings, then is_default and is_online as bytes, then electric_id
         * and creator, then the devices, member and room lists.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.record_id);
            dest.writeString(this.name);
            dest.writeString(this.province);
            dest.writeString(this.city);
            dest.writeString(this.district);
            dest.writeString(this.address);
            dest.writeString(this.ad_code);
            dest.writeString(this.gateway);
            dest.writeString(this.admin_id);
            dest.writeString(this.admin_name);
            dest.writeByte(this.is_default ? (byte) 1 : 0);
            dest.writeByte(this.is_online ? (byte) 1 : 0);
            dest.writeString(this.electric_id);
            dest.writeString(this.creator);
            // Each typed list is written as its size followed by each element's writeToParcel
            // output, in the order devices, member, room.
            dest.writeTypedList(this.devices);
            dest.writeTypedList(this.member);
            dest.writeTypedList(this.room);
        }

        /**
         * Reads the same fourteen values and three lists in the same order as writeToParcel.
         */
        protected HomeInfo(Parcel in) {
            this.record_id = in.readString();
            this.name = in.readString();
            this.province = in.readString();
            this.city = in.readString();
            this.district = in.readString();
            this.address = in.readString();
            this.ad_code = in.readString();
            this.gateway = in.readString();
            this.admin_id = in.readString();
            this.admin_name = in.readString();
            this.is_default = in.readByte() != 0;
            this.is_online = in.readByte() != 0;
            this.electric_id = in.readString();
            this.creator = in.readString();
            // Each list is rebuilt through its own element type's CREATOR, in the same devices,
            // member, room order.
            this.devices = in.createTypedArrayList(DevicesBeanX.CREATOR);
            this.member = in.createTypedArrayList(MemberBean.CREATOR);
            this.room = in.createTypedArrayList(RoomBean.CREATOR);

        }

        /**
         * Parcel uses this to rebuild a HomeInfo, for example when one is read back from an Intent
         * extra or a Bundle.
         */
        public static final Parcelable.Creator<HomeInfo> CREATOR = new Parcelable.Creator<HomeInfo>() {
            @Override
            public HomeInfo createFromParcel(Parcel source) {
                return new HomeInfo(source);
            }

            @Override
            public HomeInfo[] newArray(int size) {
                return new HomeInfo[size];
            }
        };
    }







}
