/*
 * Keeps the room-entry screen's views and a BindViewModel in sync through a bit mask of dirty
 * flags. Setters and observable-field callbacks each OR one bit into mDirtyFlags and ask for a
 * rebind. executeBindings later snapshots and clears the mask, reads only the model values whose
 * bits are set, and pushes them into the views. Two inverse listeners work the other way, copying
 * text typed into the two edit fields back into the model's roomName and panelNum fields.
 * invalidateAll must run once, as the constructor does, so the first pass binds everything and
 * attaches the text watchers.
 */
package com.brimeno.yx485.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.brimeno.yx485.R;

public class FraEnterRoomInfoBindingImpl extends FraEnterRoomInfoBinding  {

    /**
     * There are no included layouts, so mapBindings is given null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression; the values are their slots in the
        // bindings array, after slots 0 to 4, which the layout's bound views take.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_scan, 5);
        sViewsWithIds.put(R.id.btn_next, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 of the bindings; executeBindings writes familyData's name into it.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Slot 3; executeBindings sets it to GONE when the model reports isBindInfrared, and to
     * VISIBLE otherwise.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener etPanelNoandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when etPanelNo's text changes and stores that text in vm.panelNum. It does nothing
        // if either the model or its field is null, so text typed before a model is set is not
        // kept in any model.
        @Override
        public void onChange() {
            // Inverse of vm.panelNum.get()
            //         is vm.panelNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPanelNo);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.brimeno.yx485.ui.bind.model.BindViewModel vm = mVm;
            // vm.panelNum
            androidx.databinding.ObservableField<java.lang.String> vmPanelNum = null;
            // vm.panelNum != null
            boolean vmPanelNumJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPanelNum = vm.getPanelNum();

                vmPanelNumJavaLangObjectNull = (vmPanelNum) != (null);
                if (vmPanelNumJavaLangObjectNull) {




                    // The set notifies observers, which reaches onFieldChange slot 1 and marks bit
                    // 0x2, so the next pass writes the same text back. The adapter's setText
                    // leaves the EditText alone when the text is equal.
                    vmPanelNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for etRoomName, writing into vm.roomName, which marks bit 0x1 through slot 0.
     */
    private InverseBindingListener etRoomNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.roomName.get()
            //         is vm.roomName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRoomName);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.roomName != null
            boolean vmRoomNameJavaLangObjectNull = false;
            // vm
            com.brimeno.yx485.ui.bind.model.BindViewModel vm = mVm;
            // vm.roomName
            androidx.databinding.ObservableField<java.lang.String> vmRoomName = null;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmRoomName = vm.getRoomName();

