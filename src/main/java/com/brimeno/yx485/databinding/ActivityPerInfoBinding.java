/*
 * Binds the activity_per_info layout under a LinearLayout root. It exposes a save button, a
 * ShapeableImageView, two RelativeLayout rows, the nested title bar binding, three TextViews and
 * an ImageView. The inflate overloads create the tree, attach it to parent only on request, and
 * delegate to bind. bind checks nine ids in a fixed order. The first absent id stops the search
 * and is reported in a NullPointerException, so a successful bind guarantees that every public
 * field is non-null.
 */
package com.brimeno.yx485.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.brimeno.yx485.R;

public final class ActivityPerInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  /**
   * The field is typed as the Material ShapeableImageView, so the view under this id must be that
   * class or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final ShapeableImageView headimage;

  @NonNull
  public final RelativeLayout layoutDeleteAccount;

  @NonNull
  public final RelativeLayout layoutResetPassword;

  /**
   * This holds the title bar's binding object rather than a View, so the title's children are
   * reached through its fields.
   */
  @NonNull
  public final CustomTitleBarBinding layoutTitle;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView rightback;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView username;

  private ActivityPerInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull ShapeableImageView headimage, @NonNull RelativeLayout layoutDeleteAccount,
      @NonNull RelativeLayout layoutResetPassword, @NonNull CustomTitleBarBinding layoutTitle,
      @NonNull TextView name, @NonNull ImageView rightback, @NonNull TextView tvNickname,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.headimage = headimage;
    this.layoutDeleteAccount = layoutDeleteAccount;
    this.layoutResetPassword = layoutResetPassword;
    this.layoutTitle = layoutTitle;
    this.name = name;
    this.rightback = rightback;
    this.tvNickname = tvNickname;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root stays detached and has no container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root itself. parent only supplies layout
    // parameters, and attaching is left to the check below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_per_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all nine lookups one shared exit. id is reassigned before each
    // lookup so that the exit knows which one failed.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.headimage;
      ShapeableImageView headimage = rootView.findViewById(id);
      if (headimage == null) {
        break missingId;
      }

      id = R.id.layout_delete_account;
      // Both rows are looked up as RelativeLayout, so changing their type in the layout requires
      // changing these fields as well.
      RelativeLayout layoutDeleteAccount = rootView.findViewById(id);
      if (layoutDeleteAccount == null) {
        break missingId;
      }

      id = R.id.layout_reset_password;
      RelativeLayout layoutResetPassword = rootView.findViewById(id);
      if (layoutResetPassword == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title view is wrapped in CustomTitleBarBinding as soon as it is found, before the
      // later name, rightback, nickname and username lookups run.
      CustomTitleBarBinding binding_layoutTitle = CustomTitleBarBinding.bind(layoutTitle);

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rightback;
      ImageView rightback = rootView.findViewById(id);
      if (rightback == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which is alphabetical by field
      // name. Adding a view means inserting its lookup and its argument in matching positions.
      return new ActivityPerInfoBinding((LinearLayout) rootView, btnSave, headimage,
          layoutDeleteAccount, layoutResetPassword, binding_layoutTitle, name, rightback, tvNickname,
          username);
    }
    // This runs only after a break. If username were the only missing view, id would still hold
    // R.id.username and the message would name that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
