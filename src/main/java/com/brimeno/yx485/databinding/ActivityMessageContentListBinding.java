/*
 * Binds the activity_message_content_list layout, which has a LinearLayout root, a nested title
 * bar, a RecyclerView and an empty-data TextView. inflate creates the tree without attaching it,
 * adds it to parent only when asked, and then calls bind. bind checks the ids in a fixed order and
 * stops at the first one that is missing. The included title bar is wrapped in its own
 * CustomTitleBarBinding and not exposed as a raw View.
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

public final class ActivityMessageContentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This holds the binding object for the included title bar, so its own child views are reached
   * through this field.
   */
  @NonNull
  public final CustomTitleBarBinding layoutTitle;

  @NonNull
  public final RecyclerView rvMessageContent;

  @NonNull
  public final TextView tvDataEmpty;

  private ActivityMessageContentListBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleBarBinding layoutTitle, @NonNull RecyclerView rvMessageContent,
      @NonNull TextView tvDataEmpty) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.rvMessageContent = rvMessageContent;
    this.tvDataEmpty = tvDataEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageContentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_content_list, parent, false);
    if (attachToParent) {
      // The root is added to parent only after inflation, and only when the caller asks. A null
      // parent here fails at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageContentListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: title, list, then empty text. If several views are missing,
    // only the first of these is reported.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title view is handed to CustomTitleBarBinding.bind straight after its lookup, before
      // the list and empty-text views are checked.
      CustomTitleBarBinding binding_layoutTitle = CustomTitleBarBinding.bind(layoutTitle);

      id = R.id.rv_message_content;
      RecyclerView rvMessageContent = rootView.findViewById(id);
      if (rvMessageContent == null) {
        break missingId;
      }

      id = R.id.tv_data_empty;
      TextView tvDataEmpty = rootView.findViewById(id);
      if (tvDataEmpty == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if bind is given a view that is not a
      // LinearLayout.
      return new ActivityMessageContentListBinding((LinearLayout) rootView, binding_layoutTitle,
          rvMessageContent, tvDataEmpty);
    }
    // This is reached only through a break, when id holds the lookup that returned null.
    // getResourceName gives its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
