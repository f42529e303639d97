/*
 * Binds one RoomData object to the room control screen. setRoomData or invalidateAll marks the
 * binding dirty and asks for a rebind. executeBindings later takes and clears the flags, reads the
 * room's humidity, temperature, set point, power, timer state, duration and mode, and writes
 * texts, backgrounds, icon names and visibilities to the views. Bit 0x1 of mDirtyFlags means a new
 * RoomData and bit 0x2 a full invalidation, and either one makes every view be rewritten. The mode
 * is read only while power is on. With a null RoomData every value falls back to zero or false, so
 * the screen shows 0%, 0℃, power off, no mode and the timer icon.
 */
package com.brimeno.yx485.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.brimeno.yx485.R;
import com.brimeno.yx485.adapter.CustomDataBindAdapter;
import com.brimeno.yx485.bean.RoomData;

public class ActRoomCtrlBindingImpl extends ActRoomCtrlBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that carries no binding expression to its slot in the bindings array,
        // here slots 22 to 32; the lower slots are filled from the tags of the bound views, which
        // the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v, 22);
        sViewsWithIds.put(R.id.nb, 23);
        sViewsWithIds.put(R.id.hsv, 24);
        sViewsWithIds.put(R.id.arc_seek_bar, 25);
        sViewsWithIds.put(R.id.tv_mark, 26);
        sViewsWithIds.put(R.id.iv_less, 27);
        sViewsWithIds.put(R.id.iv_add, 28);
        sViewsWithIds.put(R.id.tv_home_temp_title, 29);
        sViewsWithIds.put(R.id.v_line, 30);
        sViewsWithIds.put(R.id.tv_home_humidity_title, 31);
        sViewsWithIds.put(R.id.range_seek_bar, 32);
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll then narrows it to 0x2; bits
     * from 0x4 upward are only ever set on the local copy inside executeBindings, never on this
     * field.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Views reached only through their slot numbers; each field's suffix is its index in the
     * bindings array, e.g. mboundView21 is bindings[21], which receives the timing_off text.
     */
    private final AppCompatImageView mboundView10;
    private final AppCompatImageView mboundView12;
    private final AppCompatImageView mboundView17;
    private final AppCompatImageView mboundView19;
    private final AppCompatImageView mboundView2;
    private final LinearLayout mboundView20;
    private final TextView mboundView21;
    private final AppCompatImageView mboundView4;
    private final AppCompatImageView mboundView6;
    private final AppCompatImageView mboundView8;

    public ActRoomCtrlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 33 views (slots 0 to 32) from the inflated tree and hands the array to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActRoomCtrlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root layout, is kept here as rootLayout rather than passed up; the 0 is the
        // count of observed local fields, which matches onFieldChange tracking none.
        super(bindingComponent, root, 0
            , (com.king.view.arcseekbar.ArcSeekBar) bindings[25]
            , (android.widget.HorizontalScrollView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.brimeno.yx485.view.ZNavbar) bindings[23]
            , (com.jaygoo.widget.RangeSeekBar) bindings[32]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[30]
            );
        // Clearing the tags of the bound views removes the markers that mapBindings used to find
        // them.
        this.llChuShi.setTag(null);
        this.llJiaShi.setTag(null);
        this.llSongFeng.setTag(null);
        this.llSwitch.setTag(null);
        this.llTimer.setTag(null);
        this.llXinFeng.setTag(null);
        this.llZhiLeng.setTag(null);
        this.llZhiRe.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvHomeHumidity.setTag(null);
        this.tvHomeTemp.setTag(null);
        this.tvTemp.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Queues the first full bind, so the views show defaults or the current RoomData even
        // before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1 bit, which does no harm because
                // 0x2 alone already makes executeBindings rewrite every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // setRoomData or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of this binding's one variable, the same id setRoomData passes to
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (6 == variableId) {
            setRoomData((com.brimeno.yx485.bean.RoomData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoomData(@Nullable com.brimeno.yx485.bean.RoomData RoomData) {
        // The field is written before the flag is raised, so the rebind requested below reads the
        // new object; null is accepted and binds all defaults.
        this.mRoomData = RoomData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        // The rebind is only scheduled here; the view writes happen later in executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable is registered, so changes inside a RoomData reach
        // the views only through a new setRoomData or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setRoomData arriving during this
        // pass sets 0x1 again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works on the same object even if setRoomData swaps it in
        // the meantime.
        RoomData roomData = mRoomData;

        int roomDataHumidity = 0;
        int roomDataTemperature = 0;
        boolean roomDataTimerStatus = false;
        int roomDataSetTemp = 0;
        boolean roomDataPower = false;
        float roomDataDuration = 0.0f;
        int roomDataMode = 0;
        boolean modeCold = false;
        boolean modeHeating = false;
        boolean modeDehumidification = false;
        boolean modeWind = false;
        boolean modeFreshAir = false;
        boolean modeHumidify = false;
        String humidityText = null;
        String temperatureText = null;
        String setTempText = null;
        String powerIcon = null;
        String timingOffText = null;
        int timerLayoutVisibility = 0;
        int timerIconVisibility = 0;
        Drawable llTimerBackground = null;
        Drawable llSwitchBackground = null;
        Drawable llZhiLengBackground = null;
        Drawable llZhiReBackground = null;
        Drawable llChuShiBackground = null;
        Drawable llSongFengBackground = null;
        Drawable llXinFengBackground = null;
        Drawable llJiaShiBackground = null;
        String coldIcon = null;
        String heatingIcon = null;
        String dehumidificationIcon = null;
        String windIcon = null;
        String freshAirIcon = null;
        String humidifyIcon = null;

        // Runs when a new RoomData was set or everything was invalidated; for a null RoomData the
        // getters are skipped and the zero defaults above remain.
        if ((dirtyFlags & 0x3L) != 0) {
                if (roomData != null) {
                    // read room_data.humidity
                    roomDataHumidity = roomData.getHumidity();
                    // read room_data.temperature
                    roomDataTemperature = roomData.getTemperature();
                    // read room_data.timerStatus
                    roomDataTimerStatus = roomData.getTimerStatus();
                    // read room_data.setTemp
                    roomDataSetTemp = roomData.getSetTemp();
                    // read room_data.power
                    roomDataPower = roomData.getPower();
                    // read room_data.duration
                    roomDataDuration = roomData.getDuration();
                }

                if(roomDataTimerStatus) {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x20000000000L;
                    dirtyFlags |= 0x80000000000L;
                } else {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x10000000000L;
                    dirtyFlags |= 0x40000000000L;
                }

                // the power bits decide below whether the mode is read at all
                if(roomDataPower) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x80000000L;
                    dirtyFlags |= 0x800000000L;
                    dirtyFlags |= 0x2000000000L;
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x40000000L;
                    dirtyFlags |= 0x400000000L;
                    dirtyFlags |= 0x1000000000L;
                    dirtyFlags |= 0x4000000000L;
                }

                // read (room_data.humidity) + ("%")
                humidityText = String.format("%d%%", roomDataHumidity);
                // read (room_data.temperature) + ("\u2103")
                temperatureText = String.format("%d\u2103", roomDataTemperature);
            // Timer on shows the countdown layout mboundView20 and hides the timer icon
            // mboundView19, and timer off does the reverse, so exactly one of the two is visible
            // after each bind.
            timerLayoutVisibility = roomDataTimerStatus ? View.VISIBLE : View.GONE;
            timerIconVisibility = roomDataTimerStatus ? View.GONE : View.VISIBLE;
            // The selected background shows while the timer runs and the plain one otherwise;
            // every button on this screen switches between the same two drawables.
            llTimerBackground = roomDataTimerStatus
                    ? AppCompatResources.getDrawable(llTimer.getContext(), R.drawable.bg_device_ctrl_btn_sel)
                    : AppCompatResources.getDrawable(llTimer.getContext(), R.drawable.bg_device_ctrl_btn);
            // read String.format("%d", room_data.setTemp)
            setTempText = String.format("%d", roomDataSetTemp);
            llSwitchBackground = AppCompatResources.getDrawable(llSwitch.getContext(),
                    roomDataPower ? R.drawable.bg_device_ctrl_btn_sel : R.drawable.bg_device_ctrl_btn);
            // Power on picks "icon_on_sel" and power off picks "icon_on_sel_1", and the switch
            // background above follows the same boolean.
            powerIcon = roomDataPower ? "icon_on_sel" : "icon_on_sel_1";
            // read String.format("%.1f", room_data.duration)
            String durationText = String.format("%.1f", roomDataDuration);
            // Drops the ".0" so whole values read cleanly: a duration of 2.0 formats as "2.0" and
            // becomes "2", 2.96 rounds to "3.0" and becomes "3", and 1.5 stays "1.5".
            String trimmedDuration = durationText != null ? durationText.replace(".0", "") : null;
            // The trimmed text is the format argument of the timing_off string, and the result
            // goes to mboundView21.
            timingOffText = mboundView21.getResources().getString(R.string.timing_off, trimmedDuration);
        }

        // The mask is the union of the six power-on bits set above, so this block runs only during
        // a full bind with power on; otherwise roomDataMode stays 0 and all six mode flags stay
        // false.
        if ((dirtyFlags & 0x8882200020L) != 0) {
                if (roomData != null) {
                    // read room_data.mode
                    roomDataMode = roomData.getMode();
                }
            // modes: 1 cold, 2 heating, 3 dehumidification, 4 wind, 5 fresh air, 6 humidify
            modeDehumidification = (dirtyFlags & 0x2000000L) != 0 && roomDataMode == 3;
            modeCold = (dirtyFlags & 0x20L) != 0 && roomDataMode == 1;
            modeHumidify = (dirtyFlags & 0x8000000000L) != 0 && roomDataMode == 6;
            modeWind = (dirtyFlags & 0x80000000L) != 0 && roomDataMode == 4;
            modeFreshAir = (dirtyFlags & 0x800000000L) != 0 && roomDataMode == 5;
            modeHeating = (dirtyFlags & 0x200000L) != 0 && roomDataMode == 2;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // a mode is only highlighted while the power is on
            modeCold = roomDataPower && modeCold;
            modeHeating = roomDataPower && modeHeating;
            modeDehumidification = roomDataPower && modeDehumidification;
            modeWind = roomDataPower && modeWind;
            modeFreshAir = roomDataPower && modeFreshAir;
            modeHumidify = roomDataPower && modeHumidify;

                if(modeCold) {
                    dirtyFlags |= 0x200000000L;
                    dirtyFlags |= 0x200000000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                    dirtyFlags |= 0x100000000000L;
                }
                if(modeHeating) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000000L;
                }
                if(modeDehumidification) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800000000000L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400000000000L;
                }
                if(modeWind) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x1000L;
                }
                if(modeFreshAir) {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x400000L;
                }
                if(modeHumidify) {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000000L;
                }

            // Each mode drives the background of its ll button and an icon name; e.g. modeCold
            // selects the highlighted background for llZhiLeng and "icon_refrigeration_sel" for
            // mboundView2.
            llZhiLengBackground = AppCompatResources.getDrawable(llZhiLeng.getContext(),
                    modeCold ? R.drawable.bg_device_ctrl_btn_sel : R.drawable.bg_device_ctrl_btn);
            coldIcon = modeCold ? "icon_refrigeration_sel" : "icon_refrigeration";
            heatingIcon = modeHeating ? "icon_heating_sel" : "icon_heating";
            llZhiReBackground = AppCompatResources.getDrawable(llZhiRe.getContext(),
                    modeHeating ? R.drawable.bg_device_ctrl_btn_sel : R.drawable.bg_device_ctrl_btn);
            dehumidificationIcon = modeDehumidification ? "icon_dehumidification_sel" : "icon_dehumidification";
            llChuShiBackground = AppCompatResources.getDrawable(llChuShi.getContext(),
                    modeDehumidification ? R.drawable.bg_device_ctrl_btn_sel : R.drawable.bg_device_ctrl_btn);
            llSongFengBackground = AppCompatResources.getDrawable(llSongFeng.getContext(),
                    modeWind ? R.drawable.bg_device_ctrl_btn_sel : R.drawable.bg_device_ctrl_btn);
            windIcon = modeWind ? "icon_wind_sel" : "icon_wind";
            freshAirIcon = modeFreshAir ? "icon_fresh_air_sel" : "icon_fresh_air";
            llXinFengBackground = AppCompatResources.getDrawable(llXinFeng.getContext(),
                    modeFreshAir ? R.drawable.bg_device_ctrl_btn_sel : R.drawable.bg_device_ctrl_btn);
            humidifyIcon = modeHumidify ? "icon_humidify_sel" : "icon_humidify";
            llJiaShiBackground = AppCompatResources.getDrawable(llJiaShi.getContext(),
                    modeHumidify ? R.drawable.bg_device_ctrl_btn_sel : R.drawable.bg_device_ctrl_btn);
        }

        // The view writes use the same 0x3 test as the reads, so a pass with neither bit set
        // leaves every view untouched and a pass with either bit rewrites all of them.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(llChuShi, llChuShiBackground);
            ViewBindingAdapter.setBackground(llJiaShi, llJiaShiBackground);
            ViewBindingAdapter.setBackground(llSongFeng, llSongFengBackground);
            ViewBindingAdapter.setBackground(llSwitch, llSwitchBackground);
            ViewBindingAdapter.setBackground(llTimer, llTimerBackground);
            ViewBindingAdapter.setBackground(llXinFeng, llXinFengBackground);
            ViewBindingAdapter.setBackground(llZhiLeng, llZhiLengBackground);
            ViewBindingAdapter.setBackground(llZhiRe, llZhiReBackground);
            // Icons are passed by name with 0 as the last argument: fresh air goes to
            // mboundView10, humidify to 12, power to 17, cold to 2, heating to 4, dehumidification
            // to 6 and wind to 8.
            CustomDataBindAdapter.setImageResByString(mboundView10, freshAirIcon, 0);
            CustomDataBindAdapter.setImageResByString(mboundView12, humidifyIcon, 0);
            CustomDataBindAdapter.setImageResByString(mboundView17, powerIcon, 0);
            mboundView19.setVisibility(timerIconVisibility);
            CustomDataBindAdapter.setImageResByString(mboundView2, coldIcon, 0);
            mboundView20.setVisibility(timerLayoutVisibility);
            TextViewBindingAdapter.setText(mboundView21, timingOffText);
            CustomDataBindAdapter.setImageResByString(mboundView4, heatingIcon, 0);
            CustomDataBindAdapter.setImageResByString(mboundView6, dehumidificationIcon, 0);
            CustomDataBindAdapter.setImageResByString(mboundView8, windIcon, 0);
            TextViewBindingAdapter.setText(tvHomeHumidity, humidityText);
            TextViewBindingAdapter.setText(tvHomeTemp, temperatureText);
            // tvTemp shows the plain set-point number, while tvHomeTemp shows getTemperature with
            // the ℃ sign.
            TextViewBindingAdapter.setText(tvTemp, setTempText);
        }
  }
}
