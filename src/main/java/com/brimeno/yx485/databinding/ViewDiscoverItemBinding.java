/*
 * Holds references to the content text, goodpic image and price text of the view_discover_item
 * layout, whose root is a LinearLayout. inflate creates the view tree and calls bind. bind may
 * also be called on its own with an existing root. Either path checks all three children before
 * constructing the object.
 */
package com.brimeno.yx485.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.brimeno.yx485.R;

public final class ViewDiscoverItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * goodpic is a Material ShapeableImageView. A plain ImageView with this ID would fail the
   * assignment in bind at runtime with ClassCastException.
   */
  @NonNull
  public final ShapeableImageView goodpic;

  @NonNull
  public final TextView price;

  private ViewDiscoverItemBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ShapeableImageView goodpic, @NonNull TextView price) {
    this.rootView = rootView;
    this.content = content;
    this.goodpic = goodpic;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDiscoverItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is created detached and without
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDiscoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_discover_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDiscoverItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.goodpic;
      ShapeableImageView goodpic = rootView.findViewById(id);
      if (goodpic == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, which is what lets the fields be
      // annotated @NonNull.
      return new ViewDiscoverItemBinding((LinearLayout) rootView, content, goodpic, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
