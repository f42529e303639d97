/*
 * Concrete home binding that turns three beans into view content. Each setter stores its bean,
 * sets its own bit in mDirtyFlags under the lock (0x1 welcome, 0x2 weather, 0x4 user, with 0x8
 * meaning everything) and requests a rebind. executeBindings takes and clears the flags, computes
 * values for each dirty group from null-checked getters and resource strings, and then writes
 * them. The weather group drives the icon, the humidity text and the weather text, the welcome
 * group drives tv1, and the user group drives the greeting in tvUserName. The other views are only
 * looked up and handed to the base class.
 */
package com.brimeno.yx485.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brimeno.yx485.R;

public class FraHomeBindingImpl extends FraHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 6 to 20 hold views found by resource id; slots 0 to 5 hold the tagged views that
        // carry expressions, 21 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 6);
        sViewsWithIds.put(R.id.cl_weather, 7);
        sViewsWithIds.put(R.id.tv_temp, 8);
        sViewsWithIds.put(R.id.tv_air_quality, 9);
        sViewsWithIds.put(R.id.tv_day, 10);
        sViewsWithIds.put(R.id.tv_week, 11);
        sViewsWithIds.put(R.id.iv_location, 12);
        sViewsWithIds.put(R.id.tv_location, 13);
        sViewsWithIds.put(R.id.iv_humidity, 14);
        sViewsWithIds.put(R.id.pageView, 15);
        sViewsWithIds.put(R.id.page, 16);
        sViewsWithIds.put(R.id.rv, 17);
        sViewsWithIds.put(R.id.iv_no_room, 18);
        sViewsWithIds.put(R.id.textView, 19);
        sViewsWithIds.put(R.id.ll_add, 20);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FraHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FraHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (com.drake.brv.PageRefreshLayout) bindings[16]
            , (com.ckr.pageview.view.PageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        // Only the six tagged views have their tag cleared, since they are the ones located
        // through binding tags.
        this.ivWeather.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv1.setTag(null);
        this.tvHumidity.setTag(null);
        this.tvUserName.setTag(null);
        this.tvWeather.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the rebind-all bit and is part of every mask in executeBindings, so the
                // first pass fills all bound views.
                mDirtyFlags = 0x8L;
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
        // Ids 11, 10 and 7 map to welcomeData, weatherData and userData; any other id returns
        // false with no effect.
        if (11 == variableId) {
            setWelcomeData((com.brimeno.yx485.bean.WelcomeData) variable);
        }
        else if (10 == variableId) {
            setWeatherData((com.brimeno.yx485.bean.WeatherData) variable);
        }
        else if (7 == variableId) {
            setUserData((com.brimeno.yx485.bean.UserData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWelcomeData(@Nullable com.brimeno.yx485.bean.WelcomeData WelcomeData) {
        this.mWelcomeData = WelcomeData;
        synchronized(this) {
            // OR-ing keeps bits that other setters set before the next pass, so several changes
            // merge into one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setWeatherData(@Nullable com.brimeno.yx485.bean.WeatherData WeatherData) {
        this.mWeatherData = WeatherData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setUserData(@Nullable com.brimeno.yx485.bean.UserData UserData) {
        this.mUserData = UserData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there are no field changes to handle.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a setter that runs later sets its
            // bit again and triggers another pass.
            mDirtyFlags = 0;
        }
        com.brimeno.yx485.bean.WelcomeData welcomeData = mWelcomeData;
        com.brimeno.yx485.bean.WeatherData weatherData = mWeatherData;
        com.brimeno.yx485.bean.UserData userData = mUserData;
        com.brimeno.yx485.bean.WeatherData.Now weatherDataNow = null;
        java.lang.String welcomeDataValue = null;
        android.content.res.Resources tvHumidityResources = null;
        int weatherDataNowRh = 0;
        java.lang.String tvHumidityResourcesWeatherHumidityWeatherDataNowRh = null;
        java.lang.String weatherDataNowIconCode = null;
        java.lang.String stringFormatIcon_weather_WeatherDataNowIconCode = null;
        java.lang.String tvUserNameResourcesWelcomeBack = null;
        android.content.res.Resources tvUserNameResources = null;
        java.lang.String userDataUserName = null;
        java.lang.String tvWeatherAndroidStringWeatherDataNowText = null;

        // Mask 0xa selects weatherData changes or rebind-all.
        if ((dirtyFlags & 0xaL) != 0) {



                // A missing weatherData or now leaves rh at 0 and text and iconCode null, yet the
                // humidity string and icon name below are still built from those defaults.
                if (weatherData != null) {
                    // read weatherData.now
                    weatherDataNow = weatherData.getNow();
                }


                // With now present, an iconCode of "101" becomes "icon_weather_101"; with iconCode
                // null, String.format writes "null", giving "icon_weather_null".
                if (weatherDataNow != null) {
                    // read weatherData.now.rh
                    weatherDataNowRh = weatherDataNow.getRh();
                    // read weatherData.now.text
                    tvWeatherAndroidStringWeatherDataNowText = weatherDataNow.getText();
                    // read weatherData.now.iconCode
                    weatherDataNowIconCode = weatherDataNow.getIconCode();
                }
            // read tvHumidity.getResources()
            tvHumidityResources = tvHumidity.getResources();
            // read tvHumidity.getResources().getString(R.string.weather_humidity, weatherData.now.rh)
            tvHumidityResourcesWeatherHumidityWeatherDataNowRh = tvHumidityResources.getString(R.string.weather_humidity, weatherDataNowRh);
            // read String.format("icon_weather_%s", weatherData.now.iconCode)
            stringFormatIcon_weather_WeatherDataNowIconCode = String.format("icon_weather_%s", weatherDataNowIconCode);
        }
        // Mask 0x9 selects welcomeData changes or rebind-all; a null bean sends null text to tv1.
        if ((dirtyFlags & 0x9L) != 0) {



                if (welcomeData != null) {
                    // read welcomeData.value
                    welcomeDataValue = welcomeData.getValue();
                }
        }
        // Mask 0xc selects userData changes or rebind-all. A null userData still formats
        // R.string.welcome_back, with a null name argument.
        if ((dirtyFlags & 0xcL) != 0) {



                if (userData != null) {
                    // read userData.userName
                    userDataUserName = userData.getUserName();
                }
            // read tvUserName.getResources()
            tvUserNameResources = tvUserName.getResources();
            // read tvUserName.getResources().getString(R.string.welcome_back, userData.userName)
            tvUserNameResourcesWelcomeBack = tvUserNameResources.getString(R.string.welcome_back, userDataUserName);
        }
        // Views are written only after every group is computed, each behind the same mask used to
        // compute its values, so no view is set from a value this pass skipped.
        if ((dirtyFlags & 0xaL) != 0) {

            // The icon is set from the resource name built above rather than from a resource id.
            com.brimeno.yx485.adapter.CustomDataBindAdapter.setImageResByString(this.ivWeather, stringFormatIcon_weather_WeatherDataNowIconCode, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHumidity, tvHumidityResourcesWeatherHumidityWeatherDataNowRh);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeather, tvWeatherAndroidStringWeatherDataNowText);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, welcomeDataValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The greeting is formatted with tvUserName's own resources, so it follows that view's
            // context.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, tvUserNameResourcesWelcomeBack);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): welcomeData
        flag 1 (0x2L): weatherData
        flag 2 (0x4L): userData
        flag 3 (0x8L): null
    flag mapping end*/
}
