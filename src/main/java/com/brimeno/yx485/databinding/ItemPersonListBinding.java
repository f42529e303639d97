/*
 * Binds the item_person_list layout, a RelativeLayout root holding a ShapeableImageView and the
 * pername and tag text views. inflate creates the tree and delegates to bind, which resolves each
 * child by ID before building the immutable holder. Every field is set once in the private
 * constructor and is never null afterwards.
 */
package com.brimeno.yx485.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.brimeno.yx485.R;

public final class ItemPersonListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView pername;

  @NonNull
  public final TextView tag;

  private ItemPersonListBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView image, @NonNull TextView pername, @NonNull TextView tag) {
    this.rootView = rootView;
    this.image = image;
    this.pername = pername;
    this.tag = tag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root keeps default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater, so bind always receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_person_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.image;
      // The assignment casts to ShapeableImageView, so a view with this ID of a different class
      // throws ClassCastException instead of being reported as missing.
      ShapeableImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.pername;
      TextView pername = rootView.findViewById(id);
      if (pername == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout for this cast to succeed.
      return new ItemPersonListBinding((RelativeLayout) rootView, image, pername, tag);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
