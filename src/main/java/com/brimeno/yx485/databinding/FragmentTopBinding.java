/*
 * Gives typed access to the views of the fragment_top layout, whose root must be a FrameLayout.
 * Either inflate overload builds the view tree from R.layout.fragment_top and passes its root to
 * bind. bind looks up sixteen child views by id and wraps the empty_state_layout subtree in its
 * own LayoutEmptyDeviceBinding. Only then does it call the private constructor, so every field on
 * a returned instance is already set, and a layout lacking one of the ids fails inside bind
 * instead.
 */
package com.brimeno.yx485.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.brimeno.yx485.R;

public final class FragmentTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addmeun;

  @NonNull
  public final RecyclerView device;

  @NonNull
  public final TextView diqu;

  /**
   * Holds a nested binding rather than a raw View, so views inside the empty-state subtree are
   * reached through that binding's own fields.
   */
  @NonNull
  public final LayoutEmptyDeviceBinding emptyStateLayout;

  @NonNull
  public final TextView jiating;

  @NonNull
  public final ImageView listmeun;

  @NonNull
  public final TextView message;

  @NonNull
  public final RecyclerView moshi;

  @NonNull
  public final TextView shidu;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Despite its name this field is a LinearLayout; the Material TabLayout is held by toptabLayout.
   */
  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final LinearLayout tianqi;

  @NonNull
  public final RelativeLayout toplayout;

  @NonNull
  public final TabLayout toptabLayout;

  @NonNull
  public final TextView tvRedPoint;

  @NonNull
  public final TextView wendu;

  /**
   * Private so that instances come only from bind, after every argument has been found.
   */
  private FragmentTopBinding(@NonNull FrameLayout rootView, @NonNull TextView addmeun,
      @NonNull RecyclerView device, @NonNull TextView diqu,
      @NonNull LayoutEmptyDeviceBinding emptyStateLayout, @NonNull TextView jiating,
      @NonNull ImageView listmeun, @NonNull TextView message, @NonNull RecyclerView moshi,
      @NonNull TextView shidu, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull LinearLayout tabLayout, @NonNull LinearLayout tianqi,
      @NonNull RelativeLayout toplayout, @NonNull TabLayout toptabLayout,
      @NonNull TextView tvRedPoint, @NonNull TextView wendu) {
    this.rootView = rootView;
    this.addmeun = addmeun;
    this.device = device;
    this.diqu = diqu;
    this.emptyStateLayout = emptyStateLayout;
    this.jiating = jiating;
    this.listmeun = listmeun;
    this.message = message;
    this.moshi = moshi;
    this.shidu = shidu;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.tianqi = tianqi;
    this.toplayout = toplayout;
    this.toptabLayout = toptabLayout;
    this.tvRedPoint = tvRedPoint;
    this.wendu = wendu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without
    // attaching, and keeps the returned view the layout's own root for bind.
    View root = inflater.inflate(R.layout.fragment_top, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break the error message can name the
    // exact view that was absent.
    int id;
    // The lookups run in the order below, and the first null result breaks out of this block to
    // the throw after it; reaching the return means all sixteen lookups succeeded.
    missingId: {
      id = R.id.addmeun;
      TextView addmeun = rootView.findViewById(id);
      if (addmeun == null) {
        break missingId;
      }

      id = R.id.device;
      RecyclerView device = rootView.findViewById(id);
      if (device == null) {
        break missingId;
      }

      id = R.id.diqu;
      TextView diqu = rootView.findViewById(id);
      if (diqu == null) {
        break missingId;
      }

      id = R.id.empty_state_layout;
      View emptyStateLayout = rootView.findViewById(id);
      if (emptyStateLayout == null) {
        break missingId;
      }
      // The empty-state view is null-checked first and then handed to
      // LayoutEmptyDeviceBinding.bind, so its inner views are resolved before the remaining
      // lookups here.
      LayoutEmptyDeviceBinding binding_emptyStateLayout = LayoutEmptyDeviceBinding.bind(emptyStateLayout);

      id = R.id.jiating;
      TextView jiating = rootView.findViewById(id);
      if (jiating == null) {
        break missingId;
      }

      id = R.id.listmeun;
      ImageView listmeun = rootView.findViewById(id);
      if (listmeun == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.moshi;
      RecyclerView moshi = rootView.findViewById(id);
      if (moshi == null) {
        break missingId;
      }

      id = R.id.shidu;
      TextView shidu = rootView.findViewById(id);
      if (shidu == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tianqi;
      LinearLayout tianqi = rootView.findViewById(id);
      if (tianqi == null) {
        break missingId;
      }

      id = R.id.toplayout;
      RelativeLayout toplayout = rootView.findViewById(id);
      if (toplayout == null) {
        break missingId;
      }

      id = R.id.toptabLayout;
      TabLayout toptabLayout = rootView.findViewById(id);
      if (toptabLayout == null) {
        break missingId;
      }

      id = R.id.tv_red_point;
      TextView tvRedPoint = rootView.findViewById(id);
      if (tvRedPoint == null) {
        break missingId;
      }

      id = R.id.wendu;
      TextView wendu = rootView.findViewById(id);
      if (wendu == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentTopBinding((FrameLayout) rootView, addmeun, device, diqu,
          binding_emptyStateLayout, jiating, listmeun, message, moshi, shidu, swipeRefreshLayout,
          tabLayout, tianqi, toplayout, toptabLayout, tvRedPoint, wendu);
    }
    // Reached only by a break: if addmeun and device are found but diqu is not, id still equals
    // R.id.diqu and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
