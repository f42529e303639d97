/*
 * Declares the views of the family info layout and two bindable variables, a FamilyData and a
 * Boolean edit mode. It also offers static factories that inflate the layout or bind to a view
 * already inflated from it. Both setters are abstract and left to a subclass, which fills the
 * protected fields and refreshes the views.
 */
package com.brimeno.yx485.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimeno.yx485.R;
import com.brimeno.yx485.bean.FamilyData;

public abstract class FraFamilyInfoBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnDelFamily;
    @NonNull
    public final android.widget.ImageView ivName;
    @NonNull
    public final android.widget.LinearLayout llFamilyName;
    @NonNull
    public final com.brimeno.yx485.view.ZNavbar nb;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    @NonNull
    public final android.view.View v;
    /**
     * Written through setFamilyData; getFamilyData returns it as it is, possibly null.
     */
    @Bindable
    protected FamilyData mFamilyData;
    /**
     * Held as a boxed Boolean, so it stays null if setEditMode is never called.
     */
    @Bindable
    protected Boolean mEditMode;

    /**
     * Keeps the views passed in, which the caller resolves from the inflated layout.
     */
    protected FraFamilyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton btnDelFamily,
        android.widget.ImageView ivName, android.widget.LinearLayout llFamilyName, com.brimeno.yx485.view.ZNavbar nb,
        androidx.recyclerview.widget.RecyclerView rv, android.view.View v) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelFamily = btnDelFamily;
        this.ivName = ivName;
        this.llFamilyName = llFamilyName;
        this.nb = nb;
        this.rv = rv;
        this.v = v;
    }
    public abstract void setFamilyData(@Nullable com.brimeno.yx485.bean.FamilyData FamilyData);
    @Nullable
    public com.brimeno.yx485.bean.FamilyData getFamilyData() {
        return mFamilyData;
    }
    public abstract void setEditMode(@Nullable Boolean EditMode);
    @Nullable
    public Boolean getEditMode() {
        return mEditMode;
    }
    @NonNull
    public static FraFamilyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FraFamilyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.fra_family_info under root, attaching only when attachToRoot is true,
        // and casts the returned binding.
        return (FraFamilyInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fra_family_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FraFamilyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FraFamilyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The parent is null, so the inflated view is not attached anywhere.
        return (FraFamilyInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fra_family_info, null, false, bindingComponent);
    }
    public static FraFamilyInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FraFamilyInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view of this layout instead of inflating a new one.
        return (FraFamilyInfoBinding)bind(bindingComponent, view, R.layout.fra_family_info);
    }
}
