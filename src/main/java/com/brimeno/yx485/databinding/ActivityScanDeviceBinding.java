/*
 * Gives typed access to the views of the activity_scan_device layout, whose root is a
 * LinearLayout. Both inflate overloads inflate the layout and pass its root to bind. bind looks up
 * each required child by id in a fixed order and wraps the layout_title child in a
 * CustomTitleBarBinding. It then either builds the instance or throws a NullPointerException
 * naming the first id it could not find.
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

public final class ActivityScanDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageState;

  @NonNull
  public final CustomTitleBarBinding layoutTitle;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView tvContent;

  private ActivityScanDeviceBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageState,
      @NonNull CustomTitleBarBinding layoutTitle, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imageState = imageState;
    this.layoutTitle = layoutTitle;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by inflate here, because with attach true LayoutInflater returns the
    // parent instead of the layout's own root, which bind must cast. When asked, the root is added
    // by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_scan_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanDeviceBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Each id is stored just before its lookup, so after a break the id left is the missing
      // view's. For example, with image_state found and subtitleTextView absent, the message names
      // subtitleTextView.
      id = R.id.image_state;
      ImageView imageState = (ImageView) rootView.findViewById(id);
      if (imageState == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // layout_title must itself contain btn_title_left, btn_title_right and tv_title. If one is
      // absent, this nested bind throws naming it, before subtitleTextView is ever checked.
      CustomTitleBarBinding binding_layoutTitle = CustomTitleBarBinding.bind(layoutTitle);

      id = R.id.subtitleTextView;
      TextView subtitleTextView = (TextView) rootView.findViewById(id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ActivityScanDeviceBinding((LinearLayout) rootView, imageState, binding_layoutTitle,
          subtitleTextView, titleTextView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
