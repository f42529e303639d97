/*
 * Declares the typed binding for the item_family row. It exposes the row container as clItem and
 * holds one bindable variable, familyData, whose setter is left abstract for the concrete
 * subclass. Every static inflate and bind overload resolves to R.layout.item_family. The short
 * forms supply DataBindingUtil.getDefaultComponent(), and the parentless forms inflate with a null
 * parent and attachToRoot false.
 */
package com.brimeno.yx485.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimeno.yx485.R;
import com.brimeno.yx485.bean.FamilyData;

/**
 * Binding for one row of the family list (item_family) with the bindable FamilyData.
 */
public abstract class ItemFamilyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @Bindable
  protected FamilyData mFamilyData;

  protected ItemFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once from the mapped views in the subclass constructor, so the container reference
    // stays fixed for the life of the binding.
    this.clItem = clItem;
  }

  public abstract void setFamilyData(@Nullable FamilyData familyData);

  @Nullable
  public FamilyData getFamilyData() {
    return mFamilyData;
  }

  @NonNull
  public static ItemFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFamilyBinding>inflateInternal(inflater, R.layout.item_family, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the row gets no parent LayoutParams until a container adds it.
    return ViewDataBinding.<ItemFamilyBinding>inflateInternal(inflater, R.layout.item_family, null, false, component);
  }

  public static ItemFamilyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFamilyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view's layout maps to an ItemFamilyBinding subclass.
    return (ItemFamilyBinding)bind(component, view, R.layout.item_family);
  }
}
