/*
 * Abstract binding for the fra_main layout. It holds the mask container, the tab layout and the
 * view pager handed to its constructor, plus a bindable isAddShow flag whose setter a subclass
 * supplies. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.fra_main, using the default component when none is given.
 */
package com.brimeno.yx485.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.brimeno.yx485.R;
import com.brimeno.yx485.view.MyViewPager;

public abstract class FraMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMask;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MyViewPager viewPager;

  /**
   * Returned by getIsAddShow; subclasses write it through their setIsAddShow.
   */
  @Bindable
  protected boolean mIsAddShow;

  protected FraMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMask, TabLayout tabLayout, MyViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMask = clMask;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setIsAddShow(boolean isAddShow);

  public boolean getIsAddShow() {
    return mIsAddShow;
  }

  @NonNull
  public static FraMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root still supplies layout params without the view being
    // added to it.
    return ViewDataBinding.<FraMainBinding>inflateInternal(inflater, R.layout.fra_main, root, attachToRoot, component);
  }

  @NonNull
  public static FraMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from one.
    return ViewDataBinding.<FraMainBinding>inflateInternal(inflater, R.layout.fra_main, null, false, component);
  }

  public static FraMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraMainBinding)bind(component, view, R.layout.fra_main);
  }
}
