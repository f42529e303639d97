/*
 * Binds the activity_room_edit layout, a LinearLayout root with a save TextView, a RecyclerView
 * and an empty-data TextView. The ids looked up here are camel-case names, unlike the snake-case
 * ids in the other layouts bound by this package. inflate builds the tree, attaches it only on
 * request and calls bind. bind fails with a NullPointerException naming the first missing id.
 */
package com.brimeno.yx485.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brimeno.yx485.R;

public final class ActivityRoomEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSaveOrder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDataEmpty;

  private ActivityRoomEditBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSaveOrder,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvDataEmpty) {
    this.rootView = rootView;
    this.btnSaveOrder = btnSaveOrder;
    this.recyclerView = recyclerView;
    this.tvDataEmpty = tvDataEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomEditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached, with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, so the returned view is the layout root.
    // The attaching happens through addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_room_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomEditBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups share one exit. The order save, list, empty decides which id is named when
    // more than one is missing.
    missingId: {
      id = R.id.btnSaveOrder;
      // This view is found as a TextView despite its name, so any TextView subclass in the layout
      // fits.
      TextView btnSaveOrder = rootView.findViewById(id);
      if (btnSaveOrder == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvDataEmpty;
      TextView tvDataEmpty = rootView.findViewById(id);
      if (tvDataEmpty == null) {
        break missingId;
      }

      // ClassCastException results if the root given to bind is not a LinearLayout.
      return new ActivityRoomEditBinding((LinearLayout) rootView, btnSaveOrder, recyclerView,
          tvDataEmpty);
    }
    // id still holds the lookup that returned null. Its resource name becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
