/*
 * Binds item_device_header, a LinearLayout root with an icon, two text views, a divider and a
 * nested RecyclerView. Both inflate overloads route through bind, which resolves the five ids in
 * order. It constructs the object only after all five are found, so each public field on a
 * returned instance is set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brimeno.yx485.R;

public final class ItemDeviceHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Only located here; this class attaches no adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView rvConsumables;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceType;

  private ItemDeviceHeaderBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView ivIcon, @NonNull RecyclerView rvConsumables,
      @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceType) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivIcon = ivIcon;
    this.rvConsumables = rvConsumables;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceType = tvDeviceType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // false keeps bind working on the item root instead of parent; attaching, when asked for, is
    // done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_device_header, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceHeaderBinding bind(@NonNull View rootView) {
    // Carries the id of the current lookup into the throw after the labeled block.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rvConsumables;
      RecyclerView rvConsumables = rootView.findViewById(id);
      if (rvConsumables == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvDeviceType;
      TextView tvDeviceType = rootView.findViewById(id);
      if (tvDeviceType == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new ItemDeviceHeaderBinding((LinearLayout) rootView, divider, ivIcon, rvConsumables,
          tvDeviceName, tvDeviceType);
    }
    // If divider is absent the message names divider and no further lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
