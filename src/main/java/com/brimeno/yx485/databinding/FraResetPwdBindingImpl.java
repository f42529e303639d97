/*
 * Binds the reset-password layout to a LoginViewModel. Three edit texts mirror the model's phone,
 * SMS-code and password fields in both directions. The SMS button's label and enabled state follow
 * the phone length and a countdown value. Setters and observer callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, re-reads only the model fields whose bits are set, re-registers observers on them and
 * pushes the results to the views. Text the user types flows back through the inverse listeners
 * into the same observable fields, which in turn mark their bits dirty.
 */
package com.brimeno.yx485.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brimeno.yx485.R;

public class FraResetPwdBindingImpl extends FraResetPwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the id-only views to slots 5 through 10 of the bindings array that mapBindings
        // fills. Slots 0 to 4 hold the root and the four views that carry binding expressions,
        // which mapBindings finds by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nb, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.line_1, 7);
        sViewsWithIds.put(R.id.line_2, 8);
        sViewsWithIds.put(R.id.line_3, 9);
        sViewsWithIds.put(R.id.btn_confirm, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etCode's text changes and copies the text into vm.smsCode. It does nothing
        // when either the model or that field is null, so typing before a model is set is simply
        // dropped.
        @Override
        public void onChange() {
            // Inverse of vm.smsCode.get()
            //         is vm.smsCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // vm
            com.brimeno.yx485.ui.login.model.LoginViewModel vm = mVm;
            // vm.smsCode
            androidx.databinding.ObservableField<java.lang.String> vmSmsCode = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.smsCode != null
            boolean vmSmsCodeJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmSmsCode = vm.getSmsCode();

                vmSmsCodeJavaLangObjectNull = (vmSmsCode) != (null);
                if (vmSmsCodeJavaLangObjectNull) {

                    // Setting the field notifies its observers, including this binding through
                    // slot 3, so the next rebind writes the same text back into etCode.
                    // TextViewBindingAdapter.setText skips text equal to what is shown, which
                    // keeps that echo from looping.
                    vmSmsCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etConfirmPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern as the etCode listener, but it copies etConfirmPwd's text into vm.pwd,
        // which is observed through slot 0.
        @Override
        public void onChange() {
            // Inverse of vm.pwd.get()
            //         is vm.pwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etConfirmPwd);
            // localize variables for thread safety
            // vm.pwd
            androidx.databinding.ObservableField<java.lang.String> vmPwd = null;
            // vm
            com.brimeno.yx485.ui.login.model.LoginViewModel vm = mVm;
            // vm.pwd != null
            boolean vmPwdJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmPwd = vm.getPwd();

                vmPwdJavaLangObjectNull = (vmPwd) != (null);
                if (vmPwdJavaLangObjectNull) {

                    vmPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies etPhone's text into vm.phone (slot 2). Because bit 0x4 is part of mask 0x36, each
        // keystroke also re-evaluates whether the SMS button is enabled.
        @Override
        public void onChange() {
            // Inverse of vm.phone.get()
            //         is vm.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // vm.phone
            androidx.databinding.ObservableField<java.lang.String> vmPhone = null;
            // vm
            com.brimeno.yx485.ui.login.model.LoginViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.phone != null
            boolean vmPhoneJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmPhone = vm.getPhone();

                vmPhoneJavaLangObjectNull = (vmPhone) != (null);
                if (vmPhoneJavaLangObjectNull) {

                    vmPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // runtime flags
    private long mDirtyFlags = -1L;



    /**
     * Entry point used by inflation. mapBindings walks root and fills an 11-slot array of views,
     * which the private constructor then casts into the base class fields.
     */
    public FraResetPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FraResetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots used by the registration calls in executeBindings: 0
        // for pwd, 1 for lessTimeSecond, 2 for phone and 3 for smsCode. Each bindings index must
        // match the slot that the layout tags and sViewsWithIds assign.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (com.brimeno.yx485.view.ZNavbar) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // These tags served only as markers for mapBindings, so they are cleared once the views
        // are captured.
        this.btnGetSms.setTag(null);
        this.etCode.setTag(null);
        this.etConfirmPwd.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x20 and requests the first rebind, which is
        // also the bind that attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone forces a full bind because every mask over the model fields tested in
                // executeBindings includes it.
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
        // 9: variable id of vm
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
        // Bit 0x10 makes the next executeBindings re-read all four fields from the new model.
        // Re-registering them replaces the observers left on the old model's fields.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that its own vm property changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration or
        // updateLiveDataRegistration, and each cast matches the type registered in that slot.
        // Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmLessTimeSecond((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmSmsCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPwd(androidx.databinding.ObservableField<java.lang.String> VmPwd, int fieldId) {
        // fieldId 0 is the whole-object change that an ObservableField sends from set(). Any other
        // property id leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLessTimeSecond(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmLessTimeSecond, int fieldId) {
        // LiveData changes also arrive with fieldId 0. Bit 0x2 drives both the button's label and
        // its enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhone(androidx.databinding.ObservableField<java.lang.String> VmPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSmsCode(androidx.databinding.ObservableField<java.lang.String> VmSmsCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Source bits are 0x1 pwd, 0x2 lessTimeSecond, 0x4 phone, 0x8 smsCode, 0x10 new model and 0x20
     * full invalidation. Derived bits go only into the local copy: 0x40 or 0x80 when the phone
     * length is not or is 11, and 0x100 or 0x200 when the countdown is zero or nonzero.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means changes that arrive during the
            // bind set fresh bits and trigger another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.pwd.get()
        java.lang.String vmPwdGet = null;
        // vm.lessTimeSecond.getValue()
        java.lang.Integer vmLessTimeSecondGetValue = null;
        // vm.phone.get()
        java.lang.String vmPhoneGet = null;
        // text of btnGetSms
        java.lang.String vmLessTimeSecondGetValueJavaLangString = null;
        // vm.pwd
        androidx.databinding.ObservableField<java.lang.String> vmPwd = null;
        // vm.lessTimeSecond
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmLessTimeSecond = null;
        // vm.phone
        androidx.databinding.ObservableField<java.lang.String> vmPhone = null;
        // vm.smsCode
        androidx.databinding.ObservableField<java.lang.String> vmSmsCode = null;
        // safeUnbox(vm.lessTimeSecond.getValue()) != 0
        boolean vmLessTimeSecondGetValueNotEquals0 = false;
        // vm.smsCode.get()
        java.lang.String vmSmsCodeGet = null;
        // vm
        com.brimeno.yx485.ui.login.model.LoginViewModel vm = mVm;
        // safeUnbox(vm.lessTimeSecond.getValue()) == 0, only evaluated for an 11-digit phone
        boolean vmLessTimeSecondGetValueEquals0 = false;
        // vm.phone.get().length()
        int vmPhoneGetJavaLangStringLengthInt = 0;
        // vm.phone.get().length() == 11
        boolean vmPhoneGetJavaLangStringLengthIntInt11 = false;
        // enabled state of btnGetSms
        boolean btnGetSmsEnabled = false;

        if ((dirtyFlags & 0x3fL) != 0) {

                if ((dirtyFlags & 0x31L) != 0) {

                        // read vm.pwd
                        vmPwd = null;

                        if ((vm) != (null)) {

                            // read vm.pwd
                            vmPwd = vm.getPwd();
                        }

                        // Registering even a null field drops any observer still attached to a
                        // previous model's pwd field. Slot 0 routes later changes to
                        // onChangeVmPwd.
                        updateRegistration(0, vmPwd);

                        if ((vmPwd) != (null)) {

                            // read vm.pwd.get()
                            vmPwdGet = vmPwd.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        // read vm.lessTimeSecond
                        vmLessTimeSecond = null;

                        if ((vm) != (null)) {

                            // read vm.lessTimeSecond
                            vmLessTimeSecond = vm.getLessTimeSecond();
                        }

                        updateLiveDataRegistration(1, vmLessTimeSecond);

                        if ((vmLessTimeSecond) != (null)) {

                            // read vm.lessTimeSecond.getValue()
                            vmLessTimeSecondGetValue = vmLessTimeSecond.getValue();
                        }

                        // read safeUnbox(vm.lessTimeSecond.getValue()) != 0
                        vmLessTimeSecondGetValueNotEquals0 = androidx.databinding.ViewDataBinding.safeUnbox(vmLessTimeSecondGetValue) != 0;
                    // Records which label branch applies. For example, a value of 59 sets 0x200 so
                    // the button shows "59", while null or 0 unboxes to 0 and sets 0x100 for the
                    // default label.
                    if((dirtyFlags & 0x32L) != 0) {
                        if(vmLessTimeSecondGetValueNotEquals0) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                }
                // Mask 0x36 includes the countdown bit 0x2 because the enabled state depends on
                // both the phone and the countdown.
                if ((dirtyFlags & 0x36L) != 0) {

                        // read vm.phone
                        vmPhone = null;

                        if ((vm) != (null)) {

                            // read vm.phone
                            vmPhone = vm.getPhone();
                        }

                        updateRegistration(2, vmPhone);

                        if ((vmPhone) != (null)) {

                            // read vm.phone.get()
                            vmPhoneGet = vmPhone.get();
                        }

                        // A null phone leaves the length at 0, so it counts as not being 11
                        // digits.
                        if ((vmPhoneGet) != (null)) {

                            // read vm.phone.get().length()
                            vmPhoneGetJavaLangStringLengthInt = vmPhoneGet.length();
                        }

                        // read vm.phone.get().length() == 11
                        vmPhoneGetJavaLangStringLengthIntInt11 = (vmPhoneGetJavaLangStringLengthInt) == (11);
                    // For example, "13800000000" has length 11 and sets 0x80, while a 10-character
                    // string sets 0x40.
                    if((dirtyFlags & 0x36L) != 0) {
                        if(vmPhoneGetJavaLangStringLengthIntInt11) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        // read vm.smsCode
                        vmSmsCode = null;

                        if ((vm) != (null)) {

                            // read vm.smsCode
                            vmSmsCode = vm.getSmsCode();
                        }

                        updateRegistration(3, vmSmsCode);

                        if ((vmSmsCode) != (null)) {

                            // read vm.smsCode.get()
                            vmSmsCodeGet = vmSmsCode.get();
                        }
                }
        }
        // When only the phone changed, the countdown block above was skipped. The value is
        // therefore read again here whenever a derived branch needs it: 0x200 to format the
        // countdown, 0x80 to test for zero.
        if ((dirtyFlags & 0x280L) != 0) {

                if (vm != null) {
                    // read vm.lessTimeSecond
                    vmLessTimeSecond = vm.getLessTimeSecond();
                }

                updateLiveDataRegistration(1, vmLessTimeSecond);

                if (vmLessTimeSecond != null) {
                    // read vm.lessTimeSecond.getValue()
                    vmLessTimeSecondGetValue = vmLessTimeSecond.getValue();
                }

                if ((dirtyFlags & 0x200L) != 0) {

                        // Uses the default locale. 0x200 is set only for a nonzero value, so the
                        // value is not null here.
                        vmLessTimeSecondGetValueJavaLangString = java.lang.String.format("%d", vmLessTimeSecondGetValue);
                }
                if ((dirtyFlags & 0x80L) != 0) {

                        // Stays false unless the phone has 11 digits, so the enabled result below
                        // already carries both conditions.
                        if (androidx.databinding.ViewDataBinding.safeUnbox(vmLessTimeSecondGetValue) == 0) {
                            vmLessTimeSecondGetValueEquals0 = true;
                        }
                }
        }

        if ((dirtyFlags & 0x36L) != 0) {
            // enabled only for an 11-digit phone while no countdown is running
            if (vmPhoneGetJavaLangStringLengthIntInt11) {
                // Example: an 11-digit phone with a countdown of null or 0 gives true, the same
                // phone with 30 seconds left gives false, and a shorter phone leaves the default
                // false.
                btnGetSmsEnabled = vmLessTimeSecondGetValueEquals0;
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // no countdown running: show the default label
            if (!vmLessTimeSecondGetValueNotEquals0) {
                // The resource string replaces the number only when the countdown is zero or null.
                // When bit 0x2's mask is clear, none of this runs and btnGetSms keeps its current
                // text.
                vmLessTimeSecondGetValueJavaLangString = this.btnGetSms.getResources().getString(R.string.get_sms_code);
            }
        }

        if ((dirtyFlags & 0x36L) != 0) {

            this.btnGetSms.setEnabled(btnGetSmsEnabled);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnGetSms, vmLessTimeSecondGetValueJavaLangString);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, vmSmsCodeGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Watchers are attached only on a full invalidation. They read mVm each time they
            // fire, so a later setVm needs no new watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirmPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfirmPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmPwd, vmPwdGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Mask 0x34 leaves out 0x2, so countdown ticks never rewrite the phone field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, vmPhoneGet);
        }
    }
}
