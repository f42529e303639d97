/*
 * Holds typed references to the fra_login_pwd layout: phone, password and code inputs, their two
 * RelativeLayout containers, the login and forget-password controls, the isxuanze checkbox with
 * its policy row, a progress bar and several text views. The inflate overloads create the tree and
 * pass it to bind, which must find all thirteen children before constructing the binding; any one
 * missing aborts with a NullPointerException naming it. Fields are final and set once, so each new
 * inflation needs a new binding.
 */
package com.brimeno.yx485.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.brimeno.yx485.R;

public final class FraLoginPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnForgetPwd;

  @NonNull
  public final AppCompatButton btnLogin;

  /**
   * etCode and etPwd are Material TextInputEditText while etPhone is AppCompatEditText; the XML
   * must use these classes or subclasses, or the casts in bind throw ClassCastException.
   */
  @NonNull
  public final TextInputEditText etCode;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final TextInputEditText etPwd;

  @NonNull
  public final CheckBox isxuanze;

  @NonNull
  public final RelativeLayout layoutInputCode;

  @NonNull
  public final RelativeLayout layoutInputPwd;

  @NonNull
  public final LinearLayout llReadPolicy;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvGetSmsCode;

  /**
   * Private so that only bind creates instances, which means every field is non-null once a
   * binding exists.
   */
  private FraLoginPwdBinding(@NonNull LinearLayout rootView, @NonNull TextView btnForgetPwd,
      @NonNull AppCompatButton btnLogin, @NonNull TextInputEditText etCode,
      @NonNull AppCompatEditText etPhone, @NonNull TextInputEditText etPwd,
      @NonNull CheckBox isxuanze, @NonNull RelativeLayout layoutInputCode,
      @NonNull RelativeLayout layoutInputPwd, @NonNull LinearLayout llReadPolicy,
      @NonNull ProgressBar loading, @NonNull TextView title, @NonNull TextView tvAgreement,
      @NonNull TextView tvGetSmsCode) {
    this.rootView = rootView;
    this.btnForgetPwd = btnForgetPwd;
    this.btnLogin = btnLogin;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.isxuanze = isxuanze;
    this.layoutInputCode = layoutInputCode;
    this.layoutInputPwd = layoutInputPwd;
    this.llReadPolicy = llReadPolicy;
    this.loading = loading;
    this.title = title;
    this.tvAgreement = tvAgreement;
    this.tvGetSmsCode = tvGetSmsCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the root of fra_login_pwd itself; parent, if any, only
    // contributes layout params at this point.
    View root = inflater.inflate(R.layout.fra_login_pwd, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraLoginPwdBinding bind(@NonNull View rootView) {
    int id;
    // Children are searched in field order and id tracks the current one; e.g. if et_pwd is
    // absent, btn_forget_pwd through et_phone have already resolved, the message names et_pwd, and
    // isxuanze onward are not searched.
    missingId: {
      id = R.id.btn_forget_pwd;
      TextView btnForgetPwd = (TextView) rootView.findViewById(id);
      if (btnForgetPwd == null) {
        break missingId;
      }

      id = R.id.btn_login;
      AppCompatButton btnLogin = (AppCompatButton) rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_code;
      TextInputEditText etCode = (TextInputEditText) rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = (AppCompatEditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      TextInputEditText etPwd = (TextInputEditText) rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.isxuanze;
      // Cast to CheckBox; a different widget class under isxuanze throws ClassCastException
      // instead of the missing-ID error.
      CheckBox isxuanze = (CheckBox) rootView.findViewById(id);
      if (isxuanze == null) {
        break missingId;
      }

      id = R.id.layout_input_code;
      RelativeLayout layoutInputCode = (RelativeLayout) rootView.findViewById(id);
      if (layoutInputCode == null) {
        break missingId;
      }

      id = R.id.layout_input_pwd;
      RelativeLayout layoutInputPwd = (RelativeLayout) rootView.findViewById(id);
      if (layoutInputPwd == null) {
        break missingId;
      }

      id = R.id.ll_read_policy;
      // llReadPolicy is a LinearLayout found by ID and is stored separately from the LinearLayout
      // root.
      LinearLayout llReadPolicy = (LinearLayout) rootView.findViewById(id);
      if (llReadPolicy == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = (TextView) rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_get_sms_code;
      TextView tvGetSmsCode = (TextView) rootView.findViewById(id);
      if (tvGetSmsCode == null) {
        break missingId;
      }

      // Both the root cast and this constructor run only after every lookup succeeded, so a partly
      // built binding is never returned.
      return new FraLoginPwdBinding((LinearLayout) rootView, btnForgetPwd, btnLogin, etCode, etPhone,
          etPwd, isxuanze, layoutInputCode, layoutInputPwd, llReadPolicy, loading, title,
          tvAgreement, tvGetSmsCode);
    }
    // The message has the form "Missing required view with ID: " followed by the full resource
    // name of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
