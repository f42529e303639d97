/*
 * Shows or hides sections of the fra_reset layout based on two booleans from BindViewModel,
 * isBindSub and isBindInfrared. setVm stores the model, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2 for the layout. executeBindings, run later, takes the bits
 * under synchronized(this) and reads both booleans, which stay false when vm is null. It then sets
 * the visibility of five container views: mboundView2 and 3 follow isBindSub, mboundView4 and 5
 * follow isBindInfrared, and mboundView1 is visible only when both are false.
 */
package com.brimeno.yx485.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brimeno.yx485.R;

public class FraResetBindingImpl extends FraResetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the button is looked up by id; the six containers in slots 0 to 5 are found by tag.
        sViewsWithIds.put(R.id.btn_next, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public FraResetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 5 for the tagged containers and 6 for btn_next.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FraResetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.core.widget.NestedScrollView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so invalidateAll alone makes the next pass
                // recompute all five visibilities from the current vm.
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
        // 9 is the id setVm also passes to notifyPropertyChanged; other ids return false, and a
        // value of the wrong type fails the cast.
        if (9 == variableId) {
            setVm((com.brimeno.yx485.ui.bind.model.BindViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.brimeno.yx485.ui.bind.model.BindViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps a pending invalidate bit instead of replacing it.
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets setVm calls made during the pass schedule another one.
            mDirtyFlags = 0;
        }
        com.brimeno.yx485.ui.bind.model.BindViewModel vm = mVm;
        boolean vmIsBindInfrared = false;
        boolean vmIsBindSub = false;
        boolean VmIsBindInfrared1 = false;
        boolean vmIsBindSubBooleanTrueVmIsBindInfrared = false;
        int vmIsBindInfraredViewVISIBLEViewGONE = 0;
        int vmIsBindSubViewVISIBLEViewGONE = 0;
        int vmIsBindSubBooleanTrueVmIsBindInfraredViewGONEViewVISIBLE = 0;

        // With vm null both booleans stay false, so mboundView2 to mboundView5 become GONE and
        // mboundView1 becomes VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                if (vm != null) {
                    // read vm.isBindInfrared
                    vmIsBindInfrared = vm.isBindInfrared();
                    // read vm.isBindSub
                    vmIsBindSub = vm.isBindSub();
                }
                // Bits 0x10 through 0x200 only record which branch each condition took; of these,
                // only 0x40 (isBindSub false) is tested again below.
                if((dirtyFlags & 0x3L) != 0) {
                    if(vmIsBindInfrared) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            if((dirtyFlags & 0x3L) != 0) {
                    if(vmIsBindSub) {
                            dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                    }
            }
                // read vm.isBindInfrared ? View.VISIBLE : View.GONE
                vmIsBindInfraredViewVISIBLEViewGONE = (vmIsBindInfrared) ? View.VISIBLE : View.GONE;
                // read vm.isBindSub ? View.VISIBLE : View.GONE
                vmIsBindSubViewVISIBLEViewGONE = (vmIsBindSub) ? View.VISIBLE : View.GONE;
        }
        // vm.isBindInfrared is only read again when vm.isBindSub is false
        if ((dirtyFlags & 0x40L) != 0) {

                // When isBindSub is true, VmIsBindInfrared1 stays false, and the ternary below
                // then ignores it.
                if (vm != null) {
                    // read vm.isBindInfrared
                    VmIsBindInfrared1 = vm.isBindInfrared();
                }
        }
        // Worked cases: isBindSub true gives true, so mboundView1 is GONE; isBindSub false with
        // isBindInfrared true also gives GONE; both false gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read vm.isBindSub ? true : vm.isBindInfrared
                vmIsBindSubBooleanTrueVmIsBindInfrared = ((vmIsBindSub) ? (true) : (VmIsBindInfrared1));
            if((dirtyFlags & 0x3L) != 0) {
                    if(vmIsBindSubBooleanTrueVmIsBindInfrared) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
            }
                // read (vm.isBindSub ? true : vm.isBindInfrared) ? View.GONE : View.VISIBLE
                vmIsBindSubBooleanTrueVmIsBindInfraredViewGONEViewVISIBLE = (vmIsBindSubBooleanTrueVmIsBindInfrared) ? View.GONE : View.VISIBLE;
        }
        // All five views are set in one block, so a pass without bit 0x1 or 0x2 leaves every
        // visibility unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(vmIsBindSubBooleanTrueVmIsBindInfraredViewGONEViewVISIBLE);
            // mboundView2 and mboundView3 share one value, as do mboundView4 and mboundView5, so
            // each pair always shows or hides together.
            this.mboundView2.setVisibility(vmIsBindSubViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(vmIsBindSubViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(vmIsBindInfraredViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(vmIsBindInfraredViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
        flag 2 (0x4L): (vm.isBindSub ? true : vm.isBindInfrared) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): (vm.isBindSub ? true : vm.isBindInfrared) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): vm.isBindInfrared ? View.VISIBLE : View.GONE
        flag 5 (0x20L): vm.isBindInfrared ? View.VISIBLE : View.GONE
        flag 6 (0x40L): vm.isBindSub ? true : vm.isBindInfrared
        flag 7 (0x80L): vm.isBindSub ? true : vm.isBindInfrared
        flag 8 (0x100L): vm.isBindSub ? View.VISIBLE : View.GONE
        flag 9 (0x200L): vm.isBindSub ? View.VISIBLE : View.GONE
    flag mapping end*/
}
