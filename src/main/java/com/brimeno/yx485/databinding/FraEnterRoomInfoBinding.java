/*
 * Declares the room-info layout's four views and two bindable properties, vm and familyData, with
 * static factories that inflate fra_enter_room_info or wrap an existing view. The protected
 * constructor just stores the views it is given, so the subclass resolves them first. Both setters
 * are abstract, leaving it to the subclass whether a new value triggers a rebind. The getters
 * return the last stored field, which is null until the matching setter runs. The factories
 * without a component fill in DataBindingUtil's default component and forward to the deprecated
 * overloads.
 */
package com.brimeno.yx485.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimeno.yx485.R;
import com.brimeno.yx485.bean.FamilyData;
import com.brimeno.yx485.ui.bind.model.BindViewModel;

/**
 * Binding for the room name and panel number step (fra_enter_room_info) with BindViewModel and FamilyData.
 */
public abstract class FraEnterRoomInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatEditText etPanelNo;

  @NonNull
  public final AppCompatEditText etRoomName;

  @NonNull
  public final AppCompatImageView ivScan;

  /**
   * mVm and mFamilyData are set independently. Assigning one leaves the other unchanged, so either
   * can still be null when the other is set.
   */
  @Bindable
  protected BindViewModel mVm;

  @Bindable
  protected FamilyData mFamilyData;

  protected FraEnterRoomInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNext, AppCompatEditText etPanelNo, AppCompatEditText etRoomName,
      AppCompatImageView ivScan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etPanelNo = etPanelNo;
    this.etRoomName = etRoomName;
    this.ivScan = ivScan;
  }

  public abstract void setVm(@Nullable BindViewModel vm);

  @Nullable
  public BindViewModel getVm() {
    return mVm;
  }

  /**
   * getFamilyData hands back the stored reference itself, so the caller works on the same object
   * the binding holds.
   */
  public abstract void setFamilyData(@Nullable FamilyData familyData);

  @Nullable
  public FamilyData getFamilyData() {
    return mFamilyData;
  }

  @NonNull
  public static FraEnterRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraEnterRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view. attachToRoot decides whether the view is
    // also added to root.
    return ViewDataBinding.<FraEnterRoomInfoBinding>inflateInternal(inflater, R.layout.fra_enter_room_info, root, attachToRoot, component);
  }

  @NonNull
  public static FraEnterRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraEnterRoomInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout attributes that depend on a parent are not applied
    // until a caller adds the view somewhere.
    return ViewDataBinding.<FraEnterRoomInfoBinding>inflateInternal(inflater, R.layout.fra_enter_room_info, null, false, component);
  }

  /**
   * Use this when the view tree already exists. It wraps that tree under the fra_enter_room_info
   * layout id instead of inflating a new one.
   */
  public static FraEnterRoomInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraEnterRoomInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraEnterRoomInfoBinding)bind(component, view, R.layout.fra_enter_room_info);
  }
}
