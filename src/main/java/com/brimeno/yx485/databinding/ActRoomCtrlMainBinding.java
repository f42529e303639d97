/*
 * Abstract binding for the act_room_ctrl_main layout. It holds the FragmentContainerView fcv and
 * the view v. Its static inflate and bind methods all hand off to ViewDataBinding with that layout
 * id, and they use DataBindingUtil's default component when the caller gives none.
 */
package com.brimeno.yx485.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.brimeno.yx485.R;

public abstract class ActRoomCtrlMainBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fcv;

  @NonNull
  public final View v;

  protected ActRoomCtrlMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fcv, View v) {
    // The superclass receives the local field count; the two views arrive already found by the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.fcv = fcv;
    this.v = v;
  }

  @NonNull
  public static ActRoomCtrlMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActRoomCtrlMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root, and root may be null.
    return ViewDataBinding.<ActRoomCtrlMainBinding>inflateInternal(inflater, R.layout.act_room_ctrl_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActRoomCtrlMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActRoomCtrlMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy.
    return ViewDataBinding.<ActRoomCtrlMainBinding>inflateInternal(inflater, R.layout.act_room_ctrl_main, null, false, component);
  }

  public static ActRoomCtrlMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActRoomCtrlMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an act_room_ctrl_main layout.
    return (ActRoomCtrlMainBinding)bind(component, view, R.layout.act_room_ctrl_main);
  }
}
