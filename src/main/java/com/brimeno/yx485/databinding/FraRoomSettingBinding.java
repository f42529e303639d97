/*
 * Defines the typed access to the room settings layout: the three row views and navbar as public
 * fields, plus a bindable RoomData. Static inflate and bind methods all route to ViewDataBinding
 * for R.layout.fra_room_setting. setRoomData is abstract, so the instance those methods return
 * supplies it.
 */
package com.brimeno.yx485.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimeno.yx485.R;
import com.brimeno.yx485.bean.RoomData;
import com.brimeno.yx485.view.ZNavbar;

public abstract class FraRoomSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBreathingLight;

  @NonNull
  public final LinearLayout llChangeName;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final ZNavbar nb;

  /**
   * Holds the RoomData that setRoomData assigns, and getRoomData returns it as is; it is null
   * until one is set.
   */
  @Bindable
  protected RoomData mRoomData;

  protected FraRoomSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBreathingLight, LinearLayout llChangeName, LinearLayout llUpdate,
      ZNavbar nb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBreathingLight = llBreathingLight;
    this.llChangeName = llChangeName;
    this.llUpdate = llUpdate;
    this.nb = nb;
  }

  public abstract void setRoomData(@Nullable RoomData roomData);

  @Nullable
  public RoomData getRoomData() {
    return mRoomData;
  }

  @NonNull
  public static FraRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; root may be null when
    // attachToRoot is false.
    return ViewDataBinding.<FraRoomSettingBinding>inflateInternal(inflater, R.layout.fra_room_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FraRoomSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FraRoomSettingBinding>inflateInternal(inflater, R.layout.fra_room_setting, null, false, component);
  }

  public static FraRoomSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraRoomSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fra_room_setting layout; the result of
    // ViewDataBinding.bind is cast to this type.
    return (FraRoomSettingBinding)bind(component, view, R.layout.fra_room_setting);
  }
}
