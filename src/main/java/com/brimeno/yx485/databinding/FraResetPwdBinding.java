/*
 * Declares the binding type for the fra_reset_pwd layout. It holds final references to ten views
 * (three edit texts, two buttons, three plain Views, a ZNavbar and a TextView) and a bindable
 * LoginViewModel named vm whose setter a subclass must supply. The static inflate and bind
 * overloads pass R.layout.fra_reset_pwd to ViewDataBinding, using DataBindingUtil's default
 * component when none is given. The view fields are set once in the protected constructor and
 * cannot be reassigned.
 */
package com.brimeno.yx485.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.brimeno.yx485.R;
import com.brimeno.yx485.ui.login.model.LoginViewModel;
import com.brimeno.yx485.view.ZNavbar;

public abstract class FraResetPwdBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final Button btnGetSms;

  @NonNull
  public final TextInputEditText etCode;

  @NonNull
  public final AppCompatEditText etConfirmPwd;

  @NonNull
  public final AppCompatEditText etPhone;

  /**
   * Typed as plain View, as are line2 and line3, so only base View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final ZNavbar nb;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected so a subclass can read it; getVm returns it as stored, null until setVm is called.
   */
  @Bindable
  protected LoginViewModel mVm;

  /**
   * Views are assigned in parameter order, so callers must pass them in exactly this order;
   * _localFieldCount goes to the base class unchanged.
   */
  protected FraResetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConfirm, Button btnGetSms, TextInputEditText etCode,
      AppCompatEditText etConfirmPwd, AppCompatEditText etPhone, View line1, View line2,
      View line3, ZNavbar nb, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnGetSms = btnGetSms;
    this.etCode = etCode;
    this.etConfirmPwd = etConfirmPwd;
    this.etPhone = etPhone;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.nb = nb;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract: storing the model and scheduling any view update is left to the concrete binding.
   */
  public abstract void setVm(@Nullable LoginViewModel vm);

  @Nullable
  public LoginViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FraResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated layout is attached only when attachToRoot is true and root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraResetPwdBinding>inflateInternal(inflater, R.layout.fra_reset_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static FraResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied to the root view.
    return ViewDataBinding.<FraResetPwdBinding>inflateInternal(inflater, R.layout.fra_reset_pwd, null, false, component);
  }

  public static FraResetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from fra_reset_pwd; the cast relies on that layout id producing a
   * FraResetPwdBinding.
   */
  @Deprecated
  public static FraResetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraResetPwdBinding)bind(component, view, R.layout.fra_reset_pwd);
  }
}
