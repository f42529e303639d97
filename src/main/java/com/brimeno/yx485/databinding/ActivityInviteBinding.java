/*
 * Holds typed references to the activity_invite layout: an invite button, a phone EditText, a
 * TextView with id homename and an included title bar, all under a LinearLayout root. inflate
 * delegates to bind, which looks up the four ids in order. bind wraps the title bar in
 * CustomTitleBarBinding and throws naming the first id that is absent.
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

public final class ActivityInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnInvite;

  @NonNull
  public final EditText etPhone;

  /**
   * Here homename is a TextView, while the creat-home binding declares the same id as an EditText;
   * each binding casts to its own declared type within its own root.
   */
  @NonNull
  public final TextView homename;

  @NonNull
  public final CustomTitleBarBinding layoutTitle;

  private ActivityInviteBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnInvite,
      @NonNull EditText etPhone, @NonNull TextView homename,
      @NonNull CustomTitleBarBinding layoutTitle) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.etPhone = etPhone;
    this.homename = homename;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding's getRoot is the inflated root, not parent, even when attachToParent is
    // true.
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_invite;
      AppCompatButton btnInvite = rootView.findViewById(id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.homename;
      TextView homename = rootView.findViewById(id);
      if (homename == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Wrapped last, after the three plain lookups; if this call throws, no ActivityInviteBinding
      // is built.
      CustomTitleBarBinding binding_layoutTitle = CustomTitleBarBinding.bind(layoutTitle);

      return new ActivityInviteBinding((LinearLayout) rootView, btnInvite, etPhone, homename,
          binding_layoutTitle);
    }
    // The name has the form "package:type/entry", for example "com.brimeno.yx485:id/et_phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
