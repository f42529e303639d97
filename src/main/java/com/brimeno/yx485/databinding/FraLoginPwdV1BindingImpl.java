/*
 * Binds the password-login layout to a LoginViewModel in both directions. The model's phone and
 * pwd fields are pushed into the two edit texts, and edits in those texts are written back through
 * two inverse listeners. The model's isRead LiveData picks which check-icon string is sent to the
 * icon view. Changes to vm or to its observables only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object's lock, then
 * refreshes only the views whose masks they hit. The constructor ends with invalidateAll, so the
 * first pass sets every view and attaches the text watchers.
 */
package com.brimeno.yx485.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brimeno.yx485.R;

/**
 * Views that have ids but no expressions go straight to the superclass. The root and the check
 * icon are held here because expressions write to them.
 */
public class FraLoginPwdV1BindingImpl extends FraLoginPwdV1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slots 0 to 3 are not listed;
        // they are the expression views that the constructor casts or passes as the edit texts, so
        // the array needs 13 entries, indexes 0 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nb, 4);
        sViewsWithIds.put(R.id.line_1, 5);
        sViewsWithIds.put(R.id.line_2, 6);
        sViewsWithIds.put(R.id.ll_reset_pwd, 7);
        sViewsWithIds.put(R.id.tv_get_sms_code, 8);
        sViewsWithIds.put(R.id.btn_login, 9);
        sViewsWithIds.put(R.id.ll_read_policy, 10);
        sViewsWithIds.put(R.id.tv_sa, 11);
        sViewsWithIds.put(R.id.tv_pp, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to vm.phone
            java.lang.String etPhoneText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // mVm is read when the text changes, so text typed while no model is set, or while
            // getPhone returns null, is not stored anywhere.
            com.brimeno.yx485.ui.login.model.LoginViewModel vm = mVm;
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> vmPhone = vm.getPhone();
                if (vmPhone != null) {
                    vmPhone.set(etPhoneText);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to vm.pwd
            java.lang.String etPwdText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd);
            // The edited password reaches vm.pwd only when both the model and its pwd field are
            // non-null.
            com.brimeno.yx485.ui.login.model.LoginViewModel vm = mVm;
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> vmPwd = vm.getPwd();
                if (vmPwd != null) {
                    vmPwd.set(etPwdText);
                }
            }
        }
    };

    public FraLoginPwdV1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 13 view slots that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FraLoginPwdV1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable slots, matching registration ids 0 to 2, which are used
        // for pwd, isRead and phone.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (com.brimeno.yx485.view.ZNavbar) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the lookup tags that the mapping step relied on.
        this.etPhone.setTag(null);
        this.etPwd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        // Links the root view to this binding so the binding can be found from the view again.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind; without it, no model data would
        // reach the views and no text watcher would be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It is contained in every view mask below (0x19,
                // 0x1a, 0x1c and 0x10), so a pass with it refreshes all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted and routed to setVm; any other id returns false, telling
        // the caller the variable does not belong to this layout.
        if (9 == variableId) {
            setVm((com.brimeno.yx485.ui.login.model.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.brimeno.yx485.ui.login.model.LoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 marks a new model. Each of the three read masks includes it, so all three
            // observables are re-read and re-registered against the new model on the next pass.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners on this binding that property 9 changed before the rebind is
        // requested.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is pwd, 1 is
        // isRead and 2 is phone. Returning true marks the binding as needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsRead((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPwd(androidx.databinding.ObservableField<java.lang.String> Vmpwd, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the pwd bit; other ids return false
        // and schedule nothing. The isRead and phone handlers follow the same rule with their own
        // bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsRead(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Vmread, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhone(androidx.databinding.ObservableField<java.lang.String> Vmphone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPwdGet = null;
        java.lang.String vmPhoneGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmReadGetValue = false;
        com.brimeno.yx485.ui.login.model.LoginViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmPwd = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmRead = null;
        java.lang.String vmReadGetValueCheckSelectorMipmapIconCheckIconCheck = null;
        androidx.databinding.ObservableField<java.lang.String> vmPhone = null;
        java.lang.Boolean vmReadGetValue = null;

        // 0x1f covers bits 0 to 4; if none of them is set, no model value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means full refresh, new vm, or pwd changed. Example: a phone-only change gives
            // 0x4, and 0x4 & 0x19 is 0, so the password is neither read nor rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.pwd
                        vmPwd = vm.getPwd();
                    }
                    // Runs even when vmPwd is null, so a listener on a previous model's field is
                    // dropped and the new field takes slot 0.
                    updateRegistration(0, vmPwd);


                    if (vmPwd != null) {
                        // read vm.pwd.get()
                        vmPwdGet = vmPwd.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.isRead
                        vmRead = vm.isRead();
                    }
                    // LiveData uses its own registration call for slot 1. Its observer follows the
                    // lifecycle owner set on the binding.
                    updateLiveDataRegistration(1, vmRead);


                    if (vmRead != null) {
                        // read vm.isRead.getValue()
                        vmReadGetValue = vmRead.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isRead.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmReadGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmReadGetValue);
                // safeUnbox turns a null Boolean into false, so a missing or unset isRead shows
                // the icon_check string rather than icon_check_sel.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmReadGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isRead.getValue()) ? @mipmap/icon_check_sel : @mipmap/icon_check
                    vmReadGetValueCheckSelectorMipmapIconCheckIconCheck = ((androidxDatabindingViewDataBindingSafeUnboxVmReadGetValue) ? ("@mipmap/icon_check_sel") : ("@mipmap/icon_check"));
            }
            // 0x1c means full refresh, new vm, or phone changed.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.phone
                        vmPhone = vm.getPhone();
                    }
                    // Re-registers slot 2 to whatever phone field the current model returns, or to
                    // none when it is null.
                    updateRegistration(2, vmPhone);


                    if (vmPhone != null) {
                        // read vm.phone.get()
                        vmPhoneGet = vmPhone.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // TextViewBindingAdapter.setText leaves the field untouched when its text already
            // matches, so text typed by the user and written back to vm.phone does not reset the
            // cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, vmPhoneGet);
        }
        // Watchers are attached only on a full refresh (0x10), so they are installed once per
        // invalidateAll and not on each value change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Uses the same mask as the pwd read, so vmPwdGet has always been read when this runs;
            // a null model or field writes null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, vmPwdGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs under 0x1a, the same mask under which the icon string was computed, so the
            // string is never left null from a skipped read.
            com.brimeno.yx485.adapter.CustomDataBindAdapter.setImageResByString(this.mboundView3, vmReadGetValueCheckSelectorMipmapIconCheckIconCheck, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.pwd
        flag 1 (0x2L): vm.isRead
        flag 2 (0x4L): vm.phone
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(vm.isRead.getValue()) is false
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(vm.isRead.getValue()) is true
    flag mapping end*/
}
