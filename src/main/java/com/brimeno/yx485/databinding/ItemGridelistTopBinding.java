/*
 * Binds item_gridelist_top, a RelativeLayout root with an ImageView, two TextViews and a
 * ToggleButton. inflate builds the tree and calls bind, which finds image, name, stae and toggle
 * in that order. The first absent id ends the search and is named in a NullPointerException;
 * otherwise a binding with all four fields set is returned.
 */
package com.brimeno.yx485.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimeno.yx485.R;

public final class ItemGridelistTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView stae;

  /**
   * A ToggleButton keeps its checked state in the view itself; this class neither reads nor sets
   * it.
   */
  @NonNull
  public final ToggleButton toggle;

  private ItemGridelistTopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull TextView name, @NonNull TextView stae, @NonNull ToggleButton toggle) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.stae = stae;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridelistTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridelistTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching, if requested, happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_gridelist_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridelistTopBinding bind(@NonNull View rootView) {
    // Set before each lookup so the throw after the block can name the absent view.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.stae;
      TextView stae = rootView.findViewById(id);
      if (stae == null) {
        break missingId;
      }

      id = R.id.toggle;
      ToggleButton toggle = rootView.findViewById(id);
      if (toggle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new ItemGridelistTopBinding((RelativeLayout) rootView, image, name, stae, toggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
