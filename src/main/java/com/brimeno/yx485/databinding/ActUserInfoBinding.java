/*
 * Declares the typed binding for the act_user_info layout: nine views with ids passed in by the
 * constructor and held as final fields, plus a bindable UserData that a subclass fills through
 * setUserData. The concrete constructor casts each view from the mapped bindings array and hands
 * them over in the parameter order here, so that order and the field order must stay in step.
 * Every inflate and bind overload ends in inflateInternal or bind with R.layout.act_user_info, and
 * the overloads without a component argument use DataBindingUtil's default component.
 */
package com.brimeno.yx485.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimeno.yx485.R;
import com.brimeno.yx485.bean.UserData;
import com.brimeno.yx485.view.ZNavbar;

public abstract class ActUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSignOut;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llChangePwd;

  @NonNull
  public final LinearLayout llLogOutAccount;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final ZNavbar nb;

  @NonNull
  public final View v;

  /**
   * Null until setUserData runs; getUserData returns the same reference.
   */
  @Bindable
  protected UserData mUserData;

  protected ActUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSignOut, AppCompatImageView ivAvatar, LinearLayout llAvatar,
      LinearLayout llChangePwd, LinearLayout llLogOutAccount, LinearLayout llPhone,
      LinearLayout llUserName, ZNavbar nb, View v) {
    // The base constructor has to run first, so the view fields are assigned only after the base
    // binding is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignOut = btnSignOut;
    this.ivAvatar = ivAvatar;
    this.llAvatar = llAvatar;
    this.llChangePwd = llChangePwd;
    this.llLogOutAccount = llLogOutAccount;
    this.llPhone = llPhone;
    this.llUserName = llUserName;
    this.nb = nb;
    this.v = v;
  }

  /**
   * ActUserInfoBindingImpl stores the reference, sets dirty bit 0x1, notifies property id 7 and
   * requests a rebind.
   */
  public abstract void setUserData(@Nullable UserData userData);

  @Nullable
  public UserData getUserData() {
    return mUserData;
  }

  @NonNull
  public static ActUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree stays
    // detached.
    return ViewDataBinding.<ActUserInfoBinding>inflateInternal(inflater, R.layout.act_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, producing a detached tree whose root gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ActUserInfoBinding>inflateInternal(inflater, R.layout.act_user_info, null, false, component);
  }

  @NonNull
  public static ActUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated act_user_info layout.
    return (ActUserInfoBinding)bind(component, view, R.layout.act_user_info);
  }
}
