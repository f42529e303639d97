/*
 * Declares the typed binding for item_device_type_vp, whose single view is a RecyclerView exposed
 * as itemDeviceTypeVpRv, and it defines no bindable variables. The inflate and bind overloads
 * differ only in whether a parent and a component are given. The short forms fill in
 * DataBindingUtil.getDefaultComponent(), and the parentless forms inflate with a null parent and
 * attachToRoot false.
 */
package com.brimeno.yx485.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brimeno.yx485.R;

/**
 * Binding for one page of device types (item_device_type_vp): the list is the root.
 */
public abstract class ItemDeviceTypeVpBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemDeviceTypeVpRv;

  protected ItemDeviceTypeVpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemDeviceTypeVpRv) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once from the mapped views. Because the field is final, the list view can be
    // configured later but never swapped for another.
    this.itemDeviceTypeVpRv = itemDeviceTypeVpRv;
  }

  @NonNull
  public static ItemDeviceTypeVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceTypeVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceTypeVpBinding>inflateInternal(inflater, R.layout.item_device_type_vp, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceTypeVpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceTypeVpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root's layout attributes are not turned into LayoutParams until the
    // view is added to a container.
    return ViewDataBinding.<ItemDeviceTypeVpBinding>inflateInternal(inflater, R.layout.item_device_type_vp, null, false, component);
  }

  public static ItemDeviceTypeVpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceTypeVpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDeviceTypeVpBinding)bind(component, view, R.layout.item_device_type_vp);
  }
}
