/*
 * Declares the bind-device layout's five view fields and a bindable vm, plus static factories that
 * inflate fra_bind_device or wrap an existing view. The protected constructor only stores the
 * views it is handed, so a subclass must resolve them from the tree before calling it. setVm is
 * abstract, which leaves it to the subclass whether a new vm causes a rebind. The factories
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads, which do the actual inflation or binding by layout id.
 */
package com.brimeno.yx485.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimeno.yx485.R;
import com.brimeno.yx485.ui.bind.model.BindViewModel;

/**
 * Binding for the provisioning step (fra_bind_device) with the bindable BindViewModel.
 */
public abstract class FraBindDeviceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatImageView ivFinish;

  @NonNull
  public final AppCompatImageView ivRing;

  @NonNull
  public final TextView tvDebug;

  @NonNull
  public final TextView tvSearch;

  @Bindable
  protected BindViewModel mVm;

  protected FraBindDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNext, AppCompatImageView ivFinish, AppCompatImageView ivRing,
      TextView tvDebug, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ivFinish = ivFinish;
    this.ivRing = ivRing;
    this.tvDebug = tvDebug;
    this.tvSearch = tvSearch;
  }

  /**
   * getVm returns mVm as last stored by the subclass, so it is null until setVm has run.
   */
  public abstract void setVm(@Nullable BindViewModel vm);

  @Nullable
  public BindViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FraBindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraBindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params. When it is true, the inflated
    // view is also added to root.
    return ViewDataBinding.<FraBindDeviceBinding>inflateInternal(inflater, R.layout.fra_bind_device, root, attachToRoot, component);
  }

  @NonNull
  public static FraBindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraBindDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, the returned root has no parent, and any layout params that need
    // a parent are not applied.
    return ViewDataBinding.<FraBindDeviceBinding>inflateInternal(inflater, R.layout.fra_bind_device, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new tree. The cast in the overload
   * below expects that view to come from fra_bind_device.
   */
  public static FraBindDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraBindDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraBindDeviceBinding)bind(component, view, R.layout.fra_bind_device);
  }
}
