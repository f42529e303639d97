/*
 * Wraps the room_device_item layout, a LinearLayout root holding a device icon, a device name and
 * the deviceadd image. inflate creates the tree and hands it to bind. bind finds the three
 * children in the order deviceIcon, deviceName, deviceadd and fails on the first that is missing.
 * The returned holder keeps those views in final fields for the caller to fill.
 */
package com.brimeno.yx485.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimeno.yx485.R;

public final class RoomDeviceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final ImageView deviceadd;

  private RoomDeviceItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView deviceIcon,
      @NonNull TextView deviceName, @NonNull ImageView deviceadd) {
    this.rootView = rootView;
    this.deviceIcon = deviceIcon;
    this.deviceName = deviceName;
    this.deviceadd = deviceadd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, shapes the root's layout params only; attaching is left to the
    // following check, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.room_device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDeviceItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.deviceIcon;
      // Each lookup's type must match the layout. A deviceIcon that is not an ImageView throws
      // ClassCastException at this assignment.
      ImageView deviceIcon = rootView.findViewById(id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = R.id.deviceName;
      TextView deviceName = rootView.findViewById(id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.deviceadd;
      ImageView deviceadd = rootView.findViewById(id);
      if (deviceadd == null) {
        break missingId;
      }

      // Reached only when all three children exist; the cast further requires a LinearLayout root.
      return new RoomDeviceItemBinding((LinearLayout) rootView, deviceIcon, deviceName, deviceadd);
    }
    // The name reported is that of the first missing child, for example deviceadd when only that
    // image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
