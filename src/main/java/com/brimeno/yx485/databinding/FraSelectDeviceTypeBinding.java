/*
 * Abstract binding for the fra_select_device_type layout that exposes its tab strip and pager as
 * final fields. It also holds a BindViewModel as the bindable vm variable. Every static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with this layout id, passing
 * the default component when the caller gives none. The concrete subclass supplies setVm and the
 * binding pass.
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

import com.google.android.material.tabs.TabLayout;
import com.brimeno.yx485.R;
import com.brimeno.yx485.ui.bind.model.BindViewModel;
import com.brimeno.yx485.view.MyViewPager;

public abstract class FraSelectDeviceTypeBinding extends ViewDataBinding {

    @NonNull
    @Deprecated
    public static FraSelectDeviceTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // The explicit type argument fixes the return type; the other inflate overloads forward
        // here or make the same call with no parent.
        return ViewDataBinding.<FraSelectDeviceTypeBinding>inflateInternal(inflater, R.layout.fra_select_device_type, root, attachToRoot, dataBindingComponent);
    }

    public abstract void setVm(BindViewModel vm);

    public BindViewModel getVm() {
        return mVm;
    }

    public final TabLayout tabLayout;
    public final MyViewPager viewPager;
    @Bindable
    protected BindViewModel mVm;

    protected FraSelectDeviceTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TabLayout tabLayout, MyViewPager viewPager) {
            // The subclass locates these views and passes them up, so each field is assigned once
            // here.
            super(_bindingComponent, _root, _localFieldCount);
            this.tabLayout = tabLayout;
            this.viewPager = viewPager;
    }

    @NonNull
    public static FraSelectDeviceTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FraSelectDeviceTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FraSelectDeviceTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fra_select_device_type, null, false, dataBindingComponent);
    }
    @NonNull
    @Deprecated
    public static FraSelectDeviceTypeBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // Binds a view that is already inflated; the cast requires that the view came from
        // fra_select_device_type.
        return (FraSelectDeviceTypeBinding)bind(dataBindingComponent, view, R.layout.fra_select_device_type);
    }

    @NonNull
    public static FraSelectDeviceTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
