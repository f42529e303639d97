/*
 * Fills one device-type cell from a DeviceTypeData and a Context. setContext and setVm each store
 * their value, raise a dirty bit (0x1 for context, 0x2 for vm) and request a rebind.
 * executeBindings later snapshots and clears those bits, then rewrites only the views they select.
 * vm.code drives the icon and the description text, and, together with the context, the
 * background, icon and text colours. vm.name fills the title. Nothing inside vm is observed, so
 * edits to the same object show only after setVm or invalidateAll.
 */
package com.brimeno.yx485.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brimeno.yx485.R;

/**
 * Binds one device type: vm.code picks icon, label and colours through RoomUtils (the colours need context), vm.name is the title.
 */
public class ItemDeviceTypeBindingImpl extends ItemDeviceTypeBinding  {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * The array size of 4 covers the root and the three bound views at indexes 0 to 3. No untagged
     * views are mapped, so sViewsWithIds is null.
     */
    public ItemDeviceTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDeviceTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because vm is read through plain getters, so onFieldChange is never
        // fed a change.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks used below (0x6 and 0x7), so setting it alone rebinds every
                // view.
                mDirtyFlags = 0x4L;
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
        // Id 1 is context and id 9 is vm. Any other id returns false and changes nothing.
        if (1 == variableId) {
            setContext((android.content.Context) variable);
        }
        else if (9 == variableId) {
            setVm((com.brimeno.yx485.bean.DeviceTypeData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContext(@Nullable android.content.Context Context) {
        this.mContext = Context;
        synchronized(this) {
            // A context change sets only 0x1, which is in 0x7 but not in 0x6. So only the three
            // colours are recomputed, and the icon and texts are left as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setVm(@Nullable com.brimeno.yx485.bean.DeviceTypeData Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 is in both masks, so a new vm redoes the icon, the texts and the colours.
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.content.Context context = mContext;
        com.brimeno.yx485.bean.DeviceTypeData vm = mVm;
        java.lang.String vmCode = null;
        java.lang.String vmName = null;
        // The default 0 survives only when the 0x6 block is skipped, and in that case
        // mboundView3.setText is skipped too.
        int roomUtilsGetDescVmCode = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.code
                    vmCode = vm.getCode();
                }
            if ((dirtyFlags & 0x6L) != 0) {

                    if (vm != null) {
                        // read vm.name
                        vmName = vm.getName();
                    }
                    // read RoomUtils.getDesc(vm.code)
                    roomUtilsGetDescVmCode = com.brimeno.yx485.util.RoomUtils.getDesc(vmCode);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            com.brimeno.yx485.util.RoomUtils.loadImage(this.mboundView1, vmCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmName);
            this.mboundView3.setText(roomUtilsGetDescVmCode);
        }
        // The colour lookups need a context; the adapter sets it on every bind.
        if ((dirtyFlags & 0x7L) != 0 && context != null) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, com.brimeno.yx485.util.RoomUtils.getBgColor(vmCode, context));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, com.brimeno.yx485.util.RoomUtils.getIconColor(vmCode, context));
            this.mboundView3.setTextColor(com.brimeno.yx485.util.RoomUtils.getTextColor(vmCode, context));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): context
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
