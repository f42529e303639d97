/*
 * Declares the typed binding for the act_web layout. It holds a progress bar, a plain view and a
 * JsBridge BridgeWebView as final fields, which the constructor assigns, and it has no bindable
 * variables. The static inflate and bind overloads all end in inflateInternal or bind with
 * R.layout.act_web, and the overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.brimeno.yx485.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.brimeno.yx485.R;

public abstract class ActWebBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar bridgeLayoutMainGif;

  @NonNull
  public final View v;

  @NonNull
  public final BridgeWebView wv;

  /**
   * Parameter order is the contract with ActWebBindingImpl, which casts the array slots in exactly
   * this order: 3, 1, 2.
   */
  protected ActWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar bridgeLayoutMainGif, View v, BridgeWebView wv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bridgeLayoutMainGif = bridgeLayoutMainGif;
    this.v = v;
    this.wv = wv;
  }

  @NonNull
  public static ActWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned tree stays
    // detached.
    return ViewDataBinding.<ActWebBinding>inflateInternal(inflater, R.layout.act_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the result is a detached tree.
    return ViewDataBinding.<ActWebBinding>inflateInternal(inflater, R.layout.act_web, null, false, component);
  }

  @NonNull
  public static ActWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for the root view of an inflated act_web layout.
    return (ActWebBinding)bind(component, view, R.layout.act_web);
  }
}
