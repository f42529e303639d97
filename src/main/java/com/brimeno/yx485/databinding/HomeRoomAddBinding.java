/*
 * Binds the home_room_add layout, a RelativeLayout root holding an ImageView and a TextView found
 * by the ids room_icon and room_name. The inflate overloads build the tree and pass it to bind,
 * which checks both ids before constructing the object, so neither field can be null.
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

public final class HomeRoomAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView roomIcon;

  @NonNull
  public final TextView roomName;

  private HomeRoomAddBinding(@NonNull RelativeLayout rootView, @NonNull ImageView roomIcon,
      @NonNull TextView roomName) {
    this.rootView = rootView;
    this.roomIcon = roomIcon;
    this.roomName = roomName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRoomAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRoomAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below and only when
    // attachToParent is true, which also requires parent to be non-null.
    View root = inflater.inflate(R.layout.home_room_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRoomAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      return new HomeRoomAddBinding((RelativeLayout) rootView, roomIcon, roomName);
    }
    // id holds whichever lookup failed: room_icon if the image is absent, otherwise room_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
