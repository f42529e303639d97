/*
 * Binds the root of the fragment_home_address layout to a Button, an EditText and a TextView. The
 * inflate methods inflate that layout and hand its root to bind, which searches for the three
 * views in a fixed order and fails on the first one that is absent.
 */
package com.brimeno.yx485.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimeno.yx485.R;

public final class FragmentHomeAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText editAddress;

  @NonNull
  public final TextView tvZone;

  private FragmentHomeAddressBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText editAddress, @NonNull TextView tvZone) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.editAddress = editAddress;
    this.tvZone = tvZone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by hand, so bind gets the layout root even
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edit_address;
      // findViewById returns whatever type the found view has; if edit_address is not an EditText,
      // the assignment throws ClassCastException rather than breaking out.
      EditText editAddress = rootView.findViewById(id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.tv_zone;
      TextView tvZone = rootView.findViewById(id);
      if (tvZone == null) {
        break missingId;
      }

      return new FragmentHomeAddressBinding((LinearLayout) rootView, btnConfirm, editAddress,
          tvZone);
    }
    // Reached only through a break, when id still holds the id of the missing view; its resource
    // name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
