/*
 * Binds the activity_base layout: a LinearLayout root holding a FrameLayout container and an
 * included title bar wrapped in its own CustomTitleBarBinding. Both inflate overloads end in bind,
 * which checks the two ids in order and throws a NullPointerException naming the first one
 * missing.
 */
package com.brimeno.yx485.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimeno.yx485.R;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final CustomTitleBarBinding llTitleBar;

  private ActivityBaseBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull CustomTitleBarBinding llTitleBar) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.llTitleBar = llTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root rather than the parent is returned; with
    // attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ll_title_bar;
      View llTitleBar = rootView.findViewById(id);
      if (llTitleBar == null) {
        break missingId;
      }
      // ll_title_bar is handed to CustomTitleBarBinding.bind only after it is found, so a missing
      // bar is reported by its own id here.
      CustomTitleBarBinding binding_llTitleBar = CustomTitleBarBinding.bind(llTitleBar);

      return new ActivityBaseBinding((LinearLayout) rootView, flContainer, binding_llTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
