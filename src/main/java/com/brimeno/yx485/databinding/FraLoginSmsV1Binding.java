/*
 * Declares the SMS-login layout's ten views and a bindable LoginViewModel, and supplies static
 * factories for fra_login_sms_v1. The protected constructor stores views supplied by a subclass,
 * which resolves them from the inflated tree and implements setVm. Its shape follows
 * FraLoginPwdV1Binding, except that btnGetSms and etCode take the place of llResetPwd,
 * tvGetSmsCode and etPwd. The factories without a component hand DataBindingUtil's default
 * component to the deprecated overloads.
 */
package com.brimeno.yx485.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimeno.yx485.R;
import com.brimeno.yx485.ui.login.model.LoginViewModel;
import com.brimeno.yx485.view.ZNavbar;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for the V1 SMS login (fra_login_sms_v1) with the bindable LoginViewModel.
 */
public abstract class FraLoginSmsV1Binding extends ViewDataBinding {
  /**
   * btnGetSms is a plain Button, while btnLogin is an AppCompatButton, so AppCompat-only methods
   * need a cast here.
   */
  @NonNull
  public final Button btnGetSms;

  @NonNull
  public final AppCompatButton btnLogin;

  /**
   * etCode is a TextInputEditText, while etPhone below is an AppCompatEditText. Code that reads
   * both must handle both types.
   */
  @NonNull
  public final TextInputEditText etCode;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llReadPolicy;

  @NonNull
  public final ZNavbar nb;

  @NonNull
  public final TextView tvPp;

  @NonNull
  public final TextView tvSa;

  /**
   * mVm is null until setVm runs. getVm returns it without any check.
   */
  @Bindable
  protected LoginViewModel mVm;

  protected FraLoginSmsV1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGetSms, AppCompatButton btnLogin, TextInputEditText etCode,
      AppCompatEditText etPhone, View line1, View line2, LinearLayout llReadPolicy, ZNavbar nb,
      TextView tvPp, TextView tvSa) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetSms = btnGetSms;
    this.btnLogin = btnLogin;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.line1 = line1;
    this.line2 = line2;
    this.llReadPolicy = llReadPolicy;
    this.nb = nb;
    this.tvPp = tvPp;
    this.tvSa = tvSa;
  }

  /**
   * This screen and the password screen take the same LoginViewModel type, so one model instance
   * can be handed to both bindings.
   */
  public abstract void setVm(@Nullable LoginViewModel vm);

  @Nullable
  public LoginViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FraLoginSmsV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraLoginSmsV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params. When it is true, the inflated
    // view is also added to root.
    return ViewDataBinding.<FraLoginSmsV1Binding>inflateInternal(inflater, R.layout.fra_login_sms_v1, root, attachToRoot, component);
  }

  @NonNull
  public static FraLoginSmsV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraLoginSmsV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the returned root has no parent until the caller adds it
    // somewhere.
    return ViewDataBinding.<FraLoginSmsV1Binding>inflateInternal(inflater, R.layout.fra_login_sms_v1, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one. The cast below expects that
   * view to come from fra_login_sms_v1.
   */
  public static FraLoginSmsV1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraLoginSmsV1Binding bind(@NonNull View view, @Nullable Object component) {
    return (FraLoginSmsV1Binding)bind(component, view, R.layout.fra_login_sms_v1);
  }
}
