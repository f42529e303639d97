/*
 * Gives typed access to the act_bind layout's container, title bar and spacer views. Instances
 * come from inflating that layout or from attaching to a view already inflated from it. Every
 * factory ends in a ViewDataBinding call with R.layout.act_bind, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.brimeno.yx485.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.brimeno.yx485.R;
import com.brimeno.yx485.view.ZNavbar;

/**
 * Binding for the device-binding host (act_bind): status bar spacer, title bar and nav host.
 */
public abstract class ActBindBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fcv;

  @NonNull
  public final ZNavbar nb;

  @NonNull
  public final View v;

  /**
   * The three views arrive already cast by the concrete subclass, in the order fcv, nb, v, and
   * localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fcv, ZNavbar nb, View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcv = fcv;
    this.nb = nb;
    this.v = v;
  }

  @NonNull
  public static ActBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActBindBinding>inflateInternal(inflater, R.layout.act_bind, root, attachToRoot, component);
  }

  @NonNull
  public static ActBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is not attached to anything and the caller must add
    // it.
    return ViewDataBinding.<ActBindBinding>inflateInternal(inflater, R.layout.act_bind, null, false, component);
  }

  public static ActBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActBindBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an act_bind layout for this cast to hold.
    return (ActBindBinding)bind(component, view, R.layout.act_bind);
  }
}
