/*
 * Holds typed references to the popup_menu_list layout, a LinearLayout root with four text views
 * named fangjian, hengxiang, liebiao and shebei. inflate produces the tree and calls bind. bind
 * finds the four children in that order, returning a complete holder or throwing with the first ID
 * that is absent. The fields are final, so a binding always points at the views it was created
 * with.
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

import com.brimeno.yx485.R;

public final class PopupMenuListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fangjian;

  @NonNull
  public final TextView hengxiang;

  @NonNull
  public final TextView liebiao;

  @NonNull
  public final TextView shebei;

  private PopupMenuListBinding(@NonNull LinearLayout rootView, @NonNull TextView fangjian,
      @NonNull TextView hengxiang, @NonNull TextView liebiao, @NonNull TextView shebei) {
    this.rootView = rootView;
    this.fangjian = fangjian;
    this.hengxiang = hengxiang;
    this.liebiao = liebiao;
    this.shebei = shebei;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to create fitting layout params. The explicit addView
    // below is the only place the root gets attached, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popup_menu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMenuListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // fangjian is checked first, so it is the one reported when it and any later view are both
      // missing.
      id = R.id.fangjian;
      TextView fangjian = rootView.findViewById(id);
      if (fangjian == null) {
        break missingId;
      }

      id = R.id.hengxiang;
      TextView hengxiang = rootView.findViewById(id);
      if (hengxiang == null) {
        break missingId;
      }

      id = R.id.liebiao;
      TextView liebiao = rootView.findViewById(id);
      if (liebiao == null) {
        break missingId;
      }

      id = R.id.shebei;
      TextView shebei = rootView.findViewById(id);
      if (shebei == null) {
        break missingId;
      }

      // All four text views are non-null here, and the root must be a LinearLayout or the cast
      // throws.
      return new PopupMenuListBinding((LinearLayout) rootView, fangjian, hengxiang, liebiao, shebei);
    }
    // The reported name is the resource entry for the last ID tried, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
