/*
 * Ties the white_bg_title_bar layout, a RelativeLayout with a left ImageView, a right TextView and
 * a title TextView, to a binding object. inflate builds the views and bind checks and stores them.
 * bind can also wrap a root inflated elsewhere, as long as that root is a RelativeLayout
 * containing these three IDs.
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

public final class WhiteBgTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The left control is an ImageView and the right one a TextView, so only the right side can show
   * text through this binding.
   */
  @NonNull
  public final ImageView btnTitleLeft;

  @NonNull
  public final TextView btnTitleRight;

  @NonNull
  public final TextView tvTitle;

  private WhiteBgTitleBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnTitleLeft,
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
  public static WhiteBgTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhiteBgTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching is done below, and it requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.white_bg_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhiteBgTitleBarBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_title_left;
      ImageView btnTitleLeft = rootView.findViewById(id);
      if (btnTitleLeft == null) {
        break missingId;
      }

      id = R.id.btn_title_right;
      TextView btnTitleRight = rootView.findViewById(id);
      if (btnTitleRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new WhiteBgTitleBarBinding((RelativeLayout) rootView, btnTitleLeft, btnTitleRight,
          tvTitle);
    }
    // The message uses the resource name rather than the raw integer ID, so a missing view is
    // named, for example btn_title_right, instead of shown as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
