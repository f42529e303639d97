/*
 * Holds the act_login layout's container and spacer view as typed fields. Instances come from
 * inflating act_login or from binding a view already inflated from it. The factories without a
 * component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that
 * take a component, which call ViewDataBinding directly.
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

/**
 * Binding for the login host (act_login): status bar spacer and nav host.
 */
public abstract class ActLoginBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fcv;

  @NonNull
  public final View v;

  /**
   * The views come in already cast, fcv then v, and localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ActLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fcv, View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcv = fcv;
    this.v = v;
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActLoginBinding>inflateInternal(inflater, R.layout.act_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so binding.getRoot() must still be added to
    // a view tree or set as content.
    return ViewDataBinding.<ActLoginBinding>inflateInternal(inflater, R.layout.act_login, null, false, component);
  }

  public static ActLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from act_login for the cast to this type to hold.
    return (ActLoginBinding)bind(component, view, R.layout.act_login);
  }
}
