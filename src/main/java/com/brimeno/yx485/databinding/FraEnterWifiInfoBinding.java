/*
 * Declares the views and the BindViewModel variable of the Wi-Fi entry layout. It also offers
 * static factories that either inflate the layout or attach to a view already inflated from it.
 * FraEnterWifiInfoBindingImpl fills these fields and implements setVm.
 */
package com.brimeno.yx485.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimeno.yx485.R;
import com.brimeno.yx485.ui.bind.model.BindViewModel;

public abstract class FraEnterWifiInfoBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnNext;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etConfirmPwd;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etWifi;
    @NonNull
    public final android.widget.TextView tv5gErr;
    @NonNull
    public final android.widget.TextView tvChangeWifi;
    /**
     * Written through setVm in the subclass; getVm only reads it and may return null.
     */
    @Bindable
    protected BindViewModel mVm;

    /**
     * Stores the views resolved by the subclass; _localFieldCount is how many observable slots the
     * subclass watches.
     */
    protected FraEnterWifiInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton btnNext,
        androidx.appcompat.widget.AppCompatEditText etConfirmPwd, androidx.appcompat.widget.AppCompatEditText etWifi, android.widget.TextView tv5gErr,
        android.widget.TextView tvChangeWifi) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.etConfirmPwd = etConfirmPwd;
        this.etWifi = etWifi;
        this.tv5gErr = tv5gErr;
        this.tvChangeWifi = tvChangeWifi;
    }
    public abstract void setVm(@Nullable com.brimeno.yx485.ui.bind.model.BindViewModel Vm);
    @Nullable
    public com.brimeno.yx485.ui.bind.model.BindViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static FraEnterWifiInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component with the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FraEnterWifiInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.fra_enter_wifi_info under root and returns the binding created for it,
        // cast to this type.
        return (FraEnterWifiInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fra_enter_wifi_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FraEnterWifiInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FraEnterWifiInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the layout's own layout parameters
        // are not applied to a parent.
        return (FraEnterWifiInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fra_enter_wifi_info, null, false, bindingComponent);
    }
    public static FraEnterWifiInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FraEnterWifiInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to a view already inflated from this layout instead of inflating a new one.
        return (FraEnterWifiInfoBinding)bind(bindingComponent, view, R.layout.fra_enter_wifi_info);
    }
}
