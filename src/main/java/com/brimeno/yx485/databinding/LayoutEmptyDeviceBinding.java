/*
 * Provides typed access to the layout_empty_device layout: the add-device text, the picture, a
 * subtitle and a title, all under a LinearLayout root. bind finds each child by ID and fails fast
 * on the first one absent. emptyStateLayout is not a child at all but the root itself, so it and
 * getRoot return the same object.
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

public final class LayoutEmptyDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAddDevice;

  /**
   * The same LinearLayout instance as rootView, exposed under its own layout name.
   */
  @NonNull
  public final LinearLayout emptyStateLayout;

  @NonNull
  public final ImageView ivEmptyPic;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private LayoutEmptyDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAddDevice, @NonNull LinearLayout emptyStateLayout,
      @NonNull ImageView ivEmptyPic, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAddDevice = btnAddDevice;
    this.emptyStateLayout = emptyStateLayout;
    this.ivEmptyPic = ivEmptyPic;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, leaving the root unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here on purpose; the parent only supplies layout params, and the
    // conditional addView does any attaching.
    View root = inflater.inflate(R.layout.layout_empty_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyDeviceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.btn_add_device;
      TextView btnAddDevice = rootView.findViewById(id);
      if (btnAddDevice == null) {
        break missingId;
      }

      // The root carries this layout's ID, so it is cast directly instead of searched for. Because
      // there is no lookup, there is no null check, and the cast throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout emptyStateLayout = (LinearLayout) rootView;

      // Lookup continues after the root cast; a missing iv_empty_pic is reported even though
      // btn_add_device was found.
      id = R.id.iv_empty_pic;
      ImageView ivEmptyPic = rootView.findViewById(id);
      if (ivEmptyPic == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutEmptyDeviceBinding((LinearLayout) rootView, btnAddDevice, emptyStateLayout,
          ivEmptyPic, tvSubtitle, tvTitle);
    }
    // Converts the failing ID into its resource name for the exception message, such as a name
    // ending in id/tv_title when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
