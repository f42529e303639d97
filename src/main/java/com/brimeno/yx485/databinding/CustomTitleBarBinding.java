/*
 * Binds the custom_title_bar layout: a RelativeLayout root with the ImageView btn_title_left and
 * the TextViews btn_title_right and tv_title. inflate creates and optionally attaches the tree,
 * then calls bind. ActivityScanDeviceBinding also calls bind directly on its layout_title view, so
 * the view handed in must itself be this RelativeLayout root.
 */
package com.brimeno.yx485.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimeno.yx485.R;

public final class CustomTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnTitleLeft;

  @NonNull
  public final TextView btnTitleRight;

  @NonNull
  public final TextView tvTitle;

  private CustomTitleBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnTitleLeft,
      @NonNull TextView btnTitleRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnTitleLeft = btnTitleLeft;
    this.btnTitleRight = btnTitleRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTitleBarBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups run left button, right button, then title, and the first one absent ends the
      // block. If both btn_title_right and tv_title are missing, only btn_title_right is reported.
      id = R.id.btn_title_left;
      ImageView btnTitleLeft = (ImageView) rootView.findViewById(id);
      if (btnTitleLeft == null) {
        break missingId;
      }

      id = R.id.btn_title_right;
      TextView btnTitleRight = (TextView) rootView.findViewById(id);
      if (btnTitleRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast means the view passed in, including an included layout_title view, has to be a
      // RelativeLayout, or a ClassCastException is thrown.
      return new CustomTitleBarBinding((RelativeLayout) rootView, btnTitleLeft, btnTitleRight,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
