/*
 * Binds the activity_creat_home layout to final fields: a LinearLayout root holding a button, an
 * EditText, text views, two inner LinearLayouts and a RecyclerView. Either inflate overload builds
 * the tree and hands its root to bind. bind checks the eight ids in declaration order and stops at
 * the first one that is absent. No nested binding is wrapped here, so every field is a plain view.
 */
package com.brimeno.yx485.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brimeno.yx485.R;

public final class ActivityCreatHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addHomeButton;

  @NonNull
  public final TextView addroom;

  @NonNull
  public final LinearLayout contentlayout;

  @NonNull
  public final TextView homeadress;

  @NonNull
  public final EditText homename;

  @NonNull
  public final LinearLayout message;

  @NonNull
  public final RecyclerView roomRecyclerView;

  @NonNull
  public final TextView title;

  private ActivityCreatHomeBinding(@NonNull LinearLayout rootView, @NonNull Button addHomeButton,
      @NonNull TextView addroom, @NonNull LinearLayout contentlayout, @NonNull TextView homeadress,
      @NonNull EditText homename, @NonNull LinearLayout message,
      @NonNull RecyclerView roomRecyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.addHomeButton = addHomeButton;
    this.addroom = addroom;
    this.contentlayout = contentlayout;
    this.homeadress = homeadress;
    this.homename = homename;
    this.message = message;
    this.roomRecyclerView = roomRecyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so the returned root has no parent and its layout
    // attributes are not turned into layout parameters; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the layout's own root is returned. If the
    // inflater attached here, it would return the parent instead, and bind would search from the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_creat_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatHomeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared, so when several views are absent the
      // exception names the first of them; here add_home_button is checked before the rest.
      id = R.id.add_home_button;
      Button addHomeButton = rootView.findViewById(id);
      if (addHomeButton == null) {
        break missingId;
      }

      id = R.id.addroom;
      TextView addroom = rootView.findViewById(id);
      if (addroom == null) {
        break missingId;
      }

      id = R.id.contentlayout;
      LinearLayout contentlayout = rootView.findViewById(id);
      if (contentlayout == null) {
        break missingId;
      }

      id = R.id.homeadress;
      TextView homeadress = rootView.findViewById(id);
      if (homeadress == null) {
        break missingId;
      }

      id = R.id.homename;
      // The type is checked only when the result is assigned. A view with this id that is not an
      // EditText makes this line throw ClassCastException rather than break to the error below.
      EditText homename = rootView.findViewById(id);
      if (homename == null) {
        break missingId;
      }

      id = R.id.message;
      LinearLayout message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.roomRecyclerView;
      RecyclerView roomRecyclerView = rootView.findViewById(id);
      if (roomRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The fields hold the same view objects found above, so changes made through them show up in
      // the inflated tree.
      return new ActivityCreatHomeBinding((LinearLayout) rootView, addHomeButton, addroom,
          contentlayout, homeadress, homename, message, roomRecyclerView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
