/*
 * Binds the main fragment layout to one boolean, IsAddShow, which decides whether clMask is shown.
 * The constructor collects the layout's views into an array by index, hands them to the superclass
 * and calls invalidateAll, so the first binding pass sets clMask from the current value.
 * setIsAddShow stores the value, sets dirty bit 0x1 and requests a rebind. executeBindings later
 * takes and clears the dirty bits and applies VISIBLE or GONE to clMask. mDirtyFlags is the state
 * all these methods share, always touched under synchronized(this).
 */
package com.brimeno.yx485.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brimeno.yx485.R;

public class FraMainBindingImpl extends FraMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 2 and 3 are where the constructor casts the pager and tab layout, so these numbers
        // must match the indexes used there.
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FraMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: 0 is the root, 1 is a view found by its tag, and 2 and 3 come
        // from the ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FraMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.brimeno.yx485.view.MyViewPager) bindings[2]
            );
        // mapBindings finds these views by their tags; clearing the tags once mapped leaves them
        // free for other use, while setRootTag marks the root as belonging to this binding.
        this.clMask.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x2 stands for the whole layout, and because
                // executeBindings tests 0x3, this forces clMask to be set even when no setter has
                // run.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll until the next executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id also passed to notifyPropertyChanged; any other id returns false, and a null
        // variable throws NullPointerException when unboxed to boolean.
        if (4 == variableId) {
            setIsAddShow((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsAddShow(boolean IsAddShow) {
        this.mIsAddShow = IsAddShow;
        synchronized(this) {
            // OR keeps any bit already pending, so a queued full invalidate is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            // Copying and zeroing under one lock means a setter called during the pass sets fresh
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean IsAddShow = mIsAddShow;
        int isAddShowViewVISIBLEViewGONE = 0;

        // Bit 0x1 (value set) or 0x2 (full invalidate) triggers the work; bits 0x8 and 0x4 only
        // record the branch and are not read again. Example: setIsAddShow(false) leaves 0x1, so
        // clMask gets GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                if ((dirtyFlags & 0x3L) != 0) {
                    if(IsAddShow) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
            // read IsAddShow ? View.VISIBLE : View.GONE
            isAddShowViewVISIBLEViewGONE = (IsAddShow) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // clMask is only written in a pass where 0x1 or 0x2 was set; otherwise its visibility
            // stays as it was.
            this.clMask.setVisibility(isAddShowViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isAddShow
        flag 1 (0x2L): null
        flag 2 (0x4L): IsAddShow ? View.VISIBLE : View.GONE
        flag 3 (0x8L): IsAddShow ? View.VISIBLE : View.GONE
    flag mapping end*/
}
