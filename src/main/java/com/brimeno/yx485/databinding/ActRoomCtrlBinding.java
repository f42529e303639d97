/*
 * Abstract binding for the act_room_ctrl layout. It holds final references to the layout's views,
 * each passed in once through the constructor, plus one bindable RoomData variable. setRoomData is
 * abstract, so a concrete subclass supplies how that variable is stored. The static inflate and
 * bind methods create an instance for a new or existing view tree through ViewDataBinding and
 * DataBindingUtil, using the default component unless one is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaygoo.widget.RangeSeekBar;
import com.king.view.arcseekbar.ArcSeekBar;
import com.brimeno.yx485.R;
import com.brimeno.yx485.bean.RoomData;
import com.brimeno.yx485.view.ZNavbar;

public abstract class ActRoomCtrlBinding extends ViewDataBinding {
  @NonNull
  public final ArcSeekBar arcSeekBar;

  @NonNull
  public final HorizontalScrollView hsv;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivLess;

  @NonNull
  public final LinearLayout llChuShi;

  @NonNull
  public final LinearLayout llJiaShi;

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
  public final TextView tvHomeHumidity;

  @NonNull
  public final TextView tvHomeHumidityTitle;

  @NonNull
  public final TextView tvHomeTemp;

  @NonNull
  public final TextView tvHomeTempTitle;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final View v;

  @NonNull
  public final View vLine;

  /**
   * Holds the value handed to setRoomData and returned by getRoomData. It stays null until a value
   * is set.
   */
  @Bindable
  protected RoomData mRoomData;

  protected ActRoomCtrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArcSeekBar arcSeekBar, HorizontalScrollView hsv, AppCompatImageView ivAdd,
      AppCompatImageView ivLess, LinearLayout llChuShi, LinearLayout llJiaShi,
      LinearLayout llSongFeng, LinearLayout llSwitch, LinearLayout llTimer, LinearLayout llXinFeng,
      LinearLayout llZhiLeng, LinearLayout llZhiRe, ZNavbar nb, RangeSeekBar rangeSeekBar,
      TextView tvHomeHumidity, TextView tvHomeHumidityTitle, TextView tvHomeTemp,
      TextView tvHomeTempTitle, TextView tvMark, TextView tvTemp, View v, View vLine) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks. Every
    // view field below is final and is assigned only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.arcSeekBar = arcSeekBar;
    this.hsv = hsv;
    this.ivAdd = ivAdd;
    this.ivLess = ivLess;
    this.llChuShi = llChuShi;
    this.llJiaShi = llJiaShi;
    this.llSongFeng = llSongFeng;
    this.llSwitch = llSwitch;
    this.llTimer = llTimer;
    this.llXinFeng = llXinFeng;
    this.llZhiLeng = llZhiLeng;
    this.llZhiRe = llZhiRe;
    this.nb = nb;
    this.rangeSeekBar = rangeSeekBar;
    this.tvHomeHumidity = tvHomeHumidity;
    this.tvHomeHumidityTitle = tvHomeHumidityTitle;
    this.tvHomeTemp = tvHomeTemp;
    this.tvHomeTempTitle = tvHomeTempTitle;
    this.tvMark = tvMark;
    this.tvTemp = tvTemp;
    this.v = v;
    this.vLine = vLine;
  }

  /**
   * Implemented by the concrete binding. The argument may be null.
   */
  public abstract void setRoomData(@Nullable RoomData roomData);

  @Nullable
  public RoomData getRoomData() {
    return mRoomData;
  }

  @NonNull
  public static ActRoomCtrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot true the inflated layout is
    // added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActRoomCtrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.act_room_ctrl and returns the binding created for it, typed through the
    // generic argument.
    return ViewDataBinding.<ActRoomCtrlBinding>inflateInternal(inflater, R.layout.act_room_ctrl, root, attachToRoot, component);
  }

  @NonNull
  public static ActRoomCtrlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a parent until it
    // is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActRoomCtrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Behaves like the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActRoomCtrlBinding>inflateInternal(inflater, R.layout.act_room_ctrl, null, false, component);
  }

  public static ActRoomCtrlBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from act_room_ctrl, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActRoomCtrlBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts it. The view therefore has to come from
    // act_room_ctrl.
    return (ActRoomCtrlBinding)bind(component, view, R.layout.act_room_ctrl);
  }
}
