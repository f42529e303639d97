/*
 * Wraps the fragment_discover layout: a LinearLayout root containing the fuwu, gengduo, huodong,
 * shangcheng and title text views, an MZBannerView, an inner layout LinearLayout and the
 * recycler_example RecyclerView. Both inflate overloads create the tree and pass it to bind, which
 * resolves the eight children in declaration order and either builds the binding or throws a
 * NullPointerException naming the first missing ID. bind can also wrap a tree inflated elsewhere,
 * provided every ID is present.
 */
package com.brimeno.yx485.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brimeno.yx485.R;
import com.zhouwei.mzbanner.MZBannerView;

public final class FragmentDiscoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fuwu;

  @NonNull
  public final TextView gengduo;

  @NonNull
  public final TextView huodong;

  /**
   * Typed as MZBannerView from the com.zhouwei.mzbanner library, so the XML must declare that
   * class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final MZBannerView imageViewBanner;

  /**
   * A LinearLayout child found by R.id.layout, held apart from rootView even though both share the
   * LinearLayout type.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView recyclerExample;

  @NonNull
  public final TextView shangcheng;

  @NonNull
  public final TextView title;

  private FragmentDiscoverBinding(@NonNull LinearLayout rootView, @NonNull TextView fuwu,
      @NonNull TextView gengduo, @NonNull TextView huodong, @NonNull MZBannerView imageViewBanner,
      @NonNull LinearLayout layout, @NonNull RecyclerView recyclerExample,
      @NonNull TextView shangcheng, @NonNull TextView title) {
    this.rootView = rootView;
    this.fuwu = fuwu;
    this.gengduo = gengduo;
    this.huodong = huodong;
    this.imageViewBanner = imageViewBanner;
    this.layout = layout;
    this.recyclerExample = recyclerExample;
    this.shangcheng = shangcheng;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root; parent, when given, only provides layout
    // params.
    View root = inflater.inflate(R.layout.fragment_discover, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which ID the error names; e.g. with both huodong and title missing,
    // only huodong is reported because the block is left there.
    missingId: {
      id = R.id.fuwu;
      TextView fuwu = (TextView) rootView.findViewById(id);
      if (fuwu == null) {
        break missingId;
      }

      id = R.id.gengduo;
      TextView gengduo = (TextView) rootView.findViewById(id);
      if (gengduo == null) {
        break missingId;
      }

      id = R.id.huodong;
      TextView huodong = (TextView) rootView.findViewById(id);
      if (huodong == null) {
        break missingId;
      }

      id = R.id.imageViewBanner;
      // A view under imageViewBanner that is not an MZBannerView throws ClassCastException rather
      // than the missing-ID error.
      MZBannerView imageViewBanner = (MZBannerView) rootView.findViewById(id);
      if (imageViewBanner == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = (LinearLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.recycler_example;
      RecyclerView recyclerExample = (RecyclerView) rootView.findViewById(id);
      if (recyclerExample == null) {
        break missingId;
      }

      id = R.id.shangcheng;
      TextView shangcheng = (TextView) rootView.findViewById(id);
      if (shangcheng == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root cast still fails if the top view is
      // not a LinearLayout.
      return new FragmentDiscoverBinding((LinearLayout) rootView, fuwu, gengduo, huodong,
          imageViewBanner, layout, recyclerExample, shangcheng, title);
    }
    // id keeps the value that failed, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
