/*
 * Gives typed access to the five children of the room_item_edit layout: a divider View, two
 * TextViews and two ImageViews under a RelativeLayout root. inflate turns the layout resource into
 * views and delegates to bind. bind finds each child by ID and passes them all to the private
 * constructor. A binding obtained either way references the same view objects that sit inside the
 * root returned by getRoot.
 */
package com.brimeno.yx485.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimeno.yx485.R;

public final class RoomItemEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts whatever widget carries the bottom_line ID.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView deviceCount;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final ImageView roomIcon;

  @NonNull
  public final TextView roomName;

  private RoomItemEditBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
      @NonNull TextView deviceCount, @NonNull ImageView ivDrag, @NonNull ImageView roomIcon,
      @NonNull TextView roomName) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.deviceCount = deviceCount;
    this.ivDrag = ivDrag;
    this.roomIcon = roomIcon;
    this.roomName = roomName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, which always gets false, and the view is
    // added explicitly. This keeps the inflater's return value the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.room_item_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemEditBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is updated before every lookup so that, when a break occurs, it still holds the ID of
      // the view that was not found.
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.device_count;
      TextView deviceCount = rootView.findViewById(id);
      if (deviceCount == null) {
        break missingId;
      }

      id = R.id.iv_drag;
      ImageView ivDrag = rootView.findViewById(id);
      if (ivDrag == null) {
        break missingId;
      }

      id = R.id.room_icon;
      ImageView roomIcon = rootView.findViewById(id);
      if (roomIcon == null) {
        break missingId;
      }

      id = R.id.room_name;
      TextView roomName = rootView.findViewById(id);
      if (roomName == null) {
        break missingId;
      }

      return new RoomItemEditBinding((RelativeLayout) rootView, bottomLine, deviceCount, ivDrag,
          roomIcon, roomName);
    }
    // getResourceName gives the full package:type/name form, so a missing iv_drag is reported as
    // com.brimeno.yx485:id/iv_drag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
