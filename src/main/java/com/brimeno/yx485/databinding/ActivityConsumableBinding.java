/*
 * Holds typed references to the views of the activity_consumable layout, whose root is a
 * LinearLayout. Either inflate overload builds the view tree from the layout and passes its root
 * to bind. bind looks up each required child by id in a fixed order, and either builds the holder
 * or throws naming the first id it did not find. The nested title bar is wrapped in its own
 * CustomTitleBarBinding, and getRoot returns the same root that bind received.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.brimeno.yx485.R;

public final class ActivityConsumableBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as LinearLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A nested binding rather than a view: bind wraps the view found under R.id.titleBar, so the
   * title bar's children are reached through this object.
   */
  @NonNull
  public final CustomTitleBarBinding titleBar;

  @NonNull
  public final TextView tvConsumableCount;

  @NonNull
  public final TextView tvDataEmpty;

  @NonNull
  public final TextView tvHomeTitle;

  private ActivityConsumableBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull CustomTitleBarBinding titleBar, @NonNull TextView tvConsumableCount,
      @NonNull TextView tvDataEmpty, @NonNull TextView tvHomeTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBar = titleBar;
    this.tvConsumableCount = tvConsumableCount;
    this.tvDataEmpty = tvDataEmpty;
    this.tvHomeTitle = tvHomeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsumableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsumableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can turn the root's layout attributes into layout
    // parameters suited to it. Attaching is left to the next step, so one path serves both attach
    // choices.
    View root = inflater.inflate(R.layout.activity_consumable, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException; the one-argument inflate always passes false and never reaches it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsumableBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      CustomTitleBarBinding binding_titleBar = CustomTitleBarBinding.bind(titleBar);

      id = R.id.tvConsumableCount;
      TextView tvConsumableCount = rootView.findViewById(id);
      if (tvConsumableCount == null) {
        break missingId;
      }

      id = R.id.tv_data_empty;
      TextView tvDataEmpty = rootView.findViewById(id);
      if (tvDataEmpty == null) {
        break missingId;
      }

      id = R.id.tvHomeTitle;
      TextView tvHomeTitle = rootView.findViewById(id);
      if (tvHomeTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of another type throws
      // ClassCastException here, after every lookup has passed.
      return new ActivityConsumableBinding((LinearLayout) rootView, recyclerView,
          swipeRefreshLayout, binding_titleBar, tvConsumableCount, tvDataEmpty, tvHomeTitle);
    }
    // This line is reached only through a break, so id still holds the lookup that failed. For
    // example, the name reads "com.brimeno.yx485:id/recyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
