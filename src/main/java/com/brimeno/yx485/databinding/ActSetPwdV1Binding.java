/*
 * Exposes the act_set_pwd_v1 layout's two edit fields, their divider lines, the confirm button,
 * title bar and spacer as typed final fields; the layout binds no variables. Instances come from
 * inflating act_set_pwd_v1 or from binding a view already inflated from it, and every path ends in
 * a ViewDataBinding call with that layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.brimeno.yx485.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimeno.yx485.R;
import com.brimeno.yx485.view.ZNavbar;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for the V1 set-password screen (act_set_pwd_v1): views held by id, no variables.
 */
public abstract class ActSetPwdV1Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * Unlike etPwd, which is an AppCompatEditText, this field is a TextInputEditText.
   * TextInputEditText is a subclass of AppCompatEditText, so both fields can be handled as
   * AppCompatEditText.
   */
  @NonNull
  public final TextInputEditText etConfirmPwd;

  @NonNull
  public final AppCompatEditText etPwd;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ZNavbar nb;

  @NonNull
  public final View v;

  /**
   * The parameters follow the field names in alphabetical order, and a subclass must cast each
   * slot to the matching parameter type.
   */
  protected ActSetPwdV1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConfirm, TextInputEditText etConfirmPwd, AppCompatEditText etPwd,
      View line1, View line2, ZNavbar nb, View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etConfirmPwd = etConfirmPwd;
    this.etPwd = etPwd;
    this.line1 = line1;
    this.line2 = line2;
    this.nb = nb;
    this.v = v;
  }

  @NonNull
  public static ActSetPwdV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSetPwdV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActSetPwdV1Binding>inflateInternal(inflater, R.layout.act_set_pwd_v1, root, attachToRoot, component);
  }

  @NonNull
  public static ActSetPwdV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSetPwdV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the caller attaches binding.getRoot() itself.
    return ViewDataBinding.<ActSetPwdV1Binding>inflateInternal(inflater, R.layout.act_set_pwd_v1, null, false, component);
  }

  public static ActSetPwdV1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSetPwdV1Binding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from act_set_pwd_v1 fits this cast.
    return (ActSetPwdV1Binding)bind(component, view, R.layout.act_set_pwd_v1);
  }
}
