/*
 * Binds the root of the fragment_home_memeber layout, a LinearLayout, to six child views: one
 * ShapeableImageView and five TextViews. Both inflate overloads end in bind, and bind either
 * returns a binding holding all six views or throws, so a returned binding never has a null view
 * field.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.brimeno.yx485.R;

public final class FragmentHomeMemeberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final ShapeableImageView imageAvatar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkTitle;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private FragmentHomeMemeberBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDelete,
      @NonNull ShapeableImageView imageAvatar, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvRemark, @NonNull TextView tvRemarkTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.imageAvatar = imageAvatar;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvRemarkTitle = tvRemarkTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMemeberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMemeberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself; attaching afterwards keeps
    // the parent out of what bind sees.
    View root = inflater.inflate(R.layout.fragment_home_memeber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMemeberBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order; when one returns null the break jumps past the return, and
    // id still names that view. If tv_remark were absent, tv_name and the earlier views would be
    // found first and the message would end in the tv_remark resource name.
    missingId: {
      id = R.id.btn_delete;
      TextView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      ShapeableImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark_title;
      TextView tvRemarkTitle = rootView.findViewById(id);
      if (tvRemarkTitle == null) {
        break missingId;
      }

      return new FragmentHomeMemeberBinding((LinearLayout) rootView, btnDelete, imageAvatar, tvDesc,
          tvName, tvRemark, tvRemarkTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
