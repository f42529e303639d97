/*
 * Declares the typed binding for the act_setting layout: three views with ids, passed in by the
 * constructor and held as final fields, plus a bindable version string that a subclass fills
 * through setVer. Every inflate and bind overload ends in the data binding library's
 * inflateInternal or bind with R.layout.act_setting. The overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package com.brimeno.yx485.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimeno.yx485.R;
import com.brimeno.yx485.view.ZNavbar;

public abstract class ActSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final ZNavbar nb;

  @NonNull
  public final View v;

  /**
   * Stays null until setVer runs; getVer returns it as stored, without copying or formatting.
   */
  @Bindable
  protected String mVer;

  protected ActSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llUpdate, ZNavbar nb, View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llUpdate = llUpdate;
    this.nb = nb;
    this.v = v;
  }

  /**
   * Abstract, so the concrete binding decides how the value reaches the views; in
   * ActSettingBindingImpl it stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setVer(@Nullable String ver);

  @Nullable
  public String getVer() {
    return mVer;
  }

  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // left unattached.
    return ViewDataBinding.<ActSettingBinding>inflateInternal(inflater, R.layout.act_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false inflates the layout as a standalone tree that is not
    // attached to anything.
    return ViewDataBinding.<ActSettingBinding>inflateInternal(inflater, R.layout.act_setting, null, false, component);
  }

  @NonNull
  public static ActSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated act_setting layout.
    return (ActSettingBinding)bind(component, view, R.layout.act_setting);
  }
}
