/*
 * Binds the popup_menu_top layout, a LinearLayout root whose four text views are add_device,
 * create_scene, invite_family and scan_qr. inflate creates the tree and delegates to bind. bind
 * resolves each text view by ID in that order and returns the holder only when none is missing.
 * Callers then attach listeners or text through the public final fields.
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

import com.brimeno.yx485.R;

public final class PopupMenuTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addDevice;

  @NonNull
  public final TextView createScene;

  @NonNull
  public final TextView inviteFamily;

  @NonNull
  public final TextView scanQr;

  private PopupMenuTopBinding(@NonNull LinearLayout rootView, @NonNull TextView addDevice,
      @NonNull TextView createScene, @NonNull TextView inviteFamily, @NonNull TextView scanQr) {
    this.rootView = rootView;
    this.addDevice = addDevice;
    this.createScene = createScene;
    this.inviteFamily = inviteFamily;
    this.scanQr = scanQr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMenuTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMenuTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the root manually means the returned binding always wraps the
    // layout's own root. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_menu_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMenuTopBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // Lookup order is add_device, create_scene, invite_family, scan_qr. A missing add_device is
      // reported before any later gap is examined.
      id = R.id.add_device;
      TextView addDevice = rootView.findViewById(id);
      if (addDevice == null) {
        break missingId;
      }

      id = R.id.create_scene;
      TextView createScene = rootView.findViewById(id);
      if (createScene == null) {
        break missingId;
      }

      id = R.id.invite_family;
      TextView inviteFamily = rootView.findViewById(id);
      if (inviteFamily == null) {
        break missingId;
      }

      id = R.id.scan_qr;
      TextView scanQr = rootView.findViewById(id);
      if (scanQr == null) {
        break missingId;
      }

      // Every text view passed its null check; the root cast requires a LinearLayout.
      return new PopupMenuTopBinding((LinearLayout) rootView, addDevice, createScene, inviteFamily,
          scanQr);
    }
    // Only the failure path resolves a resource name, turning the integer ID into a readable entry
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
