/*
 * Wraps the root of the fragment_example layout, a LinearLayout, and holds typed references to
 * seven of its child views, one being the binding of a nested empty-state layout. Both inflate
 * overloads inflate the layout and end in bind, and bind can also be called directly on a view
 * that is already inflated. bind looks up each view once, and the fields are final, so the
 * references stay fixed for the life of the binding.
 */
package com.brimeno.yx485.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.brimeno.yx485.R;
import com.zcolin.gui.zrecyclerview.ZRecyclerView;

public final class FragmentExampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addmeun;

  /**
   * Holds the result of LayoutEmptyDeviceBinding.bind for the view with id empty_state_layout, not
   * that view itself, so its children are reached through this object.
   */
  @NonNull
  public final LayoutEmptyDeviceBinding emptyStateLayout;

  @NonNull
  public final TextView jiating;

  @NonNull
  public final TextView message;

  @NonNull
  public final ZRecyclerView recyclerExample;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout toplayout;

  private FragmentExampleBinding(@NonNull LinearLayout rootView, @NonNull TextView addmeun,
      @NonNull LayoutEmptyDeviceBinding emptyStateLayout, @NonNull TextView jiating,
      @NonNull TextView message, @NonNull ZRecyclerView recyclerExample,
      @NonNull TabLayout tabLayout, @NonNull RelativeLayout toplayout) {
    this.rootView = rootView;
    this.addmeun = addmeun;
    this.emptyStateLayout = emptyStateLayout;
    this.jiating = jiating;
    this.message = message;
    this.recyclerExample = recyclerExample;
    this.tabLayout = tabLayout;
    this.toplayout = toplayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build layout params for the root;
    // attaching is done separately below so bind always receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_example, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExampleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id
    // naming the first view not found; if addmeun exists but empty_state_layout does not, the
    // exception names empty_state_layout and the later views are never searched.
    missingId: {
      id = R.id.addmeun;
      TextView addmeun = rootView.findViewById(id);
      if (addmeun == null) {
        break missingId;
      }

      id = R.id.empty_state_layout;
      View emptyStateLayout = rootView.findViewById(id);
      if (emptyStateLayout == null) {
        break missingId;
      }
      LayoutEmptyDeviceBinding binding_emptyStateLayout = LayoutEmptyDeviceBinding.bind(emptyStateLayout);

      id = R.id.jiating;
      TextView jiating = rootView.findViewById(id);
      if (jiating == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.recycler_example;
      ZRecyclerView recyclerExample = rootView.findViewById(id);
      if (recyclerExample == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toplayout;
      RelativeLayout toplayout = rootView.findViewById(id);
      if (toplayout == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentExampleBinding((LinearLayout) rootView, addmeun, binding_emptyStateLayout,
          jiating, message, recyclerExample, tabLayout, toplayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
