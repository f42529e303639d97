/*
 * Turns one RoomData into the views of the item_room layout and exposes those views as final
 * fields. It also holds two bindable values, the room data and an edit-mode flag, whose setters a
 * subclass implements. The static inflate and bind overloads create an instance either from a
 * fresh inflation or from a view that is already inflated. Each overload that has no explicit
 * component passes DataBindingUtil's default component to its deprecated counterpart.
 */
package com.brimeno.yx485.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimeno.yx485.R;
import com.brimeno.yx485.bean.RoomData;

public abstract class ItemRoomBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView itemRoomIcon;

  @NonNull
  public final AppCompatImageView ivDel;

  @NonNull
  public final AppCompatImageView ivSwitch;

  @NonNull
  public final TextView tvRoomName;

  /**
   * Only stored and returned here. The row's visible edit state is read from the room data
   * instead.
   */
  @Bindable
  protected boolean mEditMode;

  @Bindable
  protected RoomData mVm;

  /**
   * The subclass locates the views in the inflated tree and passes them in. _localFieldCount tells
   * the base class how many observable fields to track.
   */
  protected ItemRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, ImageView itemRoomIcon, AppCompatImageView ivDel,
      AppCompatImageView ivSwitch, TextView tvRoomName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.itemRoomIcon = itemRoomIcon;
    this.ivDel = ivDel;
    this.ivSwitch = ivSwitch;
    this.tvRoomName = tvRoomName;
  }

  public abstract void setEditMode(boolean editMode);

  public boolean getEditMode() {
    return mEditMode;
  }

  public abstract void setVm(@Nullable RoomData vm);

  @Nullable
  public RoomData getVm() {
    return mVm;
  }

  /**
   * attachToRoot true adds the row to root straight away. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoomBinding>inflateInternal(inflater, R.layout.item_room, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ItemRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRoomBinding>inflateInternal(inflater, R.layout.item_room, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_room instead of inflating a new one.
   */
  @NonNull
  public static ItemRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRoomBinding)bind(component, view, R.layout.item_room);
  }
}
