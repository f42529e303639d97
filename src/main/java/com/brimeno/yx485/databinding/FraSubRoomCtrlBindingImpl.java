/*
 * Turns a RoomData snapshot into the room control screen: five formatted readouts, a switch
 * background and a switch icon. setRoomData stores the object, sets bit 0x1 and asks for a rebind;
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock, reads the
 * six values once and formats them. It then writes every bound view in one batch. Views listed in
 * sViewsWithIds are only mapped for the base class and get no values here.
 */
package com.brimeno.yx485.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brimeno.yx485.R;

public class FraSubRoomCtrlBindingImpl extends FraSubRoomCtrlBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 13 hold views found by id; slots 0 to 7 are the root, the readouts, the
        // switch row and its icon at slot 7.
        sViewsWithIds.put(R.id.nb, 8);
        sViewsWithIds.put(R.id.arc_seek_bar, 9);
        sViewsWithIds.put(R.id.tv_mark, 10);
        sViewsWithIds.put(R.id.cl_air_info, 11);
        sViewsWithIds.put(R.id.ll_fan_speed, 12);
        sViewsWithIds.put(R.id.range_seek_bar, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView7;

    public FraSubRoomCtrlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover indexes 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FraSubRoomCtrlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.king.view.arcseekbar.ArcSeekBar) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (com.brimeno.yx485.view.ZNavbar) bindings[8]
            , (com.jaygoo.widget.RangeSeekBar) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // These views were located by tag in mapBindings; once they are found, their tags are
        // reset to null.
        this.llSwitch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvCo2.setTag(null);
        this.tvHomeHumidity2.setTag(null);
        this.tvHomeTemp2.setTag(null);
        this.tvPm25.setTag(null);
        this.tvTemp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 has no variable; setting it makes the next pass refresh every view even
                // when no RoomData is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the generated id for roomData; any other id returns false.
        if (6 == variableId) {
            setRoomData((com.brimeno.yx485.bean.RoomData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRoomData(@Nullable com.brimeno.yx485.bean.RoomData RoomData) {
        this.mRoomData = RoomData;
        synchronized(this) {
            // Bit 0x1 together with 0x2 forms the 0x3 mask that executeBindings tests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing in one lock means a setRoomData that arrives mid-pass raises a
            // new flag for another pass.
            mDirtyFlags = 0;
        }
        java.lang.String temperatureText = null;
        android.graphics.drawable.Drawable switchBackground = null;
        java.lang.String switchIcon = null;
        java.lang.String co2Text = null;
        com.brimeno.yx485.bean.RoomData roomData = mRoomData;
        java.lang.String humidityText = null;
        java.lang.String setTempText = null;
        boolean roomDataPower = false;
        // These defaults of 0 and false stand when RoomData is null, so the screen then shows, for
        // example, "0℃", "0%" and the off background and icon.
        int roomDataHumidity = 0;
        int roomDataCo2 = 0;
        int roomDataSetTemp = 0;
        int roomDataPm25 = 0;
        int roomDataTemperature = 0;
        java.lang.String pm25Text = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (roomData != null) {
                    // read roomData.power
                    roomDataPower = roomData.getPower();
                    // read roomData.humidity
                    roomDataHumidity = roomData.getHumidity();
                    // read roomData.co2
                    roomDataCo2 = roomData.getCo2();
                    // read roomData.setTemp
                    roomDataSetTemp = roomData.getSetTemp();
                    // read roomData.pm25
                    roomDataPm25 = roomData.getPm25();
                    // read roomData.temperature
                    roomDataTemperature = roomData.getTemperature();
                }
            // mark the branches of the power-dependent expressions
            if ((dirtyFlags & 0x3L) != 0) {
                // These extra bits record which branch of the power conditional was taken; nothing
                // later in this method reads them.
                if (roomDataPower) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            // read roomData.power ? @drawable/bg_device_ctrl_btn_sel : @drawable/bg_device_ctrl_btn
            switchBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.llSwitch.getContext(), roomDataPower ? R.drawable.bg_device_ctrl_btn_sel : R.drawable.bg_device_ctrl_btn);
            // read roomData.power ? "icon_on_sel" : "icon_on_sel_1"
            switchIcon = roomDataPower ? "icon_on_sel" : "icon_on_sel_1";
            // read "%d%%".format(value: roomData.humidity)
            humidityText = java.lang.String.format("%d%%", (roomDataHumidity));
            // read "%d".format(value: roomData.co2)
            co2Text = java.lang.String.format("%d", (roomDataCo2));
            // read "%d".format(value: roomData.setTemp)
            setTempText = java.lang.String.format("%d", (roomDataSetTemp));
            // read "%d".format(value: roomData.pm25)
            pm25Text = java.lang.String.format("%d", (roomDataPm25));
            // read "%d℃".format(value: roomData.temperature)
            temperatureText = java.lang.String.format("%d℃", (roomDataTemperature));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The views are written only after every value has been computed; with the 0x3 mask
            // either all seven setters run or none do.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llSwitch, switchBackground);
            // mboundView7 is the switch icon in slot 7.
            com.brimeno.yx485.adapter.CustomDataBindAdapter.setImageResByString(this.mboundView7, switchIcon, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCo2, co2Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeHumidity2, humidityText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeTemp2, temperatureText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPm25, pm25Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTemp, setTempText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roomData
        flag 1 (0x2L): null
    flag mapping end*/
}
