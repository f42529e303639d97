/*
 * Drives the add-family layout's check-mark image from the isSetDefault flag and holds every other
 * view by id. setIsSetDefault stores the value, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then picks one of two mipmap names and passes it to
 * CustomDataBindAdapter.setImageResByString for the image in slot 1. invalidateAll uses bit 0x2
 * instead, so construction also triggers the image update.
 */
package com.brimeno.yx485.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brimeno.yx485.R;

/**
 * Shows the set-default check mark from isSetDefault; every other view is held by id.
 */
public class FraAddFamilyBindingImpl extends FraAddFamilyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are not in the id table: slot 0 is the root layout and slot 1 is the check
        // image, so the ids start at 2.
        sViewsWithIds.put(R.id.v, 2);
        sViewsWithIds.put(R.id.nb, 3);
        sViewsWithIds.put(R.id.et_name, 4);
        sViewsWithIds.put(R.id.line_1, 5);
        sViewsWithIds.put(R.id.ll_set_default, 6);
        sViewsWithIds.put(R.id.btn_confirm, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public FraAddFamilyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the two views outside the table plus six ids numbered 2 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FraAddFamilyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.brimeno.yx485.view.ZNavbar) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 5 is the id this binding uses for isSetDefault, and it is also passed to
        // notifyPropertyChanged below; any other id returns false. A null value fails when it is
        // unboxed to boolean.
        if (5 == variableId) {
            setIsSetDefault((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSetDefault(boolean IsSetDefault) {
        this.mIsSetDefault = IsSetDefault;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 5 hear of the change first; requestRebind then schedules
        // executeBindings to update the image.
        notifyPropertyChanged(5);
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
            // The flags are copied and cleared under the lock, so a setIsSetDefault that arrives
            // during the pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSetDefault = mIsSetDefault;
        java.lang.String isSetDefaultMipmapIconCheckSelMipmapIconCheck = null;

        // The mask 0x3 covers the setter bit and the invalidateAll bit. Example:
        // setIsSetDefault(true) leaves 0x1, 0x1 & 0x3 is nonzero, and the name becomes
        // "@mipmap/icon_check_sel"; after invalidateAll with false stored, 0x2 selects
        // "@mipmap/icon_check".
        if ((dirtyFlags & 0x3L) != 0) {
                // read isSetDefault ? @mipmap/icon_check_sel : @mipmap/icon_check
                isSetDefaultMipmapIconCheckSelMipmapIconCheck = ((isSetDefault) ? ("@mipmap/icon_check_sel") : ("@mipmap/icon_check"));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            com.brimeno.yx485.adapter.CustomDataBindAdapter.setImageResByString(this.mboundView1, isSetDefaultMipmapIconCheckSelMipmapIconCheck, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSetDefault
        flag 1 (0x2L): null
        flag 2 (0x4L): isSetDefault ? @mipmap/icon_check_sel : @mipmap/icon_check
    flag mapping end*/
}
