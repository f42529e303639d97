/*
 * Binds the activity_room_management layout, a LinearLayout root holding an add button, a
 * RecyclerView and an empty-data TextView. Both inflate overloads create the tree, attach it to
 * parent only when asked, and return the result of bind. bind finds the three views by id in a
 * fixed order and throws a NullPointerException naming the first id that is missing.
 */
package com.brimeno.yx485.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brimeno.yx485.R;

public final class ActivityRoomManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addRoomButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDataEmpty;

  private ActivityRoomManagementBinding(@NonNull LinearLayout rootView,
      @NonNull Button addRoomButton, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvDataEmpty) {
    this.rootView = rootView;
    this.addRoomButton = addRoomButton;
    this.recyclerView = recyclerView;
    this.tvDataEmpty = tvDataEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the layout root itself is returned. parent is used only
    // for layout parameters, and addView below performs the optional attach.
    View root = inflater.inflate(R.layout.activity_room_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomManagementBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the failed lookup's id. If the add button is missing, the list
    // and empty-text views are not checked at all.
    missingId: {
      id = R.id.add_room_button;
      Button addRoomButton = rootView.findViewById(id);
      if (addRoomButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_data_empty;
      TextView tvDataEmpty = rootView.findViewById(id);
      if (tvDataEmpty == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException even when
      // all three children are found.
      return new ActivityRoomManagementBinding((LinearLayout) rootView, addRoomButton, recyclerView,
          tvDataEmpty);
    }
    // This is reached only after a null lookup. getResourceName gives the package:type/name of
    // that id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
