/*
 * Binds item_device_icon, a LinearLayout root wrapping one ImageView with id iv_device_icon.
 * inflate builds the tree and calls bind, which throws a NullPointerException naming
 * iv_device_icon if that view is absent.
 */
package com.brimeno.yx485.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimeno.yx485.R;

public final class ItemDeviceIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeviceIcon;

  /**
   * Private, so it is reachable only from bind after the lookup has passed.
   */
  private ItemDeviceIconBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDeviceIcon) {
    this.rootView = rootView;
    this.ivDeviceIcon = ivDeviceIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // parent contributes layout params only; when attachToRoot is true, the addView below attaches
    // the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_device_icon, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_device_icon;
      ImageView ivDeviceIcon = rootView.findViewById(id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new ItemDeviceIconBinding((LinearLayout) rootView, ivDeviceIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
