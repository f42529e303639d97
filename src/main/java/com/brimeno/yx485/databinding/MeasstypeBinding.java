/*
 * Binds the measstype layout, a LinearLayout root with three groups of rows (actio, device and
 * sys), each made of a LinearLayout and number and time text views. It also binds three content
 * text views and an included title bar. inflate builds the tree and bind resolves all twelve
 * direct lookups in a fixed order. The included title bar is resolved as a plain View and wrapped
 * in a CustomTitleBarBinding before the holder is built. A missing view stops binding at the first
 * gap and raises a NullPointerException naming that ID.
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

public final class MeasstypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actiolayout;

  @NonNull
  public final TextView actionnumber;

  @NonNull
  public final TextView actiontime;

  @NonNull
  public final LinearLayout devicelayout;

  @NonNull
  public final TextView devicenumber;

  @NonNull
  public final TextView devicetime;

  /**
   * A nested binding rather than a view; reach the title bar's own children through this object's
   * fields.
   */
  @NonNull
  public final CustomTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayout syslayout;

  @NonNull
  public final TextView sysnumber;

  @NonNull
  public final TextView systime;

  @NonNull
  public final TextView tvActiveContent;

  @NonNull
  public final TextView tvDeviceContent;

  @NonNull
  public final TextView tvSystemContent;

  /**
   * Argument order must match the call at the end of bind. Many parameters share the TextView
   * type, so swapping two of them would compile but wire the wrong views.
   */
  private MeasstypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actiolayout,
      @NonNull TextView actionnumber, @NonNull TextView actiontime,
      @NonNull LinearLayout devicelayout, @NonNull TextView devicenumber,
      @NonNull TextView devicetime, @NonNull CustomTitleBarBinding layoutTitle,
      @NonNull LinearLayout syslayout, @NonNull TextView sysnumber, @NonNull TextView systime,
      @NonNull TextView tvActiveContent, @NonNull TextView tvDeviceContent,
      @NonNull TextView tvSystemContent) {
    this.rootView = rootView;
    this.actiolayout = actiolayout;
    this.actionnumber = actionnumber;
    this.actiontime = actiontime;
    this.devicelayout = devicelayout;
    this.devicenumber = devicenumber;
    this.devicetime = devicetime;
    this.layoutTitle = layoutTitle;
    this.syslayout = syslayout;
    this.sysnumber = sysnumber;
    this.systime = systime;
    this.tvActiveContent = tvActiveContent;
    this.tvDeviceContent = tvDeviceContent;
    this.tvSystemContent = tvSystemContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeasstypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the result is detached and carries default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeasstypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads the parent for layout params here. Attachment is done by addView
    // afterwards, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.measstype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeasstypeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.actiolayout;
      LinearLayout actiolayout = rootView.findViewById(id);
      if (actiolayout == null) {
        break missingId;
      }

      id = R.id.actionnumber;
      TextView actionnumber = rootView.findViewById(id);
      if (actionnumber == null) {
        break missingId;
      }

      id = R.id.actiontime;
      TextView actiontime = rootView.findViewById(id);
      if (actiontime == null) {
        break missingId;
      }

      id = R.id.devicelayout;
      LinearLayout devicelayout = rootView.findViewById(id);
      if (devicelayout == null) {
        break missingId;
      }

      id = R.id.devicenumber;
      TextView devicenumber = rootView.findViewById(id);
      if (devicenumber == null) {
        break missingId;
      }

      id = R.id.devicetime;
      TextView devicetime = rootView.findViewById(id);
      if (devicetime == null) {
        break missingId;
      }

      // The title bar is looked up by the ID placed on the include, so that ID must be present on
      // the included root for this lookup to succeed.
      id = R.id.layout_title;
      // Typed as View because only the presence of the included root is checked here; its concrete
      // class is left for the nested binding to handle.
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above. Any failure inside it comes from
      // CustomTitleBarBinding, not from this method's missingId path.
      CustomTitleBarBinding binding_layoutTitle = CustomTitleBarBinding.bind(layoutTitle);

      // Lookups after the title bar continue in layout order; the first missing view in this
      // sequence decides which ID is reported.
      id = R.id.syslayout;
      LinearLayout syslayout = rootView.findViewById(id);
      if (syslayout == null) {
        break missingId;
      }

      id = R.id.sysnumber;
      TextView sysnumber = rootView.findViewById(id);
      if (sysnumber == null) {
        break missingId;
      }

      id = R.id.systime;
      TextView systime = rootView.findViewById(id);
      if (systime == null) {
        break missingId;
      }

      id = R.id.tv_active_content;
      TextView tvActiveContent = rootView.findViewById(id);
      if (tvActiveContent == null) {
        break missingId;
      }

      id = R.id.tv_device_content;
      TextView tvDeviceContent = rootView.findViewById(id);
      if (tvDeviceContent == null) {
        break missingId;
      }

      id = R.id.tv_system_content;
      TextView tvSystemContent = rootView.findViewById(id);
      if (tvSystemContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException even
      // when every child was found.
      return new MeasstypeBinding((LinearLayout) rootView, actiolayout, actionnumber, actiontime,
          devicelayout, devicenumber, devicetime, binding_layoutTitle, syslayout, sysnumber,
          systime, tvActiveContent, tvDeviceContent, tvSystemContent);
    }
    // id names the last ID assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
