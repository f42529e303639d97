/*
 * Binds item_device_type_content: a LinearLayout root containing a RecyclerView
 * (rv_device_type_list) and a subtitle TextView (tv_subtitle). inflate creates the view tree and
 * calls bind. bind looks up both ids in that order and returns a binding only when both exist.
 */
package com.brimeno.yx485.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brimeno.yx485.R;

public final class ItemDeviceTypeContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDeviceTypeList;

  @NonNull
  public final TextView tvSubtitle;

  private ItemDeviceTypeContentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDeviceTypeList, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.rvDeviceTypeList = rvDeviceTypeList;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceTypeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceTypeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflating with false ensures bind gets this layout's own root; attaching follows only when
    // attachToRoot is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_device_type_content, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceTypeContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_device_type_list;
      RecyclerView rvDeviceTypeList = rootView.findViewById(id);
      if (rvDeviceTypeList == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemDeviceTypeContentBinding((LinearLayout) rootView, rvDeviceTypeList, tvSubtitle);
    }
    // If the RecyclerView is missing, the subtitle lookup is skipped and the message names
    // rv_device_type_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
