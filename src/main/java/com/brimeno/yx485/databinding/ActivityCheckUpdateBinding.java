/*
 * Binds the activity_check_update layout: bind looks up six views, including a WebView and an
 * included title bar, and passes them with the LinearLayout root to the private constructor. Both
 * inflate overloads end in bind. Lookups run in a fixed order, and the first absent view ends
 * binding with a NullPointerException naming its resource, so a half-filled binding is never
 * returned.
 */
package com.brimeno.yx485.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimeno.yx485.R;

public final class ActivityCheckUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClearCache;

  @NonNull
  public final TextView devicenumber;

  /**
   * A binding of the included title bar rather than a View, built by CustomTitleBarBinding.bind
   * from the layout_title view.
   */
  @NonNull
  public final CustomTitleBarBinding layoutTitle;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final RelativeLayout update;

  @NonNull
  public final WebView webView;

  private ActivityCheckUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnClearCache, @NonNull TextView devicenumber,
      @NonNull CustomTitleBarBinding layoutTitle, @NonNull TextView roomName,
      @NonNull RelativeLayout update, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnClearCache = btnClearCache;
    this.devicenumber = devicenumber;
    this.layoutTitle = layoutTitle;
    this.roomName = roomName;
    this.update = update;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that the root is what bind receives; the addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_check_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckUpdateBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each findViewById so that a break leaves it naming the failed view;
    // e.g. a missing web_view makes the message end with id/web_view.
    missingId: {
      id = R.id.btn_clear_cache;
      TextView btnClearCache = rootView.findViewById(id);
      if (btnClearCache == null) {
        break missingId;
      }

      id = R.id.devicenumber;
      TextView devicenumber = rootView.findViewById(id);
      if (devicenumber == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      CustomTitleBarBinding binding_layoutTitle = CustomTitleBarBinding.bind(layoutTitle);

      id = R.id.room_name;
      TextView roomName = rootView.findViewById(id);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.update;
      RelativeLayout update = rootView.findViewById(id);
      if (update == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes that root type; a different root throws
      // ClassCastException.
      return new ActivityCheckUpdateBinding((LinearLayout) rootView, btnClearCache, devicenumber,
          binding_layoutTitle, roomName, update, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
