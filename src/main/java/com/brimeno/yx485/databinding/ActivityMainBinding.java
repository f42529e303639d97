/*
 * Binds the activity_main layout, a RelativeLayout root, to a WebRTC SurfaceViewRenderer, a
 * TextView, an ImageView and a LinearLayout. inflate creates the tree and hands the root to bind.
 * bind looks up the four ids in field order and builds the holder only if all are found; otherwise
 * it throws with the resource name of the first missing id.
 */
package com.brimeno.yx485.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimeno.yx485.R;

import org.webrtc.SurfaceViewRenderer;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The org.webrtc renderer is only held here; this binding does no setup of it before frames are
   * drawn.
   */
  @NonNull
  public final SurfaceViewRenderer activityMainSvrVideo;

  @NonNull
  public final TextView dianji;

  @NonNull
  public final ImageView imageview;

  /**
   * Shares the id ll_content with a field in the HTTP db binding; each binding searches only
   * within its own root, so the two do not collide.
   */
  @NonNull
  public final LinearLayout llContent;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull SurfaceViewRenderer activityMainSvrVideo, @NonNull TextView dianji,
      @NonNull ImageView imageview, @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.activityMainSvrVideo = activityMainSvrVideo;
    this.dianji = dianji;
    this.imageview = imageview;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.activity_main_svr_video;
      SurfaceViewRenderer activityMainSvrVideo = rootView.findViewById(id);
      if (activityMainSvrVideo == null) {
        break missingId;
      }

      id = R.id.dianji;
      TextView dianji = rootView.findViewById(id);
      if (dianji == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // Cast to RelativeLayout; a root of any other type makes this throw ClassCastException.
      return new ActivityMainBinding((RelativeLayout) rootView, activityMainSvrVideo, dianji,
          imageview, llContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
