/*
 * Exposes the act_main layout's pager, tab bar, add button, the two add-option rows and a spacer
 * view as typed fields, plus one bindable boolean, mIsAddShow. Instances come from inflating
 * act_main or from binding a view already built from it, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The flag is written through the abstract setIsAddShow,
 * while getIsAddShow only reads the stored field.
 */
package com.brimeno.yx485.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimeno.yx485.R;
import com.brimeno.yx485.view.MyViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the V1 main screen (act_main): pager, bottom tabs and the add panel shown by isAddShow.
 */
public abstract class ActMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final LinearLayout llAddRoom;

  @NonNull
  public final LinearLayout llAddScene;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View v;

  @NonNull
  public final MyViewPager viewPager;

  @Bindable
  protected boolean mIsAddShow;

  /**
   * The six views arrive already cast, in alphabetical order of their field names rather than in
   * layout order.
   */
  protected ActMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAdd, LinearLayout llAddRoom, LinearLayout llAddScene,
      TabLayout tabLayout, View v, MyViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.llAddRoom = llAddRoom;
    this.llAddScene = llAddScene;
    this.tabLayout = tabLayout;
    this.v = v;
    this.viewPager = viewPager;
  }

  /**
   * Left abstract, so callers outside this package and class hierarchy can change the flag only
   * through it.
   */
  public abstract void setIsAddShow(boolean isAddShow);

  public boolean getIsAddShow() {
    return mIsAddShow;
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActMainBinding>inflateInternal(inflater, R.layout.act_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the returned root is not attached to anything.
    return ViewDataBinding.<ActMainBinding>inflateInternal(inflater, R.layout.act_main, null, false, component);
  }

  public static ActMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from act_main.
    return (ActMainBinding)bind(component, view, R.layout.act_main);
  }
}
