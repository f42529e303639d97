/*
 * Keeps one family row's views in step with a FamilyData. setFamilyData stores the item and sets
 * dirty bit 0x1, invalidateAll sets bit 0x2, and both ask for a rebind. executeBindings later
 * takes and clears the bits under the object's lock. If either bit is set, it reads name and
 * isDefault once and writes them to the two TextViews. Changes made inside a FamilyData are not
 * observed, so a changed item must be set again to refresh the row.
 */
package com.brimeno.yx485.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brimeno.yx485.R;

/**
 * Binds the family name and shows the default badge when familyData.isDefault.
 */
public class ItemFamilyBindingImpl extends ItemFamilyBinding  {

    /**
     * Both tables stay null, so mapBindings finds the three views only through the binding tags in
     * the layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemFamilyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: 0 is the ConstraintLayout root, 1 the name text
        // and 2 the badge.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFamilyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The layout's binding tags are cleared once the views are mapped, and setRootTag below
        // marks the root with this binding.
        this.clItem.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so before any setFamilyData the name is null and the badge is
        // GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped, but executeBindings treats
                // 0x1 and 0x2 alike through mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the same variable id that setFamilyData passes to notifyPropertyChanged. Any other
        // id returns false and leaves state unchanged.
        if (3 == variableId) {
            setFamilyData((com.brimeno.yx485.bean.FamilyData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFamilyData(@Nullable com.brimeno.yx485.bean.FamilyData FamilyData) {
        this.mFamilyData = FamilyData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setFamilyData that arrives
            // mid-pass marks the binding dirty again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brimeno.yx485.bean.FamilyData familyData = mFamilyData;
        java.lang.String familyDataName = null;
        boolean familyDataIsDefault = false;
        int familyDataIsDefaultViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (familyData != null) {
                    // read familyData.name
                    familyDataName = familyData.getName();
                    // read familyData.isDefault
                    familyDataIsDefault = familyData.isDefault();
                }
                // read familyData.isDefault ? View.VISIBLE : View.GONE
                familyDataIsDefaultViewVISIBLEViewGONE = ((familyDataIsDefault) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, familyDataName);
            this.mboundView2.setVisibility(familyDataIsDefaultViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): familyData
        flag 1 (0x2L): null
        flag 2 (0x4L): familyData.isDefault ? View.VISIBLE : View.GONE
    flag mapping end*/
}
