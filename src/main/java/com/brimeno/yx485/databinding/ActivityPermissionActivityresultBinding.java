/*
 * Binds the activity_permission_activityresult layout, a LinearLayout root holding one Button and
 * one EditText. The inflate overloads create the tree and call bind. bind looks up both views by
 * id and throws a NullPointerException naming the first one it cannot find.
 */
package com.brimeno.yx485.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimeno.yx485.R;

public final class ActivityPermissionActivityresultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final EditText edittext;

  private ActivityPermissionActivityresultBinding(@NonNull LinearLayout rootView,
      @NonNull Button button, @NonNull EditText edittext) {
    this.rootView = rootView;
    this.button = button;
    this.edittext = edittext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionActivityresultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionActivityresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so that the returned view is the layout root.
    // addView below attaches it only when requested, and a null parent with attachToParent true
    // fails there.
    View root = inflater.inflate(R.layout.activity_permission_activityresult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionActivityresultBinding bind(@NonNull View rootView) {
    int id;
    // If the button is missing, the edit text is never looked up, and the message names only the
    // button's id.
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.edittext;
      EditText edittext = rootView.findViewById(id);
      if (edittext == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and bind throws ClassCastException for any other root
      // type.
      return new ActivityPermissionActivityresultBinding((LinearLayout) rootView, button,
          edittext);
    }
    // id holds the failed lookup at this point. getResourceName gives its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
