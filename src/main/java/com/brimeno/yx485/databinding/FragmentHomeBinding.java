/*
 * Binds the root of the fragment_home layout, a FrameLayout, to thirteen child views: one
 * ImageView, nine TextViews, a RecyclerView, a RelativeLayout and a LinearLayout. inflate produces
 * the root and passes it to bind, which searches for each id under that root in the order the
 * fields are declared and builds the binding only when all thirteen are found. The binding keeps
 * the views in final fields, so a caller reads them without further lookups for as long as it
 * holds the binding.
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
import androidx.viewbinding.ViewBinding;

import com.brimeno.yx485.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a FrameLayout rather
   * than a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backright;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView chengyuan;

  @NonNull
  public final TextView chengyuannum;

  @NonNull
  public final RecyclerView cyrecyclerView;

  @NonNull
  public final TextView fangjiannum;

  @NonNull
  public final RelativeLayout fankui;

  @NonNull
  public final TextView homeadress;

  @NonNull
  public final TextView homename;

  @NonNull
  public final TextView homeroom;

  /**
   * In this layout the id message is a LinearLayout, whereas the other bindings here type message
   * as a TextView, so text methods are not available on this field.
   */
  @NonNull
  public final LinearLayout message;

  @NonNull
  public final TextView shebeinum;

  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull ImageView backright,
      @NonNull TextView btnDelete, @NonNull TextView btnSave, @NonNull TextView chengyuan,
      @NonNull TextView chengyuannum, @NonNull RecyclerView cyrecyclerView,
      @NonNull TextView fangjiannum, @NonNull RelativeLayout fankui, @NonNull TextView homeadress,
      @NonNull TextView homename, @NonNull TextView homeroom, @NonNull LinearLayout message,
      @NonNull TextView shebeinum) {
    this.rootView = rootView;
    this.backright = backright;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.chengyuan = chengyuan;
    this.chengyuannum = chengyuannum;
    this.cyrecyclerView = cyrecyclerView;
    this.fangjiannum = fangjiannum;
    this.fankui = fankui;
    this.homeadress = homeadress;
    this.homename = homename;
    this.homeroom = homeroom;
    this.message = message;
    this.shebeinum = shebeinum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root itself rather than parent; the
    // optional addView below attaches it afterwards.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup a single exit: each break skips the constructor
    // and lands on the exception code with id set to the view that was not found. A layout missing
    // both fankui and shebeinum reports only fankui, because fankui is searched first.
    missingId: {
      id = R.id.backright;
      ImageView backright = rootView.findViewById(id);
      if (backright == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.chengyuan;
      TextView chengyuan = rootView.findViewById(id);
      if (chengyuan == null) {
        break missingId;
      }

      id = R.id.chengyuannum;
      TextView chengyuannum = rootView.findViewById(id);
      if (chengyuannum == null) {
        break missingId;
      }

      id = R.id.cyrecyclerView;
      RecyclerView cyrecyclerView = rootView.findViewById(id);
      if (cyrecyclerView == null) {
        break missingId;
      }

      id = R.id.fangjiannum;
      TextView fangjiannum = rootView.findViewById(id);
      if (fangjiannum == null) {
        break missingId;
      }

      id = R.id.fankui;
      RelativeLayout fankui = rootView.findViewById(id);
      if (fankui == null) {
        break missingId;
      }

      id = R.id.homeadress;
      TextView homeadress = rootView.findViewById(id);
      if (homeadress == null) {
        break missingId;
      }

      id = R.id.homename;
      TextView homename = rootView.findViewById(id);
      if (homename == null) {
        break missingId;
      }

      id = R.id.homeroom;
      TextView homeroom = rootView.findViewById(id);
      if (homeroom == null) {
        break missingId;
      }

      id = R.id.message;
      LinearLayout message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.shebeinum;
      TextView shebeinum = rootView.findViewById(id);
      if (shebeinum == null) {
        break missingId;
      }

      // Casting to FrameLayout ties bind to roots that are FrameLayouts; any other root throws
      // ClassCastException after all lookups succeed.
      return new FragmentHomeBinding((FrameLayout) rootView, backright, btnDelete, btnSave, chengyuan,
          chengyuannum, cyrecyclerView, fangjiannum, fankui, homeadress, homename, homeroom,
          message, shebeinum);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
