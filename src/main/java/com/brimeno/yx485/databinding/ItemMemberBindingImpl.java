/*
 * Drives one member row from a MemberData. setVm stores it and sets dirty bit 0x1, invalidateAll
 * sets bit 0x2, and each asks for a rebind. executeBindings takes and clears the bits under the
 * lock, reads photo, userName and isEditMode once when either bit is set, and then updates the
 * avatar, the delete-mark visibility and the name together. onFieldChange returns false, so
 * editing a MemberData field such as isEditMode changes nothing on screen until setVm or
 * invalidateAll runs a new pass.
 */
package com.brimeno.yx485.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brimeno.yx485.R;

/**
 * Binds one member: avatar through the circleImg adapter, user name, and the delete mark in edit mode.
 */
public class ItemMemberBindingImpl extends ItemMemberBinding  {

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
    private final android.widget.LinearLayout mboundView0;

    public ItemMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the LinearLayout root, 1 the avatar, 2 the name and 3 the delete mark.
        // The constructor below passes slot 3 before slot 2 to match the base class's parameter
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivAvatar.setTag(null);
        this.ivDel.setTag(null);
        this.tvName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass runs with a null vm: the avatar drawable is cleared, the name is null and
        // the delete mark is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags. Losing a pending 0x1 does no harm because both bits fall
                // under the 0x3 mask that executeBindings checks.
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
        // 9 matches the id that setVm passes to notifyPropertyChanged. An object that is not a
        // MemberData makes the cast throw.
        if (9 == variableId) {
            setVm((com.brimeno.yx485.bean.MemberData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.brimeno.yx485.bean.MemberData Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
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
            // Snapshot and reset happen in one locked step, so a setVm during this pass leaves 0x1
            // set for another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brimeno.yx485.bean.MemberData vm = mVm;
        java.lang.String vmPhoto = null;
        java.lang.String vmUserName = null;
        boolean vmIsEditMode = false;
        int vmIsEditModeViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (vm != null) {
                    // read vm.photo
                    vmPhoto = vm.getPhoto();
                    // read vm.userName
                    vmUserName = vm.getUserName();
                    // read vm.isEditMode
                    vmIsEditMode = vm.isEditMode();
                }
                // read vm.isEditMode ? View.VISIBLE : View.GONE
                vmIsEditModeViewVISIBLEViewGONE = ((vmIsEditMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter takes a non-null name, so a missing photo clears the avatar instead.
            if (vmPhoto != null) {
                com.brimeno.yx485.adapter.CustomDataBindAdapter.setCircleImage(this.ivAvatar, vmPhoto);
            } else {
                this.ivAvatar.setImageDrawable(null);
            }
            // Visible only while isEditMode is true; a null vm counts as false and hides the mark.
            this.ivDel.setVisibility(vmIsEditModeViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
        flag 2 (0x4L): vm.isEditMode ? View.VISIBLE : View.GONE
    flag mapping end*/
}
