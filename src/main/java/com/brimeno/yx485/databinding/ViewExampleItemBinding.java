/*
 * Connects the view_example_item layout to code through nine typed fields under a RelativeLayout
 * root. These are three TextViews, a ToggleButton, three ImageViews, a LinearLayout and a
 * RecyclerView. The inflate overloads create the view tree and delegate to bind. bind resolves the
 * nine children one after another in a fixed order and either returns a fully populated binding or
 * throws, so callers never receive a partial one. The private constructor is the only place the
 * fields are written.
 */
package com.brimeno.yx485.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brimeno.yx485.R;

public final class ViewExampleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnAction is typed TextView, so code using this field gets only TextView methods, whatever
   * widget subclass the layout actually uses.
   */
  @NonNull
  public final TextView btnAction;

  @NonNull
  public final ToggleButton btnToggle;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivSmallIcon;

  @NonNull
  public final LinearLayout layoutSubtitle;

  @NonNull
  public final TextView name;

  /**
   * The RecyclerView is only referenced here. Its adapter and layout manager are not set by this
   * class, and without a layout manager a RecyclerView lays out no items.
   */
  @NonNull
  public final RecyclerView rvDeviceList;

  @NonNull
  public final TextView tvDesc;

  private ViewExampleItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnAction,
      @NonNull ToggleButton btnToggle, @NonNull ImageView image, @NonNull ImageView ivArrowRight,
      @NonNull ImageView ivSmallIcon, @NonNull LinearLayout layoutSubtitle, @NonNull TextView name,
      @NonNull RecyclerView rvDeviceList, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnToggle = btnToggle;
    this.image = image;
    this.ivArrowRight = ivArrowRight;
    this.ivSmallIcon = ivSmallIcon;
    this.layoutSubtitle = layoutSubtitle;
    this.name = name;
    this.rvDeviceList = rvDeviceList;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExampleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExampleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_example_item, parent, false);
    // Adding after inflating lets bind run on the same root whether or not it was attached. A null
    // parent with attachToParent true fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExampleItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookups run in the order btn_action through tv_desc. If several views are missing,
      // only the first in this order appears in the exception.
      id = R.id.btn_action;
      TextView btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_toggle;
      ToggleButton btnToggle = rootView.findViewById(id);
      if (btnToggle == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = rootView.findViewById(id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_small_icon;
      ImageView ivSmallIcon = rootView.findViewById(id);
      if (ivSmallIcon == null) {
        break missingId;
      }

      id = R.id.layout_subtitle;
      LinearLayout layoutSubtitle = rootView.findViewById(id);
      if (layoutSubtitle == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rv_device_list;
      // findViewById searches the root and all its descendants, so an rv_device_list nested at any
      // depth is found. If two views share the ID, the first one met in that search is returned.
      RecyclerView rvDeviceList = rootView.findViewById(id);
      if (rvDeviceList == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      return new ViewExampleItemBinding((RelativeLayout) rootView, btnAction, btnToggle, image,
          ivArrowRight, ivSmallIcon, layoutSubtitle, name, rvDeviceList, tvDesc);
    }
    // The name has the package:type/name form, for example com.brimeno.yx485:id/tv_desc when tv_desc
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
