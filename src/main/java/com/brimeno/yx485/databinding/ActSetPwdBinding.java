/*
 * Binds the act_set_pwd layout: the inflate overloads build the view tree and pass it to bind,
 * which looks up fifteen views by id and hands them, with the LinearLayout root, to the private
 * constructor. One of them, layout_title, is an included title bar, so bind wraps it in a nested
 * CustomTitleBarBinding that callers reach through layoutTitle. A missing view stops binding at
 * once and raises a NullPointerException naming that view's resource.
 */
package com.brimeno.yx485.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.brimeno.yx485.R;

public final class ActSetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final RelativeLayout confirmlayout;

  @NonNull
  public final TextInputEditText etCode;

  @NonNull
  public final EditText etConfirmPwd;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etPwd;

  @NonNull
  public final ImageView imageNewpwd;

  @NonNull
  public final ImageView imageNewpwdopen;

  @NonNull
  public final ImageView imagePwd;

  @NonNull
  public final ImageView imagePwdopen;

  @NonNull
  public final RelativeLayout layout;

  /**
   * Not a View but a binding for the included title bar; its root and child views are reached
   * through it.
   */
  @NonNull
  public final CustomTitleBarBinding layoutTitle;

  @NonNull
  public final RelativeLayout pwdlayout;

  @NonNull
  public final TextView tvGetSmsCode;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActSetPwdBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnConfirm,
      @NonNull RelativeLayout confirmlayout, @NonNull TextInputEditText etCode,
      @NonNull EditText etConfirmPwd, @NonNull AppCompatEditText etPhone,
      @NonNull AppCompatEditText etPwd, @NonNull ImageView imageNewpwd,
      @NonNull ImageView imageNewpwdopen, @NonNull ImageView imagePwd,
      @NonNull ImageView imagePwdopen, @NonNull RelativeLayout layout,
      @NonNull CustomTitleBarBinding layoutTitle, @NonNull RelativeLayout pwdlayout,
      @NonNull TextView tvGetSmsCode, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.confirmlayout = confirmlayout;
    this.etCode = etCode;
    this.etConfirmPwd = etConfirmPwd;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.imageNewpwd = imageNewpwd;
    this.imageNewpwdopen = imageNewpwdopen;
    this.imagePwd = imagePwd;
    this.imagePwdopen = imagePwdopen;
    this.layout = layout;
    this.layoutTitle = layoutTitle;
    this.pwdlayout = pwdlayout;
    this.tvGetSmsCode = tvGetSmsCode;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added by hand below so that this
    // method still returns the root rather than the parent. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.act_set_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSetPwdBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it holds the id of the view that failed, which the
    // error message then names.
    int id;
    // A labeled block: each break skips the constructor and lands on the throw below, so a partial
    // binding is never returned.
    missingId: {
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.confirmlayout;
      RelativeLayout confirmlayout = rootView.findViewById(id);
      if (confirmlayout == null) {
        break missingId;
      }

      id = R.id.et_code;
      TextInputEditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_confirm_pwd;
      EditText etConfirmPwd = rootView.findViewById(id);
      if (etConfirmPwd == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      AppCompatEditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.image_newpwd;
      ImageView imageNewpwd = rootView.findViewById(id);
      if (imageNewpwd == null) {
        break missingId;
      }

      id = R.id.image_newpwdopen;
      ImageView imageNewpwdopen = rootView.findViewById(id);
      if (imageNewpwdopen == null) {
        break missingId;
      }

      id = R.id.image_pwd;
      ImageView imagePwd = rootView.findViewById(id);
      if (imagePwd == null) {
        break missingId;
      }

      id = R.id.image_pwdopen;
      ImageView imagePwdopen = rootView.findViewById(id);
      if (imagePwdopen == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Fetched as a plain View and passed to CustomTitleBarBinding.bind, whose own checks run
      // before the remaining lookups.
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      CustomTitleBarBinding binding_layoutTitle = CustomTitleBarBinding.bind(layoutTitle);

      id = R.id.pwdlayout;
      RelativeLayout pwdlayout = rootView.findViewById(id);
      if (pwdlayout == null) {
        break missingId;
      }

      id = R.id.tv_get_sms_code;
      TextView tvGetSmsCode = rootView.findViewById(id);
      if (tvGetSmsCode == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type throws
      // ClassCastException.
      return new ActSetPwdBinding((LinearLayout) rootView, btnConfirm, confirmlayout, etCode,
          etConfirmPwd, etPhone, etPwd, imageNewpwd, imageNewpwdopen, imagePwd, imagePwdopen,
          layout, binding_layoutTitle, pwdlayout, tvGetSmsCode, tvSubtitle);
    }
    // getResourceName turns the int id into its full resource name; e.g. a missing et_phone gives
    // a message ending in :id/et_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
