/*
 * Declares the typed binding for the item_device_type layout. It holds two bindable variables,
 * context and vm, and leaves their setters abstract for the concrete subclass. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_device_type. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.brimeno.yx485.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimeno.yx485.R;
import com.brimeno.yx485.bean.DeviceTypeData;

/**
 * Binding for one device type (item_device_type): vm is the model, context resolves its colours.
 */
public abstract class ItemDeviceTypeBinding extends ViewDataBinding {
  @Bindable
  protected Context mContext;

  @Bindable
  protected DeviceTypeData mVm;

  /**
   * _localFieldCount is how many observable slots the subclass registers. The Impl passes 0
   * because it observes nothing inside vm.
   */
  protected ItemDeviceTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  public abstract void setVm(@Nullable DeviceTypeData vm);

  @Nullable
  public DeviceTypeData getVm() {
    return mVm;
  }

  @NonNull
  public static ItemDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the component overload, so every inflate path uses the same layout id and
    // component handling.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceTypeBinding>inflateInternal(inflater, R.layout.item_device_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceTypeBinding>inflateInternal(inflater, R.layout.item_device_type, null, false, component);
  }

  public static ItemDeviceTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, with the layout id choosing the binding class. The result is
    // cast to this base type, so the view must come from item_device_type.
    return (ItemDeviceTypeBinding)bind(component, view, R.layout.item_device_type);
  }
}
