/*
 * Binds the activity_reset layout under a LinearLayout root. It holds a next button, the nested
 * title bar binding, three TextViews, two AppCompatImageViews and a NestedScrollView. inflate
 * builds the tree and, only when asked, adds it to parent before delegating to bind. bind checks
 * eight ids in a fixed order and reports the first missing one through a NullPointerException. The
 * resulting object only stores references and keeps no other state.
 */
package com.brimeno.yx485.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.brimeno.yx485.R;

public final class ActivityResetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  /**
   * This is the title bar's own binding object, created in bind from the view found under the
   * layout_title id.
   */
  @NonNull
  public final CustomTitleBarBinding layoutTitle;

  @NonNull
  public final TextView resetOneDec;

  @NonNull
  public final AppCompatImageView resetOneImg;

  @NonNull
  public final TextView resetOneTitle;

  @NonNull
  public final TextView resetTwoDec;

  @NonNull
  public final AppCompatImageView resetTwoImg;

  /**
   * The field is typed as NestedScrollView, so the view under this id must be that class or a
   * subclass.
   */
  @NonNull
  public final NestedScrollView viewOne;

  private ActivityResetBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnNext,
      @NonNull CustomTitleBarBinding layoutTitle, @NonNull TextView resetOneDec,
      @NonNull AppCompatImageView resetOneImg, @NonNull TextView resetOneTitle,
      @NonNull TextView resetTwoDec, @NonNull AppCompatImageView resetTwoImg,
      @NonNull NestedScrollView viewOne) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.layoutTitle = layoutTitle;
    this.resetOneDec = resetOneDec;
    this.resetOneImg = resetOneImg;
    this.resetOneTitle = resetOneTitle;
    this.resetTwoDec = resetTwoDec;
    this.resetTwoImg = resetTwoImg;
    this.viewOne = viewOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's root view itself. parent contributes only layout
    // parameters, and the conditional addView does the attaching, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was not found. Views
    // listed later are not checked once one fails.
    missingId: {
      id = R.id.btn_next;
      AppCompatButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title binding is created before the six remaining lookups. If one of those then fails,
      // the new title binding is simply dropped.
      CustomTitleBarBinding binding_layoutTitle = CustomTitleBarBinding.bind(layoutTitle);

      id = R.id.reset_one_dec;
      TextView resetOneDec = rootView.findViewById(id);
      if (resetOneDec == null) {
        break missingId;
      }

      id = R.id.reset_one_img;
      AppCompatImageView resetOneImg = rootView.findViewById(id);
      if (resetOneImg == null) {
        break missingId;
      }

      id = R.id.reset_one_title;
      TextView resetOneTitle = rootView.findViewById(id);
      if (resetOneTitle == null) {
        break missingId;
      }

      id = R.id.reset_two_dec;
      TextView resetTwoDec = rootView.findViewById(id);
      if (resetTwoDec == null) {
        break missingId;
      }

      id = R.id.reset_two_img;
      AppCompatImageView resetTwoImg = rootView.findViewById(id);
      if (resetTwoImg == null) {
        break missingId;
      }

      id = R.id.view_one;
      NestedScrollView viewOne = rootView.findViewById(id);
      if (viewOne == null) {
        break missingId;
      }

      // The constructor stores these references unchanged. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityResetBinding((LinearLayout) rootView, btnNext, binding_layoutTitle,
          resetOneDec, resetOneImg, resetOneTitle, resetTwoDec, resetTwoImg, viewOne);
    }
    // This is reached only by a break. The message carries the package:type/name of the first id
    // that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
