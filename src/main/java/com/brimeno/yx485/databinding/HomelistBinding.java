/*
 * Binds the homelist layout, whose LinearLayout root must contain a RecyclerView with id
 * homerecyclerview. Inflating goes through bind, which throws if that RecyclerView is absent, so
 * the single field is always set on a returned instance.
 */
package com.brimeno.yx485.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brimeno.yx485.R;

public final class HomelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView homerecyclerview;

  private HomelistBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView homerecyclerview) {
    this.rootView = rootView;
    this.homerecyclerview = homerecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent lends its layout params without attaching; the optional addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.homelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomelistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.homerecyclerview;
      RecyclerView homerecyclerview = rootView.findViewById(id);
      if (homerecyclerview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new HomelistBinding((LinearLayout) rootView, homerecyclerview);
    }
    // With only one lookup, a failure here always names homerecyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
