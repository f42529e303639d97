/*
 * Declares the binding type for the fra_mine layout: it holds final references to ten views of
 * that layout and two bindable variables, FamilyData and UserData, whose setters a subclass must
 * supply. The static inflate and bind methods route to ViewDataBinding.inflateInternal or bind
 * with R.layout.fra_mine, taking DataBindingUtil's default component when none is given. The
 * library then creates the concrete binding, which fills the view fields through the protected
 * constructor. The getters return whatever the last setter stored, which may be null.
 */
package com.brimeno.yx485.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimeno.yx485.R;
import com.brimeno.yx485.bean.FamilyData;
import com.brimeno.yx485.bean.UserData;
import com.brimeno.yx485.view.ZNavbar;

public abstract class FraMineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llHomeManagement;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llSetting2;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final ZNavbar nb;

  @NonNull
  public final TextView tvPp;

  @NonNull
  public final TextView tvSa;

  /**
   * Protected so the concrete binding can read it during its binding pass; null until
   * setFamilyData is called.
   */
  @Bindable
  protected FamilyData mFamilyData;

  @Bindable
  protected UserData mUserData;

  /**
   * The ten views are assigned once here in parameter order; _localFieldCount goes to the base
   * class, and FraMineBindingImpl passes 0.
   */
  protected FraMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAvatar, LinearLayout llHelp, LinearLayout llHome,
      LinearLayout llHomeManagement, LinearLayout llSetting, LinearLayout llSetting2,
      LinearLayout llUserInfo, ZNavbar nb, TextView tvPp, TextView tvSa) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.llHelp = llHelp;
    this.llHome = llHome;
    this.llHomeManagement = llHomeManagement;
    this.llSetting = llSetting;
    this.llSetting2 = llSetting2;
    this.llUserInfo = llUserInfo;
    this.nb = nb;
    this.tvPp = tvPp;
    this.tvSa = tvSa;
  }

  /**
   * In FraMineBindingImpl this stores the value, marks it dirty and schedules a rebind, so views
   * change on the next pass rather than at once.
   */
  public abstract void setFamilyData(@Nullable FamilyData familyData);

  @Nullable
  public FamilyData getFamilyData() {
    return mFamilyData;
  }

  public abstract void setUserData(@Nullable UserData userData);

  @Nullable
  public UserData getUserData() {
    return mUserData;
  }

  /**
   * The inflated layout is added to root only when attachToRoot is true and root is non-null.
   */
  @NonNull
  public static FraMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraMineBinding>inflateInternal(inflater, R.layout.fra_mine, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout params are applied to the root view.
   */
  @NonNull
  public static FraMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FraMineBinding>inflateInternal(inflater, R.layout.fra_mine, null, false, component);
  }

  /**
   * For a view already inflated from fra_mine; the layout id lets the library pick the matching
   * binding class.
   */
  public static FraMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraMineBinding)bind(component, view, R.layout.fra_mine);
  }
}
