/*
 * Binds the dialog_common_new layout, whose root is an androidx CardView holding four TextViews:
 * text_dialog_cancel, text_dialog_confirm, text_dialog_subtitle and text_dialog_title. inflate
 * creates the tree and forwards its root to bind. bind resolves the four ids in that order and
 * returns the binding, or throws a NullPointerException with the name of the first missing id.
 */
package com.brimeno.yx485.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brimeno.yx485.R;

public final class DialogCommonNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView textDialogCancel;

  @NonNull
  public final TextView textDialogConfirm;

  @NonNull
  public final TextView textDialogSubtitle;

  @NonNull
  public final TextView textDialogTitle;

  private DialogCommonNewBinding(@NonNull CardView rootView, @NonNull TextView textDialogCancel,
      @NonNull TextView textDialogConfirm, @NonNull TextView textDialogSubtitle,
      @NonNull TextView textDialogTitle) {
    this.rootView = rootView;
    this.textDialogCancel = textDialogCancel;
    this.textDialogConfirm = textDialogConfirm;
    this.textDialogSubtitle = textDialogSubtitle;
    this.textDialogTitle = textDialogTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the CardView is left detached, and its own layout_ attributes get no
    // LayoutParams until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than by inflate, so the returned root is the
    // CardView that bind casts, and parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.dialog_common_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonNewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Cancel is checked first and title last. If only text_dialog_title is absent, the three
      // earlier lookups succeed and the message names text_dialog_title.
      id = R.id.text_dialog_cancel;
      TextView textDialogCancel = (TextView) rootView.findViewById(id);
      if (textDialogCancel == null) {
        break missingId;
      }

      id = R.id.text_dialog_confirm;
      TextView textDialogConfirm = (TextView) rootView.findViewById(id);
      if (textDialogConfirm == null) {
        break missingId;
      }

      id = R.id.text_dialog_subtitle;
      TextView textDialogSubtitle = (TextView) rootView.findViewById(id);
      if (textDialogSubtitle == null) {
        break missingId;
      }

      id = R.id.text_dialog_title;
      TextView textDialogTitle = (TextView) rootView.findViewById(id);
      if (textDialogTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a CardView, or a ClassCastException is thrown.
      return new DialogCommonNewBinding((CardView) rootView, textDialogCancel, textDialogConfirm,
          textDialogSubtitle, textDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
