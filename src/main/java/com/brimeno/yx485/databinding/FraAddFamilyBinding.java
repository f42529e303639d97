/*
 * Declares the typed binding for the fra_add_family layout. It holds six views with ids, including
 * a confirm button, a name field and a default toggle row, as final fields set by the constructor.
 * It also holds a bindable boolean that subclasses write through setIsSetDefault. Every inflate
 * and bind overload ends in inflateInternal or bind with R.layout.fra_add_family, and the
 * overloads without a component argument use DataBindingUtil's default component.
 */
package com.brimeno.yx485.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimeno.yx485.R;
import com.brimeno.yx485.view.ZNavbar;

public abstract class FraAddFamilyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llSetDefault;

  @NonNull
  public final ZNavbar nb;

  @NonNull
  public final View v;

  /**
   * A primitive boolean, so it reads false until setIsSetDefault is called, never null.
   */
  @Bindable
  protected boolean mIsSetDefault;

  protected FraAddFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConfirm, AppCompatEditText etName, View line1, LinearLayout llSetDefault,
      ZNavbar nb, View v) {
    // Runs the base setup before any view field is assigned; subclasses pass views in exactly this
    // parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etName = etName;
    this.line1 = line1;
    this.llSetDefault = llSetDefault;
    this.nb = nb;
    this.v = v;
  }

  /**
   * Abstract, so the subclass decides which views react to the flag; getIsSetDefault returns the
   * stored value as is.
   */
  public abstract void setIsSetDefault(boolean IsSetDefault);

  public boolean getIsSetDefault() {
    return mIsSetDefault;
  }

  @NonNull
  public static FraAddFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraAddFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree stays
    // detached.
    return ViewDataBinding.<FraAddFamilyBinding>inflateInternal(inflater, R.layout.fra_add_family, root, attachToRoot, component);
  }

  @NonNull
  public static FraAddFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraAddFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, producing a standalone tree not attached to any view group.
    return ViewDataBinding.<FraAddFamilyBinding>inflateInternal(inflater, R.layout.fra_add_family, null, false, component);
  }

  @NonNull
  public static FraAddFamilyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraAddFamilyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fra_add_family layout.
    return (FraAddFamilyBinding)bind(component, view, R.layout.fra_add_family);
  }
}
