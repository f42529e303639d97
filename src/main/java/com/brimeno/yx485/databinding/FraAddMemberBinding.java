/*
 * Exposes the fra_add_member layout's invite button, phone entry field and title bar as typed
 * final fields; the layout binds no variables. Instances come from inflating fra_add_member or
 * from binding an existing view built from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call ViewDataBinding with
 * R.layout.fra_add_member.
 */
package com.brimeno.yx485.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimeno.yx485.R;
import com.brimeno.yx485.view.ZNavbar;

/**
 * Binding for the invite-member page (fra_add_member): views held by id, no variables.
 */
public abstract class FraAddMemberBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnInvite;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final ZNavbar nb;

  /**
   * The three views arrive already cast, in the order btnInvite, etPhone, nb, and localFieldCount
   * is passed through unchanged.
   */
  protected FraAddMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnInvite, AppCompatEditText etPhone, ZNavbar nb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInvite = btnInvite;
    this.etPhone = etPhone;
    this.nb = nb;
  }

  @NonNull
  public static FraAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot go to the inflater unchanged; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraAddMemberBinding>inflateInternal(inflater, R.layout.fra_add_member, root, attachToRoot, component);
  }

  @NonNull
  public static FraAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraAddMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached.
    return ViewDataBinding.<FraAddMemberBinding>inflateInternal(inflater, R.layout.fra_add_member, null, false, component);
  }

  public static FraAddMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraAddMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fra_add_member.
    return (FraAddMemberBinding)bind(component, view, R.layout.fra_add_member);
  }
}
