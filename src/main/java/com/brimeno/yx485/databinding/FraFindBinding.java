/*
 * Abstract binding for the fra_find layout, which exposes no views by id and declares no
 * variables. All inflate and bind overloads end in ViewDataBinding.inflateInternal or bind with
 * R.layout.fra_find. The overloads without a component pass DataBindingUtil's default component.
 */
package com.brimeno.yx485.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimeno.yx485.R;

public abstract class FraFindBinding extends ViewDataBinding {
  protected FraFindBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FraFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing the default component keeps any app-wide DataBindingComponent in effect for callers
    // that do not choose one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraFindBinding>inflateInternal(inflater, R.layout.fra_find, root, attachToRoot, component);
  }

  @NonNull
  public static FraFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and not attached, so the caller must add the root view
    // to a container itself.
    return ViewDataBinding.<FraFindBinding>inflateInternal(inflater, R.layout.fra_find, null, false, component);
  }

  @NonNull
  public static FraFindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraFindBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraFindBinding)bind(component, view, R.layout.fra_find);
  }
}
