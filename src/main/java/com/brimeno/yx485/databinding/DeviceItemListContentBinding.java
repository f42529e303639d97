/*
 * Binds the device_item_list_content layout, whose root is a SwipeRevealLayout holding
 * delete_button, image, layout_container, name and stae. Callers can inflate it, which may also
 * add the root to a parent, or bind an existing row view. Either way, bind checks the five ids in
 * order and builds the binding only when all are found. Otherwise it throws a NullPointerException
 * naming the first one missing.
 */
package com.brimeno.yx485.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.brimeno.yx485.R;

public final class DeviceItemListContentBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView stae;

  private DeviceItemListContentBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull Button deleteButton, @NonNull ImageView image,
      @NonNull RelativeLayout layoutContainer, @NonNull TextView name, @NonNull TextView stae) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.image = image;
    this.layoutContainer = layoutContainer;
    this.name = name;
    this.stae = stae;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the SwipeRevealLayout itself, which bind needs to cast,
    // while parent still supplies layout params. parent must be non-null when attachToParent is
    // true, because addView is called on it.
    View root = inflater.inflate(R.layout.device_item_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemListContentBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // This order fixes which id is reported: with delete_button found and both image and name
      // missing, the message names image.
      id = R.id.delete_button;
      Button deleteButton = (Button) rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout_container;
      RelativeLayout layoutContainer = (RelativeLayout) rootView.findViewById(id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.stae;
      TextView stae = (TextView) rootView.findViewById(id);
      if (stae == null) {
        break missingId;
      }

      // The cast requires the root view to be a SwipeRevealLayout, or a ClassCastException is
      // thrown after all five lookups succeeded.
      return new DeviceItemListContentBinding((SwipeRevealLayout) rootView, deleteButton, image,
          layoutContainer, name, stae);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
