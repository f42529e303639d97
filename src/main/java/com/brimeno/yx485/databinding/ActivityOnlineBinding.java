/*
 * Binds the activity_online layout under a LinearLayout root. It exposes a next button, a password
 * EditText, two TextViews, an error TextView and the nested title bar binding. inflate builds the
 * tree without attaching it and then calls bind. bind finds the six views in a fixed order and
 * throws a NullPointerException naming the first id that is absent. Nothing is cached between
 * calls, so each bind call repeats all the lookups on the view it is given.
 */
package com.brimeno.yx485.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.brimeno.yx485.R;

public final class ActivityOnlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final EditText editPwd;

  @NonNull
  public final TextView etWifi;

  @NonNull
  public final CustomTitleBarBinding layoutTitle;

  @NonNull
  public final TextView tv5gErr;

  @NonNull
  public final TextView tvChangeWifi;

  private ActivityOnlineBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnNext,
      @NonNull EditText editPwd, @NonNull TextView etWifi,
      @NonNull CustomTitleBarBinding layoutTitle, @NonNull TextView tv5gErr,
      @NonNull TextView tvChangeWifi) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.editPwd = editPwd;
    this.etWifi = etWifi;
    this.layoutTitle = layoutTitle;
    this.tv5gErr = tv5gErr;
    this.tvChangeWifi = tvChangeWifi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the no-parent form. The root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent for layout parameters without adding
    // the root. The addView below does the attaching, so the root is never added twice.
    View root = inflater.inflate(R.layout.activity_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup leaves the block with id set to the id that failed. The order below
    // decides which id is reported when several are missing.
    missingId: {
      id = R.id.btn_next;
      AppCompatButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edit_pwd;
      EditText editPwd = rootView.findViewById(id);
      if (editPwd == null) {
        break missingId;
      }

      // This lookup is typed as TextView, so the view found under this id must be a TextView or a
      // subclass of one.
      id = R.id.et_wifi;
      TextView etWifi = rootView.findViewById(id);
      if (etWifi == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested binding is built only after the title view is found. Views checked later are
      // still looked up in rootView, not in the title subtree.
      CustomTitleBarBinding binding_layoutTitle = CustomTitleBarBinding.bind(layoutTitle);

      id = R.id.tv_5g_err;
      TextView tv5gErr = rootView.findViewById(id);
      if (tv5gErr == null) {
        break missingId;
      }

      id = R.id.tv_change_wifi;
      TextView tvChangeWifi = rootView.findViewById(id);
      if (tvChangeWifi == null) {
        break missingId;
      }

      // The title argument is the nested binding object, not the raw view. Casting the root throws
      // ClassCastException if it is not a LinearLayout.
      return new ActivityOnlineBinding((LinearLayout) rootView, btnNext, editPwd, etWifi,
          binding_layoutTitle, tv5gErr, tvChangeWifi);
    }
    // Missing ids end here with a NullPointerException whose message is the id's package:type/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
