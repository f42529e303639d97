/*
 * Wraps the message_item layout, a RelativeLayout root holding four text views for content, date,
 * title and an unread marker. inflate creates the view and delegates to bind. bind checks the four
 * children in the order content, date, title, unread and builds the holder only if all exist. The
 * resulting fields are final and non-null, so a holder can be kept with a recycled row and its
 * views updated repeatedly.
 */
package com.brimeno.yx485.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimeno.yx485.R;

public final class MessageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final TextView messageDate;

  @NonNull
  public final TextView messageTitle;

  /**
   * Bound as a TextView; a view with this ID of another class makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final TextView messageUnread;

  private MessageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView messageContent, @NonNull TextView messageDate,
      @NonNull TextView messageTitle, @NonNull TextView messageUnread) {
    this.rootView = rootView;
    this.messageContent = messageContent;
    this.messageDate = messageDate;
    this.messageTitle = messageTitle;
    this.messageUnread = messageUnread;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form never attaches and gives the root no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false here lets the root pick up layout params sized for that parent
    // without adding it. Adding is done only by the addView call when attachToParent is true.
    View root = inflater.inflate(R.layout.message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // Lookups start with message_content. If both it and message_date are missing, only
      // message_content is reported.
      id = R.id.message_content;
      TextView messageContent = rootView.findViewById(id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.message_date;
      TextView messageDate = rootView.findViewById(id);
      if (messageDate == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = rootView.findViewById(id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.message_unread;
      TextView messageUnread = rootView.findViewById(id);
      if (messageUnread == null) {
        break missingId;
      }

      // All four children passed their null checks, and the root must be a RelativeLayout for the
      // cast to succeed.
      return new MessageItemBinding((RelativeLayout) rootView, messageContent, messageDate,
          messageTitle, messageUnread);
    }
    // The exception message carries the full resource name of the first missing ID, not the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
