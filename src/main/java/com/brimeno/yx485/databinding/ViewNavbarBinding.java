/*
 * Gives typed access to the eight views of the view_navbar layout: a root ConstraintLayout, left
 * and right image buttons, left and right text labels, a LinearLayout, and title and subtitle
 * texts. There are no bindable variables, so callers set icons, texts and listeners on these
 * fields directly. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.view_navbar, and bind wraps a navbar that is already inflated.
 */
package com.brimeno.yx485.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimeno.yx485.R;

public abstract class ViewNavbarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageButton ibLeft;

  @NonNull
  public final ImageButton ibRight;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTextLeft;

  @NonNull
  public final TextView tvTextRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are assigned in parameter order, so a subclass must pass the views in exactly this
   * sequence.
   */
  protected ViewNavbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, ImageButton ibLeft, ImageButton ibRight, LinearLayout ll,
      TextView tvSubTitle, TextView tvTextLeft, TextView tvTextRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.ibLeft = ibLeft;
    this.ibRight = ibRight;
    this.ll = ll;
    this.tvSubTitle = tvSubTitle;
    this.tvTextLeft = tvTextLeft;
    this.tvTextRight = tvTextRight;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the navbar joins root immediately. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ViewNavbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNavbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNavbarBinding>inflateInternal(inflater, R.layout.view_navbar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNavbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNavbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewNavbarBinding>inflateInternal(inflater, R.layout.view_navbar, null, false, component);
  }

  @NonNull
  public static ViewNavbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNavbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewNavbarBinding)bind(component, view, R.layout.view_navbar);
  }
}