                vmRoomNameJavaLangObjectNull = (vmRoomName) != (null);
                if (vmRoomNameJavaLangObjectNull) {




                    vmRoomName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Structure
    private long mDirtyFlags = -1L;

    /**
     * The bindings array has 7 slots. The 2 passed to super is the number of observable slots this
     * binding watches through updateRegistration.
     */
    public FraEnterRoomInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the views out of the mapped array by slot, where slots 5 and 6 come from
     * sViewsWithIds. Clearing the tags removes the layout's binding markers, and setRootTag links
     * the root view to this binding.
     */
    private FraEnterRoomInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        this.etPanelNo.setTag(null);
        this.etRoomName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 means rebind everything, and every mask tested in executeBindings
                // includes it. The other bits are 0x1 roomName changed, 0x2 panelNum changed, 0x4
                // vm replaced and 0x8 familyData replaced.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is also true before the constructor's invalidateAll, since the field starts at
            // -1 with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 9 goes to setVm and id 3 to setFamilyData; any other id is left unset and
        // reported with false.
        if (9 == variableId) {
            setVm((com.brimeno.yx485.ui.bind.model.BindViewModel) variable);
        }
        else if (3 == variableId) {
            setFamilyData((com.brimeno.yx485.bean.FamilyData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.brimeno.yx485.ui.bind.model.BindViewModel Vm) {
        // The field is written before the flag so that the pass which follows reads the new model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Listeners on property 9 hear of the change, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setFamilyData(@Nullable com.brimeno.yx485.bean.FamilyData FamilyData) {
        // Bit 0x8 only affects the family name text in executeBindings.
        this.mFamilyData = FamilyData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for vm.roomName and 1 for
        // vm.panelNum. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRoomName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPanelNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRoomName(androidx.databinding.ObservableField<java.lang.String> VmRoomName, int fieldId) {
        // Only fieldId 0 marks the bit; a change reported under any other property id returns
        // false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPanelNum(androidx.databinding.ObservableField<java.lang.String> VmPanelNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a flag set while this pass runs
        // starts a new pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsBindInfrared = false;
        java.lang.String vmRoomNameGet = null;
        java.lang.String vmPanelNumGet = null;
        java.lang.String familyDataName = null;
        com.brimeno.yx485.ui.bind.model.BindViewModel vm = mVm;
        com.brimeno.yx485.bean.FamilyData familyData = mFamilyData;
        int vmIsBindInfraredViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> vmRoomName = null;
        androidx.databinding.ObservableField<java.lang.String> vmPanelNum = null;
        // familyData != null
        boolean familyDataJavaLangObjectNull = false;
        // vm.panelNum != null
        boolean vmPanelNumJavaLangObjectNull = false;
        // vm.roomName != null
        boolean vmRoomNameJavaLangObjectNull = false;


        // 0x17 covers 0x10, 0x4, 0x2 and 0x1, which are all the bits that make a vm value worth
        // reading.
        if ((dirtyFlags & 0x17L) != 0) {


                // isBindInfrared is read through a plain getter with no observable slot, so this
                // binding recomputes the visibility only when vm is replaced (0x4) or on
                // invalidateAll (0x10).
                if ((dirtyFlags & 0x14L) != 0) {


                        // read vm.isBindInfrared()
                        vmIsBindInfrared = ((vm != null) ? vm.isBindInfrared() : false);

                        if ((dirtyFlags & 0x14L) != 0) {
                            if(vmIsBindInfrared) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }


                        // read vm.isBindInfrared() ? View.GONE : View.VISIBLE
                        vmIsBindInfraredViewGONE = ((vmIsBindInfrared) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }


                // 0x15 means roomName changed, vm replaced or a full rebind. A null vm or a null
                // field leaves vmRoomNameGet null, which clears the text.
                if ((dirtyFlags & 0x15L) != 0) {

                        // read vm.roomName
                        vmRoomName = ((vm != null) ? vm.getRoomName() : null);
                        // Moves slot 0's listener onto the current field, so after vm is replaced,
                        // changes to the old model's roomName no longer reach this binding.
                        updateRegistration(0, vmRoomName);

                        // read vm.roomName != null
                        vmRoomNameJavaLangObjectNull = (vmRoomName) != (null);
                        if (vmRoomNameJavaLangObjectNull) {

                            // read vm.roomName.get()
                            vmRoomNameGet = vmRoomName.get();
                        }
                }
                // 0x16 is the same check for panelNum, using slot 1.
                if ((dirtyFlags & 0x16L) != 0) {

                        // read vm.panelNum
                        vmPanelNum = ((vm != null) ? vm.getPanelNum() : null);
                        updateRegistration(1, vmPanelNum);

                        // read vm.panelNum != null
                        vmPanelNumJavaLangObjectNull = (vmPanelNum) != (null);
                        if (vmPanelNumJavaLangObjectNull) {

                            // read vm.panelNum.get()
                            vmPanelNumGet = vmPanelNum.get();
                        }
                }
        }
        // 0x18 means familyData replaced or a full rebind; a null familyData shows a null name.
        if ((dirtyFlags & 0x18L) != 0) {



                    // read familyData != null
                    familyDataJavaLangObjectNull = (familyData) != (null);
                    if (familyDataJavaLangObjectNull) {


                        // read familyData.name
                        familyDataName = familyData.getName();
                    }
        }

        // For example, after setVm the flags are 0x4. Since 0x4 & 0x16 is nonzero the panel text
        // is rewritten, while 0x4 & 0x18 is 0, so the family name stays as it is.
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPanelNo, vmPanelNumGet);
        }
        // The watchers are attached only on a full rebind, such as the first pass after
        // construction.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPanelNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPanelNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRoomName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRoomNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRoomName, vmRoomNameGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, familyDataName);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView3.setVisibility(vmIsBindInfraredViewGONE);
        }
    }
}
