/*
 * Abstract binding for the fra_sub_room_ctrl layout, a room control screen with an arc seek bar, a
 * range seek bar, air-quality readouts, and switch and fan-speed rows. It keeps a final reference
 * to each named view and a bindable RoomData that the subclass turns into text and images. The
 * static factories all resolve to inflateInternal or bind with this layout id, using the default
 * binding component when the caller gives none.
 */
package com.brimeno.yx485.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaygoo.widget.RangeSeekBar;
import com.king.view.arcseekbar.ArcSeekBar;
import com.brimeno.yx485.R;
import com.brimeno.yx485.bean.RoomData;
import com.brimeno.yx485.view.ZNavbar;

public abstract class FraSubRoomCtrlBinding extends ViewDataBinding {

    @NonNull
    @Deprecated
    public static FraSubRoomCtrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // Inflates the layout, attaching it to root only when attachToRoot is true, and returns
        // the binding created for it.
        return ViewDataBinding.<FraSubRoomCtrlBinding>inflateInternal(inflater, R.layout.fra_sub_room_ctrl, root, attachToRoot, dataBindingComponent);
    }

    /**
     * Implemented by the subclass, which also marks the binding dirty and schedules a rebind.
     */
    public abstract void setRoomData(RoomData roomData);

    public RoomData getRoomData() {
        // Returns the last stored object, which is null until setRoomData is called.
        return mRoomData;
    }

    /**
     * The subclass writes bound values only to llSwitch and the five readout TextViews; the other
     * views are handed out for code to drive directly.
     */
    public final ArcSeekBar arcSeekBar;
    public final ConstraintLayout clAirInfo;
    public final LinearLayout llFanSpeed;
    public final LinearLayout llSwitch;
    public final ZNavbar nb;
    public final RangeSeekBar rangeSeekBar;
    public final TextView tvCo2;
    public final TextView tvHomeHumidity2;
    public final TextView tvHomeTemp2;
    public final TextView tvMark;
    public final TextView tvPm25;
    public final TextView tvTemp;
    @Bindable
    protected RoomData mRoomData;

    protected FraSubRoomCtrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ArcSeekBar arcSeekBar, ConstraintLayout clAirInfo, LinearLayout llFanSpeed,
        LinearLayout llSwitch, ZNavbar nb, RangeSeekBar rangeSeekBar, TextView tvCo2,
        TextView tvHomeHumidity2, TextView tvHomeTemp2, TextView tvMark, TextView tvPm25,
        TextView tvTemp) {
            // The subclass passes a field count of 0, so no observable fields are tracked and new
            // data arrives only through setRoomData.
            super(_bindingComponent, _root, _localFieldCount);
            this.arcSeekBar = arcSeekBar;
            this.clAirInfo = clAirInfo;
            this.llFanSpeed = llFanSpeed;
            this.llSwitch = llSwitch;
            this.nb = nb;
            this.rangeSeekBar = rangeSeekBar;
            this.tvCo2 = tvCo2;
            this.tvHomeHumidity2 = tvHomeHumidity2;
            this.tvHomeTemp2 = tvHomeTemp2;
            this.tvMark = tvMark;
            this.tvPm25 = tvPm25;
            this.tvTemp = tvTemp;
    }

    @NonNull
    public static FraSubRoomCtrlBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component so that callers need not pass one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FraSubRoomCtrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FraSubRoomCtrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fra_sub_room_ctrl, null, false, dataBindingComponent);
    }
    @NonNull
    @Deprecated
    public static FraSubRoomCtrlBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // Casts the result of the library bind, so the view must have been inflated from
        // fra_sub_room_ctrl.
        return (FraSubRoomCtrlBinding)bind(dataBindingComponent, view, R.layout.fra_sub_room_ctrl);
    }

    @NonNull
    public static FraSubRoomCtrlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
