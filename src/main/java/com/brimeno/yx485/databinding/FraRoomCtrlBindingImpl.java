/*
 * Turns one RoomData snapshot into the state of the room control screen: texts, visibilities,
 * button backgrounds and icon names. Calling setRoomData or invalidateAll sets a dirty bit and
 * asks for a rebind. executeBindings then copies and clears the dirty flags under the lock and
 * reads every RoomData field once. It derives all display values in stages, from the plain values,
 * then the power-combined toggles, then the power-gated modes, and writes them to the views in one
 * final block. Mode, fresh-air and sleep buttons appear selected only while power is on.
 */
package com.brimeno.yx485.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.brimeno.yx485.R;
import com.brimeno.yx485.adapter.CustomDataBindAdapter;
import com.brimeno.yx485.bean.RoomData;
import com.brimeno.yx485.net.ModeType;
import com.brimeno.yx485.util.RoomUtils;

public class FraRoomCtrlBindingImpl extends FraRoomCtrlBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to slots 28–37 of the bindings
        // array, after slots 0–27 used by bound views; the constructor casts exactly these slots,
        // so a slot number here must match the cast there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nb, 28);
        sViewsWithIds.put(R.id.fra_room_ctrl_sl, 29);
        sViewsWithIds.put(R.id.hsv, 30);
        sViewsWithIds.put(R.id.arc_seek_bar, 31);
        sViewsWithIds.put(R.id.tv_mark, 32);
        sViewsWithIds.put(R.id.iv_less, 33);
        sViewsWithIds.put(R.id.iv_add, 34);
        sViewsWithIds.put(R.id.cl_air_info, 35);
        sViewsWithIds.put(R.id.ll_fan_speed, 36);
        sViewsWithIds.put(R.id.range_seek_bar, 37);
    }
    /**
     * Starts at -1, every bit set, until the constructor's invalidateAll replaces it with 0x2. Bit
     * 0x1 means roomData was replaced and 0x2 means a full refresh; executeBindings only works
     * when one of them (mask 0x3) is set. Every read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Each mboundViewN is a bound view without an id, and N is its slot in the bindings array; for
     * example, mboundView27 is bindings[27], the timing-off text.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView19;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView21;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView23;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView25;
    @NonNull
    private final LinearLayout mboundView26;
    @NonNull
    private final TextView mboundView27;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView8;

    public FraRoomCtrlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 38-slot array, with bound views in slots
        // 0–27 and the id-only views from sViewsWithIds in slots 28–37.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FraRoomCtrlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass stores these views as public fields in parameter order; a slot cast to
        // the wrong type throws ClassCastException at inflation.
        super(bindingComponent, root, 0
            , (com.king.view.arcseekbar.ArcSeekBar) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (com.brimeno.yx485.view.CustomScrollView) bindings[29]
            , (android.widget.HorizontalScrollView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.brimeno.yx485.view.ZNavbar) bindings[28]
            , (com.jaygoo.widget.RangeSeekBar) bindings[37]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // The layout tags that marked bound views are cleared once each view has been captured.
        this.llChuShi.setTag(null);
        this.llJiaShi.setTag(null);
        this.llShuiMian.setTag(null);
        this.llSongFeng.setTag(null);
        this.llSwitch.setTag(null);
        this.llTimer.setTag(null);
        this.llXinFeng.setTag(null);
        this.llZhiLeng.setTag(null);
        this.llZhiRe.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (androidx.appcompat.widget.AppCompatImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (androidx.appcompat.widget.AppCompatImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (androidx.appcompat.widget.AppCompatImageView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvCo2.setTag(null);
        this.tvHomeHumidity2.setTag(null);
        this.tvHomeTemp2.setTag(null);
        this.tvModeLv.setTag(null);
        this.tvPm25.setTag(null);
        this.tvTemp.setTag(null);
        this.tvTimer.setTag(null);
        // Links the root view to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first pass even before any setRoomData call. With roomData still null,
        // every read keeps its default, so the screen shows values such as "0%" and "0℃" and every
        // button unselected.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough: 0x1 and 0x2 lead to the same full
                // recompute, so a pending 0x1 is covered.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true for the initial -1, so a new binding always reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 6 and returns false for any other id, so a generic caller learns
     * the layout has no such variable. A value that is not a RoomData throws ClassCastException in
     * the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the generated id of the roomData variable
        if (6 == variableId) {
            setRoomData((com.brimeno.yx485.bean.RoomData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the reference is tracked: the super call passes a local field count of 0 and
     * onFieldChange always returns false. Changes made later inside the same RoomData object reach
     * the views only after another setRoomData or invalidateAll.
     */
    public void setRoomData(@Nullable RoomData RoomData) {
        this.mRoomData = RoomData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 6 changed, then schedules executeBindings.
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
        // Taking and zeroing the flags in one locked step means a setRoomData arriving during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mRoomData is read once so every value below comes from the same object, even if
        // setRoomData swaps it meanwhile.
        RoomData roomData = mRoomData;
        // Declared outside the block because later stages and the final view updates read them;
        // they keep false, 0 or null when no relevant bit is set.
        boolean booleanFreshAir = false;
        boolean booleanPower = false;
        boolean booleanSleepMode = false;
        int intMode = 0;
        int intFanSpeed = 0;
        java.lang.String stringFormatHumidity = null;
        java.lang.String stringFormatCo2 = null;
        java.lang.String stringFormatTemperature = null;
        java.lang.String stringFormatTemp = null;
        java.lang.String stringFormatPm25 = null;
        java.lang.String stringFormatTimer = null;
        java.lang.String stringTimingOff = null;
        java.lang.String switchIconName = null;
        int sleepVisibility = 0;
        int powerVisibility = 0;
        int timerOnVisibility = 0;
        int timerOffVisibility = 0;
        Drawable drawableTimer = null;
        Drawable drawableSwitch = null;

        // Without 0x1 or 0x2 the whole pass does nothing, and the views keep their last values.
        if ((dirtyFlags & 0x3L) != 0) {
            int intHumidity = 0;
            int intCo2 = 0;
            java.lang.String stringCode = null;
            int intTemperature = 0;
            boolean booleanTimerStatus = false;
            int intSetTemp = 0;
            float floatDuration = 0.0f;
            int intPm25 = 0;

                // A null roomData leaves every value at 0, false or null, which shows zeros and
                // unselected buttons.
                if (roomData != null) {
                    // read roomData.humidity
                    intHumidity = roomData.getHumidity();
                    // read roomData.co2
                    intCo2 = roomData.getCo2();
                    // read roomData.code
                    stringCode = roomData.getCode();
                    // read roomData.freshAir
                    booleanFreshAir = roomData.getFreshAir();
                    // read roomData.temperature
                    intTemperature = roomData.getTemperature();
                    // read roomData.fanSpeed
                    intFanSpeed = roomData.getFanSpeed();
                    // read roomData.timerStatus
                    booleanTimerStatus = roomData.getTimerStatus();
                    // read roomData.setTemp
                    intSetTemp = roomData.getSetTemp();
                    // read roomData.power
                    booleanPower = roomData.getPower();
                    // read roomData.sleepMode
                    booleanSleepMode = roomData.getSleepMode();
                    // read roomData.duration
                    floatDuration = roomData.getDuration();
                    // read roomData.mode
                    intMode = roomData.getMode();
                    // read roomData.pm25
                    intPm25 = roomData.getPm25();
                }
            // Inside this block the 0x3 test always holds, so each boolean just picks one of two
            // branch bits. Of these, only the power-on bits are read again below.
            if ((dirtyFlags & 0x3L) != 0) {
                if(booleanFreshAir) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(booleanTimerStatus) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x8000000000000L;
                        dirtyFlags |= 0x20000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x4000000000000L;
                        dirtyFlags |= 0x10000000000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // With power on, this sets 0x200, 0x80000000, 0x200000000, 0x80000000000 and
                // 0x200000000000000, the exact bits tested before each mode comparison. With power
                // off those comparisons short-circuit to false.
                if(booleanPower) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x80000000000L;
                        dirtyFlags |= 0x2000000000000L;
                        dirtyFlags |= 0x200000000000000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x40000000000L;
                        dirtyFlags |= 0x1000000000000L;
                        dirtyFlags |= 0x100000000000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(booleanSleepMode) {
                        dirtyFlags |= 0x800000000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000000L;
                }
            }
            // read String.format("%d%%", roomData.humidity)
            stringFormatHumidity = String.format("%d%%", intHumidity);
            // read String.format("%d", roomData.co2)
            stringFormatCo2 = String.format("%d", intCo2);
            // read RoomUtils.isShowSleep(roomData.code)
            boolean booleanShowSleep = RoomUtils.isShowSleep(stringCode);
            // read String.format("%d℃", roomData.temperature)
            stringFormatTemperature = String.format("%d℃", intTemperature);
            // read roomData.timerStatus ? View.VISIBLE : View.GONE
            timerOnVisibility = booleanTimerStatus ? View.VISIBLE : View.GONE;
            // read roomData.timerStatus ? R.string.on : R.string.off
            java.lang.String stringTimerStatus = tvTimer.getResources().getString(booleanTimerStatus ? R.string.on : R.string.off);
            // read roomData.timerStatus ? View.GONE : View.VISIBLE
            timerOffVisibility = booleanTimerStatus ?  View.GONE : View.VISIBLE;
            // read roomData.timerStatus ? R.drawable.bg_device_ctrl_btn_sel : R.drawable.bg_device_ctrl_btn
            drawableTimer = booleanTimerStatus ?  AppCompatResources.getDrawable(llTimer.getContext(), R.drawable.bg_device_ctrl_btn_sel) : AppCompatResources.getDrawable(llTimer.getContext(), R.drawable.bg_device_ctrl_btn);
            // read String.format("%d", roomData.setTemp)
            stringFormatTemp = String.format("%d", intSetTemp);
            // read roomData.power ? R.drawable.bg_device_ctrl_btn_sel : R.drawable.bg_device_ctrl_btn
            drawableSwitch = booleanPower ?  AppCompatResources.getDrawable(llSwitch.getContext(), R.drawable.bg_device_ctrl_btn_sel) : AppCompatResources.getDrawable(llSwitch.getContext(), R.drawable.bg_device_ctrl_btn);
            // read roomData.power ? View.VISIBLE : View.GONE
            powerVisibility = booleanPower ? View.VISIBLE : View.GONE;
            // read roomData.power ? "icon_on_sel" : "icon_on_sel_1"
            switchIconName = booleanPower ? "icon_on_sel" : "icon_on_sel_1";
            // read String.format("%.1f", roomData.duration)
            java.lang.String stringFormatClock = String.format("%.1f", floatDuration);
            // read String.format("%d", roomData.pm25)
            stringFormatPm25 = String.format("%d", intPm25);
            if ((dirtyFlags & 0x3L) != 0) {
                if(booleanShowSleep) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            // read booleanShowSleep ? View.VISIBLE : View.GONE
            sleepVisibility = booleanShowSleep ?  View.VISIBLE : View.GONE;
            // read getResources().getString(R.string.timer_status, stringTimerStatus)
            stringFormatTimer = tvTimer.getResources().getString(R.string.timer_status, stringTimerStatus);
            // read stringFormatClock.replace(".0", "")
            java.lang.String stringDuration = stringFormatClock .replace(".0", "");
            // read getResources().getString(R.string.timing_off, stringDuration)
            stringTimingOff = mboundView27.getResources().getString(R.string.timing_off, stringDuration);
        }

        Drawable drawableXinFeng = null;
        Drawable drawableShuiMian = null;
        java.lang.String airIconName = null;
        java.lang.String sleepIconName = null;
        // The second stage combines fresh air and sleep with power. For example, freshAir true
        // with power false gives booleanAirOn false, the plain background and "icon_air".
        if ((dirtyFlags & 0x3L) != 0) {
            // read roomData.freshAir && roomData.power
            boolean booleanAirOn = booleanFreshAir && booleanPower;
            // read roomData.sleepMode && roomData.power
            boolean booleanSleepOn = booleanSleepMode && booleanPower;
            if((dirtyFlags & 0x3L) != 0) {
                if(booleanAirOn) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x4000000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(booleanSleepOn) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x400000000L;
                }
            }
            // read booleanAirOn ? R.drawable.bg_device_ctrl_btn_sel : R.drawable.bg_device_ctrl_btn
            drawableXinFeng = booleanAirOn ?  AppCompatResources.getDrawable(llXinFeng.getContext(), R.drawable.bg_device_ctrl_btn_sel) : AppCompatResources.getDrawable(llXinFeng.getContext(), R.drawable.bg_device_ctrl_btn);
            // read booleanAirOn ? "icon_air_sel" : "icon_air"
            airIconName = booleanAirOn ? "icon_air_sel" : "icon_air";
            // read booleanSleepOn ? "icon_sleep" : "icon_sleep_1"
            sleepIconName = booleanSleepOn ? "icon_sleep" : "icon_sleep_1";
            // read booleanSleepOn ? R.drawable.bg_device_ctrl_btn_sel : R.drawable.bg_device_ctrl_btn
            drawableShuiMian = booleanSleepOn ?  AppCompatResources.getDrawable(llShuiMian.getContext(), R.drawable.bg_device_ctrl_btn_sel) : AppCompatResources.getDrawable(llShuiMian.getContext(), R.drawable.bg_device_ctrl_btn);
        }

        // read roomData.mode == ModeType.JIA_SHI.getTypeCode()
        boolean modeJiaShi = (dirtyFlags & 0x200000000L) != 0 && intMode == ModeType.JIA_SHI.getTypeCode();
        // read roomData.mode == ModeType.CHU_SHI.getTypeCode()
        boolean modeChuShi = (dirtyFlags & 0x80000000000L) != 0 && intMode == ModeType.CHU_SHI.getTypeCode();
        // read roomData.mode == ModeType.ZHI_LENG.getTypeCode()
        boolean modeZhiLeng = (dirtyFlags & 0x200000000000000L) != 0 && intMode == ModeType.ZHI_LENG.getTypeCode();
        // read roomData.mode == ModeType.ZHI_RE.getTypeCode()
        boolean modeZhiRe = (dirtyFlags & 0x200L) != 0 && intMode == ModeType.ZHI_RE.getTypeCode();
        // read roomData.mode == ModeType.SONG_FENG.getTypeCode()
        boolean modeSongFeng = (dirtyFlags & 0x80000000L) != 0 && intMode == ModeType.SONG_FENG.getTypeCode();

        Drawable drawableChuShi = null;
        Drawable drawableJiaShi = null;
        Drawable drawableSongFeng = null;
        Drawable drawableZhiLeng = null;
        Drawable drawableZhiRe = null;
        java.lang.String heatingIconName = null;
        java.lang.String windIconName = null;
        java.lang.String humidifyIconName = null;
        java.lang.String dehumidificationIconName = null;
        java.lang.String refrigerationIconName = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // a mode is only shown as selected while the power is on
            modeZhiRe = booleanPower && modeZhiRe;
            modeSongFeng = booleanPower && modeSongFeng;
            modeJiaShi = booleanPower && modeJiaShi;
            modeChuShi = booleanPower && modeChuShi;
            modeZhiLeng = booleanPower && modeZhiLeng;
            if((dirtyFlags & 0x3L) != 0) {
                if(modeZhiRe) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modeSongFeng) {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x100000000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modeJiaShi) {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x80000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x40000000000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modeChuShi) {
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x400000000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modeZhiLeng) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x10000000000L;
                }
            }
            // read modeZhiRe ? R.drawable.bg_device_ctrl_btn_sel : R.drawable.bg_device_ctrl_btn
            drawableZhiRe = modeZhiRe ?  AppCompatResources.getDrawable(llZhiRe.getContext(), R.drawable.bg_device_ctrl_btn_sel) : AppCompatResources.getDrawable(llZhiRe.getContext(), R.drawable.bg_device_ctrl_btn);
            // read modeZhiRe ? "icon_heating_sel" : "icon_heating"
            heatingIconName = modeZhiRe ? "icon_heating_sel" : "icon_heating";
            // read modeSongFeng ? R.drawable.bg_device_ctrl_btn_sel : R.drawable.bg_device_ctrl_btn
            drawableSongFeng = modeSongFeng ?  AppCompatResources.getDrawable(llSongFeng.getContext(), R.drawable.bg_device_ctrl_btn_sel) : AppCompatResources.getDrawable(llSongFeng.getContext(), R.drawable.bg_device_ctrl_btn);
            // read modeSongFeng ? "icon_wind_sel" : "icon_wind"
            windIconName = modeSongFeng ? "icon_wind_sel" : "icon_wind";
            // read modeJiaShi ? R.drawable.bg_device_ctrl_btn_sel : R.drawable.bg_device_ctrl_btn
            drawableJiaShi = modeJiaShi ?  AppCompatResources.getDrawable(llJiaShi.getContext(), R.drawable.bg_device_ctrl_btn_sel) : AppCompatResources.getDrawable(llJiaShi.getContext(), R.drawable.bg_device_ctrl_btn);
            // read modeJiaShi ? "icon_humidify_sel" : "icon_humidify"
            humidifyIconName = modeJiaShi ? "icon_humidify_sel" : "icon_humidify";
            // read modeChuShi ? R.drawable.bg_device_ctrl_btn_sel : R.drawable.bg_device_ctrl_btn
            drawableChuShi = modeChuShi ?  AppCompatResources.getDrawable(llChuShi.getContext(), R.drawable.bg_device_ctrl_btn_sel) : AppCompatResources.getDrawable(llChuShi.getContext(), R.drawable.bg_device_ctrl_btn);
            // read modeChuShi ? "icon_dehumidification_sel" : "icon_dehumidification"
            dehumidificationIconName = modeChuShi ? "icon_dehumidification_sel" : "icon_dehumidification";
            // read modeZhiLeng ? R.drawable.bg_device_ctrl_btn_sel : R.drawable.bg_device_ctrl_btn
            drawableZhiLeng = modeZhiLeng ?  AppCompatResources.getDrawable(llZhiLeng.getContext(), R.drawable.bg_device_ctrl_btn_sel) : AppCompatResources.getDrawable(llZhiLeng.getContext(), R.drawable.bg_device_ctrl_btn);
            // read modeZhiLeng ? "icon_refrigeration_sel" : "icon_refrigeration"
            refrigerationIconName = modeZhiLeng ? "icon_refrigeration_sel" : "icon_refrigeration";
        }

        // All views are updated together and only when 0x1 or 0x2 was set, so a pass caused by
        // nothing else leaves them untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.llChuShi, drawableChuShi);
            ViewBindingAdapter.setBackground(this.llJiaShi, drawableJiaShi);
            this.llShuiMian.setVisibility(sleepVisibility);
            ViewBindingAdapter.setBackground(this.llShuiMian, drawableShuiMian);
            ViewBindingAdapter.setBackground(this.llSongFeng, drawableSongFeng);
            ViewBindingAdapter.setBackground(this.llSwitch, drawableSwitch);
            ViewBindingAdapter.setBackground(this.llTimer, drawableTimer);
            ViewBindingAdapter.setBackground(this.llXinFeng, drawableXinFeng);
            ViewBindingAdapter.setBackground(this.llZhiLeng, drawableZhiLeng);
            ViewBindingAdapter.setBackground(this.llZhiRe, drawableZhiRe);
            // Icons are passed as name strings chosen above, not resource ids, with 0 as the third
            // argument.
            CustomDataBindAdapter.setImageResByString(this.mboundView10, humidifyIconName, 0);
            CustomDataBindAdapter.setImageResByString(this.mboundView19, airIconName, 0);
            CustomDataBindAdapter.setImageResByString(this.mboundView2, refrigerationIconName, 0);
            CustomDataBindAdapter.setImageResByString(this.mboundView21, switchIconName, 0);
            CustomDataBindAdapter.setImageResByString(this.mboundView23, sleepIconName, 0);
            // When the timer is on, the on-row (mboundView26) is shown and mboundView25 is hidden;
            // when it is off, the reverse.
            this.mboundView25.setVisibility(timerOffVisibility);
            this.mboundView26.setVisibility(timerOnVisibility);
            TextViewBindingAdapter.setText(this.mboundView27, stringTimingOff);
            CustomDataBindAdapter.setImageResByString(this.mboundView4, heatingIconName, 0);
            CustomDataBindAdapter.setImageResByString(this.mboundView6, dehumidificationIconName, 0);
            CustomDataBindAdapter.setImageResByString(this.mboundView8, windIconName, 0);
            TextViewBindingAdapter.setText(this.tvCo2, stringFormatCo2);
            TextViewBindingAdapter.setText(this.tvHomeHumidity2, stringFormatHumidity);
            TextViewBindingAdapter.setText(this.tvHomeTemp2, stringFormatTemperature);
            // The mode level text is hidden with GONE while power is off. When it is visible, its
            // text is built by CustomDataBindAdapter from the mode and fan speed.
            this.tvModeLv.setVisibility(powerVisibility);
            CustomDataBindAdapter.setModeLevelText(this.tvModeLv, intMode, intFanSpeed);
            TextViewBindingAdapter.setText(this.tvPm25, stringFormatPm25);
            TextViewBindingAdapter.setText(this.tvTemp, stringFormatTemp);
            TextViewBindingAdapter.setText(this.tvTimer, stringFormatTimer);
        }
    }
}
