/*
 * Reply model for a two-level device-type catalogue. Each DataBean is a category, and its children
 * hold ChildrenBean entries with setup steps and flags such as need_device_code and bluetooth.
 * ChildrenBean and StepsBean are Parcelable, so one entry can be handed between components, and
 * each pair of writeToParcel and Parcel constructor must keep the same field order. The JSON key
 * code lands in codeX through SerializedName.
 */
package com.brimeno.yx485.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.brimeno.yx485.http.entity.BaseReplyBean;

import java.util.List;

public class DeviceTreeBean extends BaseReplyBean {

    /**
     * record_id : 11
     * need_device_code : false
     * icon :
     * steps : null
     */


    public List<DataBean> data;

    public static class DataBean {
        /**
         * record_id : 11
         * need_device_code : false
         * icon :
         * steps : null
         */
        public boolean is_master;
        public String record_id;
        public String name;
        public boolean need_device_code;
        public boolean bluetooth;
        public String icon;
        /**
         * Untyped here, while ChildrenBean holds steps as a typed list.
         */
        public Object steps;
        public String parent_id;
        public String control_url;

        /**
         * Boxed Boolean, so it is null until set; unboxing it unchecked throws
         * NullPointerException.
         */
        public Boolean isselect;
        public List<ChildrenBean> children;

        public static class ChildrenBean implements Parcelable {
            /**
             * record_id : 46103202
             * code : Sweep_Robot
             * name : 扫地机
             * is_master : true
             * parent_id : 11
             * children : null
             * need_device_code : false
             * bluetooth : true
             * blue_code : HQ81_5GC
             */

            public String record_id;
            /**
             * Gson reads and writes this field under the JSON key code.
             */
            @SerializedName("code")
            public String codeX;
            public String name;
            public boolean is_master;
            public String parent_id;
            /**
             * Untyped and left out of the Parcel, so a copy rebuilt from a Parcel has children
             * null.
             */
            public Object children;
            public boolean need_device_code;
            public boolean bluetooth;
            public String icon;
            public String control_url;
            public String blue_code;
            /**
             * Parceled as a typed list through StepsBean.CREATOR.
             */
            public List<StepsBean> steps;



            /**
             * One setup step, parceled as record_id, device_type_id, device_type_name, sequence,
             * desc and photo, in that order.
             */
            public static class StepsBean implements Parcelable {

                public String record_id;
                public String device_type_id;
                public String device_type_name;
                public int sequence;
                public String desc;
                public String photo;


                @Override
                public int describeContents() {
                    // Returns 0 because no file descriptors are written.
                    return 0;
                }

                /**
                 * Reads in writeToParcel's order. Swapping two string reads mixes fields up
                 * silently, and moving readInt among them shifts every later value.
                 */
                protected StepsBean(Parcel in) {
                    record_id = in.readString();
                    device_type_id = in.readString();
                    device_type_name = in.readString();
                    sequence = in.readInt();
                    desc = in.readString();
                    photo = in.readString();
                }

                /**
                 * Parcel uses this to rebuild steps, including from createTypedArrayList in the
                 * ChildrenBean constructor.
                 */
                public static final Creator<StepsBean> CREATOR = new Creator<StepsBean>() {
                    @Override
                    public StepsBean createFromParcel(Parcel in) {
                        return new StepsBean(in);
                    }

                    @Override
                    public StepsBean[] newArray(int size) {
                        return new StepsBean[size];
                    }
                };

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(record_id);
                    dest.writeString(device_type_id);
                    dest.writeString(device_type_name);
                    dest.writeInt(sequence);
                    dest.writeString(desc);
                    dest.writeString(photo);
                }
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The Parcel order differs from the field declaration order: parent_id is written
                // before is_master.
                dest.writeString(this.record_id);
                dest.writeString(this.codeX);
                dest.writeString(this.name);
                dest.writeString(this.parent_id);
                // Each boolean goes out as one byte, 1 for true and 0 for false; the constructor
                // maps any non-zero byte back to true.
                dest.writeByte(this.is_master ? (byte) 1 : (byte) 0);
                dest.writeByte(this.need_device_code ? (byte) 1 : (byte) 0);
                dest.writeByte(this.bluetooth ? (byte) 1 : (byte) 0);
                dest.writeString(this.icon);
                dest.writeString(this.control_url);
                dest.writeString(this.blue_code);
                // writeTypedList writes the size, or -1 for null, and then each element;
                // createTypedArrayList returns null on -1, so a null steps list comes back null.
                dest.writeTypedList(this.steps);
            }

            protected ChildrenBean(Parcel in) {
                this.record_id = in.readString();
                this.codeX = in.readString();
                this.name = in.readString();
                this.parent_id = in.readString();
                // Must mirror writeToParcel: four strings, three boolean bytes, three
                // strings, then the steps list.
                this.is_master = in.readByte() != 0;
                this.need_device_code = in.readByte() != 0;
                this.bluetooth = in.readByte() != 0;
                this.icon = in.readString();
                this.control_url = in.readString();
                this.blue_code = in.readString();
                this.steps = in.createTypedArrayList(StepsBean.CREATOR);
            }

            /**
             * Lets Parcel-based APIs, such as Intent extras, rebuild a ChildrenBean.
             */
            public static final Creator<ChildrenBean> CREATOR = new Creator<ChildrenBean>() {
                @Override
                public ChildrenBean createFromParcel(Parcel source) {
                    return new ChildrenBean(source);
                }

                @Override
                public ChildrenBean[] newArray(int size) {
                    return new ChildrenBean[size];
                }
            };
        }
    }
}
