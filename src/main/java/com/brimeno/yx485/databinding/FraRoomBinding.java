/*
 * Holds references to the views of the fra_room layout and offers static factories that inflate
 * that layout or bind an existing view tree to it. Each overload without a component argument
 * passes DataBindingUtil's default component to the deprecated overload. That overload hands
 * R.layout.fra_room to ViewDataBinding's inflateInternal or bind. No bindable variables are
 * declared here, so the type exposes views only.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.brimeno.yx485.R;
import com.brimeno.yx485.view.ZNavbar;

public abstract class FraRoomBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivNoRoom;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final ZNavbar nb;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView textView;

  /**
   * Subclasses pass in the views found in the inflated tree. _localFieldCount is the number of
   * observable slots the subclass tracks.
   */
  protected FraRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivNoRoom, LinearLayout llAdd, ZNavbar nb, PageRefreshLayout page,
      RecyclerView rv, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoRoom = ivNoRoom;
    this.llAdd = llAdd;
    this.nb = nb;
    this.page = page;
    this.rv = rv;
    this.textView = textView;
  }

  @NonNull
  public static FraRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FraRoomBinding>inflateInternal(inflater, R.layout.fra_room, parent, attachToParent, component);
  }

  @NonNull
  public static FraRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToParent false, the inflated root comes back detached, and the
    // caller adds it to a hierarchy.
    return ViewDataBinding.<FraRoomBinding>inflateInternal(inflater, R.layout.fra_room, null, false, component);
  }

  public static FraRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraRoomBinding)bind(component, view, R.layout.fra_room);
  }
}
