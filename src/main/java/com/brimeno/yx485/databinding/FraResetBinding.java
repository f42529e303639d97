/*
 * Declares the binding type for the fra_reset layout, exposing one button and a bindable
 * BindViewModel named vm whose setter the concrete binding supplies. The static inflate and bind
 * overloads all pass R.layout.fra_reset to ViewDataBinding, taking the binding component from
 * DataBindingUtil when none is given. getVm returns what the last setVm stored.
 */
package com.brimeno.yx485.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimeno.yx485.R;
import com.brimeno.yx485.ui.bind.model.BindViewModel;

public abstract class FraResetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  /**
   * Protected so the concrete binding can read it in its binding pass; null until setVm is called.
   */
  @Bindable
  protected BindViewModel mVm;

  protected FraResetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
  }

  /**
   * In FraResetBindingImpl this only records the model and schedules a rebind; the views change on
   * the next binding pass.
   */
  public abstract void setVm(@Nullable BindViewModel vm);

  @Nullable
  public BindViewModel getVm() {
    return mVm;
  }

  /**
   * root may be null; the layout is attached only when attachToRoot is true and root is non-null.
   */
  @NonNull
  public static FraResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraResetBinding>inflateInternal(inflater, R.layout.fra_reset, root, attachToRoot, component);
  }

  @NonNull
  public static FraResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FraResetBinding>inflateInternal(inflater, R.layout.fra_reset, null, false, component);
  }

  public static FraResetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from fra_reset; the cast relies on that layout id producing a
   * FraResetBinding.
   */
  @Deprecated
  public static FraResetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraResetBinding)bind(component, view, R.layout.fra_reset);
  }
}
