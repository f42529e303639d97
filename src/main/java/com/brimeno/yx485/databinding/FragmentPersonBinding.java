/*
 * Binds the root of the fragment_person layout, a LinearLayout, to sixteen child views: an
 * ImageView, a ShapeableImageView, eleven TextViews and three LinearLayouts. Callers get an
 * instance from either inflate overload or from bind on a view they inflated themselves; every
 * path goes through bind, which checks the sixteen ids one by one under the root. The view fields
 * are final and public, so callers read them directly, while the root is reached only through
 * getRoot.
 */
package com.brimeno.yx485.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.brimeno.yx485.R;

public final class FragmentPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView changepwd;

  @NonNull
  public final TextView deviceNum;

  /**
   * fankui is a TextView in this layout but a RelativeLayout in fragment_home; the two fields
   * share a name only.
   */
  @NonNull
  public final TextView fankui;

  /**
   * The three LinearLayout fields are containers found by id under the root; their own children
   * are not bound by this class.
   */
  @NonNull
  public final LinearLayout layoutConsumable;

  @NonNull
  public final LinearLayout layoutDefaultHomeInfo;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final TextView loginout;

  @NonNull
  public final TextView memberNum;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView name;

  @NonNull
  public final ShapeableImageView personIc;

  @NonNull
  public final TextView roomNum;

  @NonNull
  public final TextView team;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView yaoqing;

  /**
   * Arguments follow the same order as the lookups in bind, which is alphabetical by id; adding a
   * view means updating this signature, the field list and the call in bind together.
   */
  private FragmentPersonBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView changepwd, @NonNull TextView deviceNum, @NonNull TextView fankui,
      @NonNull LinearLayout layoutConsumable, @NonNull LinearLayout layoutDefaultHomeInfo,
      @NonNull LinearLayout layoutInfo, @NonNull TextView loginout, @NonNull TextView memberNum,
      @NonNull TextView message, @NonNull TextView name, @NonNull ShapeableImageView personIc,
      @NonNull TextView roomNum, @NonNull TextView team, @NonNull TextView tvHomeName,
      @NonNull TextView yaoqing) {
    this.rootView = rootView;
    this.back = back;
    this.changepwd = changepwd;
    this.deviceNum = deviceNum;
    this.fankui = fankui;
    this.layoutConsumable = layoutConsumable;
    this.layoutDefaultHomeInfo = layoutDefaultHomeInfo;
    this.layoutInfo = layoutInfo;
    this.loginout = loginout;
    this.memberNum = memberNum;
    this.message = message;
    this.name = name;
    this.personIc = personIc;
    this.roomNum = roomNum;
    this.team = team;
    this.tvHomeName = tvHomeName;
    this.yaoqing = yaoqing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the addView branch never runs on
    // this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root comes back detached from parent; when attachToParent is true it is added to
    // parent before bind runs, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so after a break it holds the id that produced null; if
    // only yaoqing is missing, the fifteen earlier lookups succeed and the exception names
    // yaoqing.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.changepwd;
      TextView changepwd = rootView.findViewById(id);
      if (changepwd == null) {
        break missingId;
      }

      id = R.id.device_num;
      TextView deviceNum = rootView.findViewById(id);
      if (deviceNum == null) {
        break missingId;
      }

      id = R.id.fankui;
      TextView fankui = rootView.findViewById(id);
      if (fankui == null) {
        break missingId;
      }

      id = R.id.layout_consumable;
      LinearLayout layoutConsumable = rootView.findViewById(id);
      if (layoutConsumable == null) {
        break missingId;
      }

      id = R.id.layout_default_home_info;
      LinearLayout layoutDefaultHomeInfo = rootView.findViewById(id);
      if (layoutDefaultHomeInfo == null) {
        break missingId;
      }

      id = R.id.layout_info;
      LinearLayout layoutInfo = rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.loginout;
      TextView loginout = rootView.findViewById(id);
      if (loginout == null) {
        break missingId;
      }

      id = R.id.member_num;
      TextView memberNum = rootView.findViewById(id);
      if (memberNum == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.person_ic;
      ShapeableImageView personIc = rootView.findViewById(id);
      if (personIc == null) {
        break missingId;
      }

      id = R.id.room_num;
      TextView roomNum = rootView.findViewById(id);
      if (roomNum == null) {
        break missingId;
      }

      id = R.id.team;
      TextView team = rootView.findViewById(id);
      if (team == null) {
        break missingId;
      }

      id = R.id.tv_home_name;
      TextView tvHomeName = rootView.findViewById(id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.yaoqing;
      TextView yaoqing = rootView.findViewById(id);
      if (yaoqing == null) {
        break missingId;
      }

      // All sixteen lookups have succeeded by this line; the LinearLayout cast still fails with
      // ClassCastException if the passed root is of another type.
      return new FragmentPersonBinding((LinearLayout) rootView, back, changepwd, deviceNum, fankui,
          layoutConsumable, layoutDefaultHomeInfo, layoutInfo, loginout, memberNum, message, name,
          personIc, roomNum, team, tvHomeName, yaoqing);
    }
    // The failure is a NullPointerException carrying the resource name, thrown instead of
    // returning a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
