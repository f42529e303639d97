/*
 * Binds the activity_room_set_device layout under a LinearLayout root. It exposes the nested title
 * bar binding, two RecyclerViews, a room name TextView and two empty-state TextViews. The inflate
 * overloads create the tree, attach it to parent only when requested, and call bind. bind looks up
 * six ids in a fixed order. The first missing one stops the search and is reported by name in a
 * NullPointerException.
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

public final class ActivityRoomSetDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This holds the binding object for the included title bar, built in bind from the view found
   * under layout_title.
   */
  @NonNull
  public final CustomTitleBarBinding layoutTitle;

  /**
   * The two lists are separate RecyclerView instances with distinct ids, so each can hold its own
   * adapter.
   */
  @NonNull
  public final RecyclerView nonRoomDevicesRecyclerView;

  @NonNull
  public final RecyclerView roomDevicesRecyclerView;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final TextView tvInRoomEmpty;

  @NonNull
  public final TextView tvOutRoomEmpty;

  private ActivityRoomSetDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleBarBinding layoutTitle,
      @NonNull RecyclerView nonRoomDevicesRecyclerView,
      @NonNull RecyclerView roomDevicesRecyclerView, @NonNull TextView roomName,
      @NonNull TextView tvInRoomEmpty, @NonNull TextView tvOutRoomEmpty) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.nonRoomDevicesRecyclerView = nonRoomDevicesRecyclerView;
    this.roomDevicesRecyclerView = roomDevicesRecyclerView;
    this.roomName = roomName;
    this.tvInRoomEmpty = tvInRoomEmpty;
    this.tvOutRoomEmpty = tvOutRoomEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomSetDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomSetDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, and parent only supplies layout
    // parameters. The conditional addView below attaches the root, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_room_set_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomSetDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run title, the two lists, the room name, then the two empty-state texts. The first
    // one that returns null decides which id the exception reports.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title binding is created as soon as its view is found, before any of the five
      // remaining lookups.
      CustomTitleBarBinding binding_layoutTitle = CustomTitleBarBinding.bind(layoutTitle);

      id = R.id.nonRoomDevicesRecyclerView;
      RecyclerView nonRoomDevicesRecyclerView = rootView.findViewById(id);
      if (nonRoomDevicesRecyclerView == null) {
        break missingId;
      }

      id = R.id.roomDevicesRecyclerView;
      RecyclerView roomDevicesRecyclerView = rootView.findViewById(id);
      if (roomDevicesRecyclerView == null) {
        break missingId;
      }

      id = R.id.room_name;
      TextView roomName = rootView.findViewById(id);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.tv_in_room_empty;
      TextView tvInRoomEmpty = rootView.findViewById(id);
      if (tvInRoomEmpty == null) {
        break missingId;
      }

      id = R.id.tv_out_room_empty;
      TextView tvOutRoomEmpty = rootView.findViewById(id);
      if (tvOutRoomEmpty == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order. The root cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityRoomSetDeviceBinding((LinearLayout) rootView, binding_layoutTitle,
          nonRoomDevicesRecyclerView, roomDevicesRecyclerView, roomName, tvInRoomEmpty,
          tvOutRoomEmpty);
    }
    // Only a break reaches here. The package:type/name of the failed id, taken from the view's
    // resources, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
