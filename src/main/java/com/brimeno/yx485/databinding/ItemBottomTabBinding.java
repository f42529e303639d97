/*
 * Abstract binding for the item_bottom_tab layout, a bottom tab cell with an icon and a title. It
 * declares no variables, so it only gives typed access to tabImage and tvTitle. Each inflate and
 * bind overload ends in the data binding library's inflateInternal or bind with this layout, using
 * the default component when the caller passes none.
 */
package com.brimeno.yx485.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimeno.yx485.R;

public abstract class ItemBottomTabBinding extends ViewDataBinding {

    @NonNull
    @Deprecated
    public static ItemBottomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // With attachToRoot true the inflated view is added to root; the binding is returned
        // either way.
        return ViewDataBinding.<ItemBottomTabBinding>inflateInternal(inflater, R.layout.item_bottom_tab, root, attachToRoot, dataBindingComponent);
    }



    public final ImageView tabImage;
    public final TextView tvTitle;

    protected ItemBottomTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView tabImage, TextView tvTitle) {
            // The views come in from the subclass constructor and are assigned once.
            super(_bindingComponent, _root, _localFieldCount);
            this.tabImage = tabImage;
            this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component, which ends in an inflate with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBottomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBottomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // Inflated with no parent, so the caller must attach the returned root itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_bottom_tab, null, false, dataBindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemBottomTabBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        return (ItemBottomTabBinding)bind(dataBindingComponent, view, R.layout.item_bottom_tab);
    }

    @NonNull
    public static ItemBottomTabBinding bind(@NonNull View view) {
        // Works on a view already inflated from item_bottom_tab, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
