/*
 * Declares the password-login layout's eleven views and a bindable LoginViewModel, and supplies
 * static factories for fra_login_pwd_v1. FraLoginPwdV1BindingImpl fills the constructor arguments
 * from its mapBindings slots and implements setVm. That setVm stores mVm, raises a dirty bit and
 * requests a rebind, so phone, pwd and the read check mark are refreshed. The factories without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which inflate or
 * bind by the layout id.
 */
package com.brimeno.yx485.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding for the V1 password login (fra_login_pwd_v1) with the bindable LoginViewModel.
 */
public abstract class FraLoginPwdV1Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogin;

  /**
   * etPhone and etPwd are bound both ways in FraLoginPwdV1BindingImpl. Edits flow back into
   * vm.phone and vm.pwd through text watchers attached on a full pass.
   */
  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final TextInputEditText etPwd;

  /**
   * line1 and line2 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llReadPolicy;

  @NonNull
  public final LinearLayout llResetPwd;

  @NonNull
  public final ZNavbar nb;

  @NonNull
  public final TextView tvGetSmsCode;

  @NonNull
  public final TextView tvPp;

  @NonNull
  public final TextView tvSa;

  /**
   * Null until setVm runs. The write-back listeners in the subclass skip the update when it is
   * null, so edits made before a vm is set do not reach any model.
   */
  @Bindable
  protected LoginViewModel mVm;

  protected FraLoginPwdV1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogin, AppCompatEditText etPhone, TextInputEditText etPwd, View line1,
      View line2, LinearLayout llReadPolicy, LinearLayout llResetPwd, ZNavbar nb,
      TextView tvGetSmsCode, TextView tvPp, TextView tvSa) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.line1 = line1;
    this.line2 = line2;
    this.llReadPolicy = llReadPolicy;
    this.llResetPwd = llResetPwd;
    this.nb = nb;
    this.tvGetSmsCode = tvGetSmsCode;
    this.tvPp = tvPp;
    this.tvSa = tvSa;
  }

  /**
   * Null is accepted. The subclass then writes null text to both fields and shows the unchecked
   * icon, because a missing isRead unboxes to false.
   */
  public abstract void setVm(@Nullable LoginViewModel vm);

  @Nullable
  public LoginViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FraLoginPwdV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraLoginPwdV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which tree is inflated. The returned binding is the type registered for
    // fra_login_pwd_v1.
    return ViewDataBinding.<FraLoginPwdV1Binding>inflateInternal(inflater, R.layout.fra_login_pwd_v1, root, attachToRoot, component);
  }

  @NonNull
  public static FraLoginPwdV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraLoginPwdV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FraLoginPwdV1Binding>inflateInternal(inflater, R.layout.fra_login_pwd_v1, null, false, component);
  }

  public static FraLoginPwdV1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraLoginPwdV1Binding bind(@NonNull View view, @Nullable Object component) {
    return (FraLoginPwdV1Binding)bind(component, view, R.layout.fra_login_pwd_v1);
  }
}
