/*
 * Gives typed access to the activity_device_edit layout: a device RecyclerView, an empty-state
 * TextView and an included title bar under a LinearLayout root. bind finds the three by id,
 * wrapping the title bar in CustomTitleBarBinding, and throws with the resource name of the first
 * one missing. Both inflate overloads end in bind.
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

public final class ActivityDeviceEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final CustomTitleBarBinding layoutTitle;

  @NonNull
  public final TextView tvDataEmpty;

  private ActivityDeviceEditBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView deviceList, @NonNull CustomTitleBarBinding layoutTitle,
      @NonNull TextView tvDataEmpty) {
    this.rootView = rootView;
    this.deviceList = deviceList;
    this.layoutTitle = layoutTitle;
    this.tvDataEmpty = tvDataEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_device_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceEditBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.device_list;
      RecyclerView deviceList = rootView.findViewById(id);
      if (deviceList == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Looked up as a plain View because only CustomTitleBarBinding.bind uses it. That call runs
      // before tv_data_empty is checked, so if it throws, the later lookup is never reached.
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      CustomTitleBarBinding binding_layoutTitle = CustomTitleBarBinding.bind(layoutTitle);

      id = R.id.tv_data_empty;
      TextView tvDataEmpty = rootView.findViewById(id);
      if (tvDataEmpty == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException here,
      // after all three lookups have passed.
      return new ActivityDeviceEditBinding((LinearLayout) rootView, deviceList,
          binding_layoutTitle, tvDataEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
