/*
 * Binds the item_consumable layout: a LinearLayout root with a circular progress indicator, an
 * action TextView, three other text views and a divider. inflate builds the tree and calls bind,
 * which resolves the six ids in a fixed order and builds the object only when all of them exist.
 * The first absent id is reported in a NullPointerException.
 */
package com.brimeno.yx485.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.brimeno.yx485.R;

public final class ItemConsumableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAction;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final TextView tvConsumableName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvUsedDays;

  private ItemConsumableBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAction,
      @NonNull View divider, @NonNull CircularProgressIndicator progressIndicator,
      @NonNull TextView tvConsumableName, @NonNull TextView tvProgress,
      @NonNull TextView tvUsedDays) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.divider = divider;
    this.progressIndicator = progressIndicator;
    this.tvConsumableName = tvConsumableName;
    this.tvProgress = tvProgress;
    this.tvUsedDays = tvUsedDays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsumableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsumableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Always inflates with false so bind receives the item's own root rather than parent; when
    // attachToRoot is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_consumable, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsumableBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the throw after the block names the view that was missing.
    int id;
    missingId: {
      id = R.id.btnAction;
      TextView btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      CircularProgressIndicator progressIndicator = rootView.findViewById(id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.tvConsumableName;
      TextView tvConsumableName = rootView.findViewById(id);
      if (tvConsumableName == null) {
        break missingId;
      }

      // This id uses underscores (tv_progress) while its neighbours use camel case; the field is
      // still tvProgress.
      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvUsedDays;
      TextView tvUsedDays = rootView.findViewById(id);
      if (tvUsedDays == null) {
        break missingId;
      }

      return new ItemConsumableBinding((LinearLayout) rootView, btnAction, divider,
          progressIndicator, tvConsumableName, tvProgress, tvUsedDays);
    }
    // If btnAction and divider are found but progressIndicator is not, the lookups for the three
    // text views never run and the message names progressIndicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
