/*
 * Binds the dialog_room_selection layout, whose RelativeLayout root holds a confirm text view, the
 * quxiao text view, a room_list RecyclerView and a title. Both inflate overloads end in bind,
 * which resolves the four children in declaration order and builds a holder whose fields are fixed
 * from then on. The binding only stores references; setting up the list and listeners is left to
 * the code that uses it.
 */
package com.brimeno.yx485.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brimeno.yx485.R;

public final class DialogRoomSelectionBinding implements ViewBinding {
  /**
   * Read through getRoot, whose narrowed return type lets callers use RelativeLayout methods
   * without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView quxiao;

  @NonNull
  public final RecyclerView roomList;

  @NonNull
  public final TextView title;

  private DialogRoomSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnConfirm, @NonNull TextView quxiao, @NonNull RecyclerView roomList,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.quxiao = quxiao;
    this.roomList = roomList;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's root instead of parent; the parent, when given,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_room_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first failure, so with btn_confirm missing the error names btn_confirm
      // even if later IDs are also absent.
      id = R.id.btn_confirm;
      TextView btnConfirm = (TextView) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.quxiao;
      TextView quxiao = (TextView) rootView.findViewById(id);
      if (quxiao == null) {
        break missingId;
      }

      id = R.id.room_list;
      RecyclerView roomList = (RecyclerView) rootView.findViewById(id);
      if (roomList == null) {
        break missingId;
      }

      // R.id.title is one shared constant across layouts, but the search is scoped to this
      // rootView, so other layouts using the same ID do not interfere.
      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Fails with ClassCastException if the inflated root is not a RelativeLayout.
      return new DialogRoomSelectionBinding((RelativeLayout) rootView, btnConfirm, quxiao, roomList,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
