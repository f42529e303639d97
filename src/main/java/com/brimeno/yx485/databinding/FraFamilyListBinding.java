/*
 * Abstract binding for the family-list layout, exposing a ZNavbar, a RecyclerView and a plain View
 * as final fields assigned once in the constructor. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fra_family_list. The overloads without a
 * component argument pass DataBindingUtil's default component, and FraFamilyListBindingImpl
 * supplies the actual view instances.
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
import com.brimeno.yx485.view.ZNavbar;

public abstract class FraFamilyListBinding extends ViewDataBinding {
  @NonNull
  public final ZNavbar nb;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View v;

  protected FraFamilyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZNavbar nb, RecyclerView rv, View v) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // FraFamilyListBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.nb = nb;
    this.rv = rv;
    this.v = v;
  }

  @NonNull
  public static FraFamilyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraFamilyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree is not
    // added to it.
    return ViewDataBinding.<FraFamilyListBinding>inflateInternal(inflater, R.layout.fra_family_list, root, attachToRoot, component);
  }

  @NonNull
  public static FraFamilyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraFamilyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraFamilyListBinding>inflateInternal(inflater, R.layout.fra_family_list, null, false, component);
  }

  @NonNull
  public static FraFamilyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraFamilyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated fra_family_list layout for the returned binding
    // to find its views.
    return (FraFamilyListBinding)bind(component, view, R.layout.fra_family_list);
  }
}
