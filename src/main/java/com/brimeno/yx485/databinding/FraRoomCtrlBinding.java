/*
 * Exposes the views of the fra_room_ctrl layout as public fields and carries one bindable RoomData
 * variable, which a concrete subclass sets through setRoomData. The static inflate and bind
 * methods follow the same scheme as the other layout bindings. Overloads without a component fall
 * back to DataBindingUtil's default component and pass R.layout.fra_room_ctrl to ViewDataBinding's
 * inflateInternal or bind. View references arrive once through the constructor and are final,
 * while the RoomData value can be replaced at any time and read back with getRoomData.
 */
package com.brimeno.yx485.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaygoo.widget.RangeSeekBar;
import com.king.view.arcseekbar.ArcSeekBar;
import com.brimeno.yx485.R;
import com.brimeno.yx485.bean.RoomData;
import com.brimeno.yx485.view.CustomScrollView;
import com.brimeno.yx485.view.ZNavbar;

public abstract class FraRoomCtrlBinding extends ViewDataBinding {
  @NonNull
  public final ArcSeekBar arcSeekBar;

  @NonNull
  public final ConstraintLayout clAirInfo;

  @NonNull
  public final CustomScrollView fraRoomCtrlSl;

  @NonNull
  public final HorizontalScrollView hsv;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivLess;

  @NonNull
  public final LinearLayout llChuShi;

  @NonNull
  public final LinearLayout llFanSpeed;

  @NonNull
  public final LinearLayout llJiaShi;

  @NonNull
  public final LinearLayout llShuiMian;

  @NonNull
  public final LinearLayout llSongFeng;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final LinearLayout llXinFeng;

  @NonNull
  public final LinearLayout llZhiLeng;

  @NonNull
  public final LinearLayout llZhiRe;

  @NonNull
  public final ZNavbar nb;

  @NonNull
  public final RangeSeekBar rangeSeekBar;

  @NonNull
  public final TextView tvCo2;

  @NonNull
  public final TextView tvHomeHumidity2;

  @NonNull
  public final TextView tvHomeTemp2;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvModeLv;

  @NonNull
  public final TextView tvPm25;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTimer;

  @Bindable
  protected RoomData mRoomData;

  /**
   * Only stores references. The arguments arrive in the order the subclass reads them from its
   * mapped bindings array, and _localFieldCount goes to the base class as the number of observable
   * slots.
   */
  protected FraRoomCtrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArcSeekBar arcSeekBar, ConstraintLayout clAirInfo, CustomScrollView fraRoomCtrlSl,
      HorizontalScrollView hsv, AppCompatImageView ivAdd, AppCompatImageView ivLess,
      LinearLayout llChuShi, LinearLayout llFanSpeed, LinearLayout llJiaShi,
      LinearLayout llShuiMian, LinearLayout llSongFeng, LinearLayout llSwitch,
      LinearLayout llTimer, LinearLayout llXinFeng, LinearLayout llZhiLeng, LinearLayout llZhiRe,
      ZNavbar nb, RangeSeekBar rangeSeekBar, TextView tvCo2, TextView tvHomeHumidity2,
      TextView tvHomeTemp2, TextView tvMark, TextView tvModeLv, TextView tvPm25, TextView tvTemp,
      TextView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arcSeekBar = arcSeekBar;
    this.clAirInfo = clAirInfo;
    this.fraRoomCtrlSl = fraRoomCtrlSl;
    this.hsv = hsv;
    this.ivAdd = ivAdd;
    this.ivLess = ivLess;
    this.llChuShi = llChuShi;
    this.llFanSpeed = llFanSpeed;
    this.llJiaShi = llJiaShi;
    this.llShuiMian = llShuiMian;
    this.llSongFeng = llSongFeng;
    this.llSwitch = llSwitch;
    this.llTimer = llTimer;
    this.llXinFeng = llXinFeng;
    this.llZhiLeng = llZhiLeng;
    this.llZhiRe = llZhiRe;
    this.nb = nb;
    this.rangeSeekBar = rangeSeekBar;
    this.tvCo2 = tvCo2;
    this.tvHomeHumidity2 = tvHomeHumidity2;
    this.tvHomeTemp2 = tvHomeTemp2;
    this.tvMark = tvMark;
    this.tvModeLv = tvModeLv;
    this.tvPm25 = tvPm25;
    this.tvTemp = tvTemp;
    this.tvTimer = tvTimer;
  }

  /**
   * Null is permitted by the annotation. getRoomData returns whatever was last stored in
   * mRoomData, which is null until a value is set.
   */
  public abstract void setRoomData(@Nullable RoomData roomData);

  @Nullable
  public RoomData getRoomData() {
    return mRoomData;
  }

  @NonNull
  public static FraRoomCtrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraRoomCtrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the inflated root is added to parent. parent may be null only when
    // attachToParent is false.
    return ViewDataBinding.<FraRoomCtrlBinding>inflateInternal(inflater, R.layout.fra_room_ctrl, parent, attachToParent, component);
  }

  @NonNull
  public static FraRoomCtrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraRoomCtrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraRoomCtrlBinding>inflateInternal(inflater, R.layout.fra_room_ctrl, null, false, component);
  }

  public static FraRoomCtrlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraRoomCtrlBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view tree that is already inflated instead of creating one. The layout id tells
    // the binding machinery which binding class to build.
    return (FraRoomCtrlBinding)bind(component, view, R.layout.fra_room_ctrl);
  }
}
