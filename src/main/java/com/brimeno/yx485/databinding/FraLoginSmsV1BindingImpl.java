/*
 * Binds the SMS-login layout to a LoginViewModel. Phone and smsCode flow both ways between the
 * model and two edit texts, and isRead picks the check-icon string. The countdown LiveData
 * less_time_second, together with the phone length, drives the get-code button's text and enabled
 * state. Model changes set bits in mDirtyFlags and request a rebind; executeBindings takes and
 * clears those bits and refreshes only the views whose masks they hit. It also adds derived bits
 * to its local copy of the flags, so that the countdown is read whenever the button needs it. The
 * constructor's invalidateAll makes the first pass set every view and attach both text watchers.
 */
package com.brimeno.yx485.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brimeno.yx485.R;

/**
 * Views that have ids but no expressions pass straight to the superclass; the root and the check
 * icon are held here.
 */
public class FraLoginSmsV1BindingImpl extends FraLoginSmsV1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 11 are id-only views, and slots 0 to 4 are the expression views cast in the
        // constructor, giving mapBindings 12 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nb, 5);
        sViewsWithIds.put(R.id.line_1, 6);
        sViewsWithIds.put(R.id.line_2, 7);
        sViewsWithIds.put(R.id.btn_login, 8);
        sViewsWithIds.put(R.id.ll_read_policy, 9);
        sViewsWithIds.put(R.id.tv_sa, 10);
        sViewsWithIds.put(R.id.tv_pp, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to vm.smsCode
            java.lang.String etCodeText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // The model is looked up when the text changes, so typing before a model is set, or
            // while getSmsCode returns null, stores nothing.
            com.brimeno.yx485.ui.login.model.LoginViewModel vm = mVm;
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> vmSmsCode = vm.getSmsCode();
                if (vmSmsCode != null) {
                    vmSmsCode.set(etCodeText);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to vm.phone
            java.lang.String etPhoneText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // The edited phone reaches vm.phone only when both the model and its phone field are
            // non-null.
            com.brimeno.yx485.ui.login.model.LoginViewModel vm = mVm;
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> vmPhone = vm.getPhone();
                if (vmPhone != null) {
                    vmPhone.set(etPhoneText);
                }
            }
        }
    };

    public FraLoginSmsV1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FraLoginSmsV1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 is less_time_second, 1 is isRead, 2 is phone and 3 is smsCode.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (com.brimeno.yx485.view.ZNavbar) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the lookup tags that the mapping step relied on for these views.
        this.btnGetSms.setTag(null);
        this.etCode.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first bind; without it, no model values would reach the views and neither
        // watcher would be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit in this layout, and every view mask below contains
                // it.
                mDirtyFlags = 0x20L;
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
        // Only id 9 is routed to setVm; any other id returns false.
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
            // 0x10 marks a new model and is present in every read mask, so all four observables
            // are re-read and re-registered on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the registration ids used in executeBindings. Returning true schedules a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLessTimeSecond((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmIsRead((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmSmsCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLessTimeSecond(androidx.lifecycle.MutableLiveData<java.lang.Integer> Vmless_time_second, int fieldId) {
        // Only fieldId 0, a whole-value change, sets the countdown bit; the other three handlers
        // follow the same rule with bits 0x2, 0x4 and 0x8.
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
    private boolean onChangeVmSmsCode(androidx.databinding.ObservableField<java.lang.String> Vmsms_code, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock lets changes that arrive mid-pass set fresh bits for
        // a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmLessTimeSecond = null;
        boolean vmLessTimeSecondGetValueNotEquals0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmRead = null;
        java.lang.String vmPhoneGet = null;
        java.lang.Integer vmLessTimeSecondGetValue = null;
        com.brimeno.yx485.ui.login.model.LoginViewModel vm = mVm;
        java.lang.String vmReadGetValueCheckSelectorMipmapIconCheckIconCheck = null;
        java.lang.String javaLangStringFormatDVmLessTimeSecondGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> vmSmsCode = null;
        androidx.databinding.ObservableField<java.lang.String> vmPhone = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmReadGetValue = false;
        boolean btnGetSmsEnabled = false;
        java.lang.Boolean vmReadGetValue = null;
        boolean vmLessTimeSecondGetValueEquals0 = false;
        boolean vmPhoneGetLengthEquals11 = false;
        int vmPhoneGetLength = 0;
        java.lang.String vmSmsCodeGet = null;

        // 0x3f covers bits 0 to 5; if none is set, no model value is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means full refresh, new vm, or countdown changed. A null countdown value
            // unboxes to 0 and is treated as stopped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.less_time_second
                        vmLessTimeSecond = vm.getLessTimeSecond();
                    }
                    updateLiveDataRegistration(0, vmLessTimeSecond);


                    if (vmLessTimeSecond != null) {
                        // read vm.less_time_second.getValue()
                        vmLessTimeSecondGetValue = vmLessTimeSecond.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.less_time_second.getValue()) != 0
                    vmLessTimeSecondGetValueNotEquals0 = androidx.databinding.ViewDataBinding.safeUnbox(vmLessTimeSecondGetValue) != 0;
                // Records 0x200 (countdown non-zero) or 0x100 (zero) in the local copy only. 0x200
                // later asks for the formatted number.
                if((dirtyFlags & 0x31L) != 0) {
                    if(vmLessTimeSecondGetValueNotEquals0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.isRead
                        vmRead = vm.isRead();
                    }
                    updateLiveDataRegistration(1, vmRead);


                    if (vmRead != null) {
                        // read vm.isRead.getValue()
                        vmReadGetValue = vmRead.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isRead.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmReadGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmReadGetValue);
                if((dirtyFlags & 0x32L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmReadGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isRead.getValue()) ? @mipmap/icon_check_sel : @mipmap/icon_check
                    vmReadGetValueCheckSelectorMipmapIconCheckIconCheck = ((androidxDatabindingViewDataBindingSafeUnboxVmReadGetValue) ? ("@mipmap/icon_check_sel") : ("@mipmap/icon_check"));
            }
            // 0x35 adds the countdown bit to the phone bits because the enabled state depends on
            // both. So a countdown tick re-reads the phone, and a phone edit reaches the enabled
            // computation.
            if ((dirtyFlags & 0x35L) != 0) {

                    if (vm != null) {
                        // read vm.phone
                        vmPhone = vm.getPhone();
                    }
                    updateRegistration(2, vmPhone);


                    if (vmPhone != null) {
                        // read vm.phone.get()
                        vmPhoneGet = vmPhone.get();
                    }


                    // read vm.phone.get().length()
                    vmPhoneGetLength = (vmPhoneGet) != null ? (vmPhoneGet.length()) : (0);


                    // read vm.phone.get().length() == 11
                    vmPhoneGetLengthEquals11 = (vmPhoneGetLength) == 11;
                // A null phone counts as length 0. Exactly 11 characters sets 0x80, which later
                // requests the countdown-equals-zero test; any other length sets 0x40, and the
                // button stays disabled.
                if((dirtyFlags & 0x35L) != 0) {
                    if(vmPhoneGetLengthEquals11) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // 0x38 means full refresh, new vm, or smsCode changed.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.sms_code
                        vmSmsCode = vm.getSmsCode();
                    }
                    updateRegistration(3, vmSmsCode);


                    if (vmSmsCode != null) {
                        // read vm.sms_code.get()
                        vmSmsCodeGet = vmSmsCode.get();
                    }
            }
        }
        // Runs when the countdown is non-zero (0x200) or the phone has 11 characters (0x80). The
        // countdown is read again because a phone-only change (0x4 hits 0x35 but not 0x31) skipped
        // the read above.
        if ((dirtyFlags & 0x280L) != 0) {

                if (vm != null) {
                    // read vm.less_time_second
                    vmLessTimeSecond = vm.getLessTimeSecond();
                }
                updateLiveDataRegistration(0, vmLessTimeSecond);


                if (vmLessTimeSecond != null) {
                    // read vm.less_time_second.getValue()
                    vmLessTimeSecondGetValue = vmLessTimeSecond.getValue();
                }

            // Example: a countdown of 42 sets 0x200, and String.format with %d gives "42" as the
            // button text.
            if ((dirtyFlags & 0x200L) != 0) {

                    // read String.format("%d", vm.less_time_second.getValue())
                    javaLangStringFormatDVmLessTimeSecondGetValue = java.lang.String.format("%d", vmLessTimeSecondGetValue);
            }
            // Computed only when the phone has 11 characters. Otherwise the value stays false, and
            // the ternary below does not use it.
            if ((dirtyFlags & 0x80L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.less_time_second.getValue()) == 0
                    vmLessTimeSecondGetValueEquals0 = androidx.databinding.ViewDataBinding.safeUnbox(vmLessTimeSecondGetValue) == 0;
            }
        }
        // The button is enabled only when the phone has exactly 11 characters and the countdown is
        // 0 or null. Example: an 11-character phone with countdown 0 gives true, and with
        // countdown 42 gives false. A 10-character phone gives false without the countdown test.
        if ((dirtyFlags & 0x35L) != 0) {

                // read vm.phone.get().length() == 11 ? vm.less_time_second.getValue() == 0 : false
                btnGetSmsEnabled = ((vmPhoneGetLengthEquals11) ? (vmLessTimeSecondGetValueEquals0) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0x35L) != 0) {

            // Uses 0x35 so that both phone edits and countdown ticks update the enabled state.
            this.btnGetSms.setEnabled(btnGetSmsEnabled);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A non-zero countdown shows the number; zero or null restores the get_sms_code string
            // resource.
            if(vmLessTimeSecondGetValueNotEquals0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnGetSms, javaLangStringFormatDVmLessTimeSecondGetValue);
            }
            else {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnGetSms, btnGetSms.getResources().getString(R.string.get_sms_code));
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // A null model or smsCode field writes null text into the code field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, vmSmsCodeGet);
        }
        // Watchers are attached only on a full refresh (0x20), once per invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
        }
        // 0x34 leaves out the countdown bit, so countdown ticks do not rewrite the phone field.
        // TextViewBindingAdapter.setText also skips text that already matches.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, vmPhoneGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Runs under 0x32, the mask under which the icon string was computed, so it never
            // receives a string left unset by a skipped read.
            com.brimeno.yx485.adapter.CustomDataBindAdapter.setImageResByString(this.mboundView4, vmReadGetValueCheckSelectorMipmapIconCheckIconCheck, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.less_time_second
        flag 1 (0x2L): vm.isRead
        flag 2 (0x4L): vm.phone
        flag 3 (0x8L): vm.sms_code
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.phone.get().length() == 11 is false
        flag 7 (0x80L): vm.phone.get().length() == 11 is true
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(vm.less_time_second.getValue()) != 0 is false
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(vm.less_time_second.getValue()) != 0 is true
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(vm.isRead.getValue()) is false
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(vm.isRead.getValue()) is true
    flag mapping end*/
}
