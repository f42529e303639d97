/*
 * Abstract binding for the home layout, holding final references to twenty views (a
 * ConstraintLayout, image views, a LinearLayout, a PageRefreshLayout, a PageView, a RecyclerView
 * and text views) plus three bindable bean fields for user, weather and welcome data. The getters
 * return the stored beans directly. The setters are abstract, so FraHomeBindingImpl can store each
 * bean, flag it dirty and request a rebind. All static inflate and bind overloads resolve
 * R.layout.fra_home, and the variants without a component supply DataBindingUtil's default
 * component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ckr.pageview.view.PageView;
import com.drake.brv.PageRefreshLayout;
import com.brimeno.yx485.R;
import com.brimeno.yx485.bean.UserData;
import com.brimeno.yx485.bean.WeatherData;
import com.brimeno.yx485.bean.WelcomeData;

public abstract class FraHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clWeather;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivHumidity;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivNoRoom;

  @NonNull
  public final AppCompatImageView ivWeather;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final PageView pageView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAirQuality;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTemp;

  /**
   * Written by setUserData in the subclass; the getter returns whatever was last set, including
   * null.
   */
  @Bindable
  protected UserData mUserData;

  /**
   * Holds the bean whose now section feeds the humidity text, the weather text and the weather
   * icon.
   */
  @Bindable
  protected WeatherData mWeatherData;

  /**
   * Holds the bean whose value is shown in tv1.
   */
  @Bindable
  protected WelcomeData mWelcomeData;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView tvWeek;

  /**
   * FraHomeBindingImpl passes these views from its bindings array, and each parameter is matched
   * by position, so this order must match the casts there.
   */
  protected FraHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clWeather, AppCompatImageView ivAvatar, AppCompatImageView ivHumidity,
      AppCompatImageView ivLocation, AppCompatImageView ivNoRoom, AppCompatImageView ivWeather,
      LinearLayout llAdd, PageRefreshLayout page, PageView pageView, RecyclerView rv,
      TextView textView, TextView tv1, TextView tvAirQuality, TextView tvDay, TextView tvHumidity,
      TextView tvLocation, TextView tvTemp, TextView tvUserName, TextView tvWeather,
      TextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clWeather = clWeather;
    this.ivAvatar = ivAvatar;
    this.ivHumidity = ivHumidity;
    this.ivLocation = ivLocation;
    this.ivNoRoom = ivNoRoom;
    this.ivWeather = ivWeather;
    this.llAdd = llAdd;
    this.page = page;
    this.pageView = pageView;
    this.rv = rv;
    this.textView = textView;
    this.tv1 = tv1;
    this.tvAirQuality = tvAirQuality;
    this.tvDay = tvDay;
    this.tvHumidity = tvHumidity;
    this.tvLocation = tvLocation;
    this.tvTemp = tvTemp;
    this.tvUserName = tvUserName;
    this.tvWeather = tvWeather;
    this.tvWeek = tvWeek;
  }

  /**
   * FraHomeBindingImpl stores the bean, sets dirty bit 0x4 and requests a rebind, so the
   * tvUserName greeting refreshes on the next pass.
   */
  public abstract void setUserData(@Nullable UserData userData);

  @Nullable
  public UserData getUserData() {
    return mUserData;
  }

  /**
   * The implementation sets bit 0x2 and requests a rebind, refreshing the weather icon, the
   * humidity text and the weather text.
   */
  public abstract void setWeatherData(@Nullable WeatherData weatherData);

  @Nullable
  public WeatherData getWeatherData() {
    return mWeatherData;
  }

  /**
   * The implementation sets bit 0x1 and requests a rebind, refreshing tv1 only.
   */
  public abstract void setWelcomeData(@Nullable WelcomeData welcomeData);

  @Nullable
  public WelcomeData getWelcomeData() {
    return mWelcomeData;
  }

  @NonNull
  public static FraHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the view
    // itself.
    return ViewDataBinding.<FraHomeBinding>inflateInternal(inflater, R.layout.fra_home, root, attachToRoot, component);
  }

  @NonNull
  public static FraHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraHomeBinding>inflateInternal(inflater, R.layout.fra_home, null, false, component);
  }

  @NonNull
  public static FraHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated fra_home layout for the returned binding to find
    // its tagged views.
    return (FraHomeBinding)bind(component, view, R.layout.fra_home);
  }
}
