/*
 * Binds the act_qr_code layout: it inflates the layout, looks up six views by id and keeps them in
 * final fields beside the ConstraintLayout root. Both inflate overloads end in bind, so bind is
 * the one place where views are checked. If any view is absent, bind reports its resource name in
 * a NullPointerException instead of returning a partly filled object.
 */
package com.brimeno.yx485.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.king.zxing.ViewfinderView;
import com.brimeno.yx485.R;

public final class ActQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cl;

  @NonNull
  public final ImageButton ibLeft;

  @NonNull
  public final ImageView ivFlashlight;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final View v;

  @NonNull
  public final ViewfinderView viewfinderView;

  private ActQrCodeBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout cl,
      @NonNull ImageButton ibLeft, @NonNull ImageView ivFlashlight,
      @NonNull PreviewView previewView, @NonNull View v,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.cl = cl;
    this.ibLeft = ibLeft;
    this.ivFlashlight = ivFlashlight;
    this.previewView = previewView;
    this.v = v;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value (with true, inflate returns the
    // parent), while a given parent still supplies layout params. parent must be non-null when
    // attachToParent is true, for the addView below.
    View root = inflater.inflate(R.layout.act_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActQrCodeBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still names the view that was
    // missing.
    int id;
    // Views are checked in this order, and the first one absent ends the block; e.g. if ib_left is
    // missing, the ivFlashlight lookup never runs and the error names ib_left.
    missingId: {
      id = R.id.cl;
      LinearLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.ib_left;
      ImageButton ibLeft = rootView.findViewById(id);
      if (ibLeft == null) {
        break missingId;
      }

      id = R.id.ivFlashlight;
      ImageView ivFlashlight = rootView.findViewById(id);
      if (ivFlashlight == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.v;
      View v = rootView.findViewById(id);
      if (v == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = rootView.findViewById(id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActQrCodeBinding((ConstraintLayout) rootView, cl, ibLeft, ivFlashlight,
          previewView, v, viewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
