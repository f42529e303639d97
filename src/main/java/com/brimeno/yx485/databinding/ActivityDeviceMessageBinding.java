/*
 * Collects typed references to the activity_device_message layout under a LinearLayout root. The
 * views are a confirm button, name and device-number edit fields, device-type and room-name text
 * views, a scan image, an input row and a title bar. inflate produces the tree, and bind resolves
 * each id in turn, stopping with an exception that names the first id it cannot find. The title
 * bar is looked up last and wrapped in CustomTitleBarBinding, so the holder is built only when
 * every lookup has succeeded.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.brimeno.yx485.R;

public final class ActivityDeviceMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonConfirmAdd;

  @NonNull
  public final EditText editDeviceName;

  /**
   * Declared as TextView, unlike editDeviceName; an EditText under this id would also fit, since
   * EditText is a TextView subclass.
   */
  @NonNull
  public final TextView editDeviceType;

  @NonNull
  public final TextView editRoomName;

  @NonNull
  public final EditText editTextDeviceNumber;

  /**
   * Declared as AppCompatImageView, so the view under iv_scan must be that class or a subclass; a
   * plain ImageView fails the cast in bind.
   */
  @NonNull
  public final AppCompatImageView ivScan;

  @NonNull
  public final LinearLayout layoutInputDeviceCode;

  @NonNull
  public final CustomTitleBarBinding layoutTitle;

  private ActivityDeviceMessageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonConfirmAdd, @NonNull EditText editDeviceName,
      @NonNull TextView editDeviceType, @NonNull TextView editRoomName,
      @NonNull EditText editTextDeviceNumber, @NonNull AppCompatImageView ivScan,
      @NonNull LinearLayout layoutInputDeviceCode, @NonNull CustomTitleBarBinding layoutTitle) {
    this.rootView = rootView;
    this.buttonConfirmAdd = buttonConfirmAdd;
    this.editDeviceName = editDeviceName;
    this.editDeviceType = editDeviceType;
    this.editRoomName = editRoomName;
    this.editTextDeviceNumber = editTextDeviceNumber;
    this.ivScan = ivScan;
    this.layoutInputDeviceCode = layoutInputDeviceCode;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_device_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceMessageBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.button_confirm_add;
      // Checks start with the button and end with the title bar, in field order; this order
      // decides which id a failure reports.
      AppCompatButton buttonConfirmAdd = rootView.findViewById(id);
      if (buttonConfirmAdd == null) {
        break missingId;
      }

      id = R.id.edit_device_name;
      EditText editDeviceName = rootView.findViewById(id);
      if (editDeviceName == null) {
        break missingId;
      }

      id = R.id.edit_device_type;
      TextView editDeviceType = rootView.findViewById(id);
      if (editDeviceType == null) {
        break missingId;
      }

      id = R.id.edit_room_name;
      TextView editRoomName = rootView.findViewById(id);
      if (editRoomName == null) {
        break missingId;
      }

      id = R.id.editText_device_number;
      EditText editTextDeviceNumber = rootView.findViewById(id);
      if (editTextDeviceNumber == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      AppCompatImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.layout_input_device_code;
      LinearLayout layoutInputDeviceCode = rootView.findViewById(id);
      if (layoutInputDeviceCode == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Runs after the seven other lookups, so the nested binding is created only once they have
      // all passed; if it throws, no ActivityDeviceMessageBinding is returned.
      CustomTitleBarBinding binding_layoutTitle = CustomTitleBarBinding.bind(layoutTitle);

      return new ActivityDeviceMessageBinding((LinearLayout) rootView, buttonConfirmAdd,
          editDeviceName, editDeviceType, editRoomName, editTextDeviceNumber, ivScan,
          layoutInputDeviceCode, binding_layoutTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // String.concat joins the prefix and the name. With the name com.brimeno.yx485:id/iv_scan, the
    // message reads Missing required view with ID: com.brimeno.yx485:id/iv_scan.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
