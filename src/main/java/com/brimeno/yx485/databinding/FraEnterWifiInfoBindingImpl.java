/*
 * Binds the Wi-Fi entry screen's two edit fields to the BindViewModel's wifiSsid and wifiPwd
 * fields in both directions. Setting vm, or a change in either observable field, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then snapshots the mask, reads just the
 * flagged fields and writes them into the views, while the two inverse listeners copy typed text
 * back into the model. The constructor's invalidateAll makes the first pass set both texts and
 * attach the text watchers.
 */
package com.brimeno.yx485.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.brimeno.yx485.R;

public class FraEnterWifiInfoBindingImpl extends FraEnterWifiInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no expression take slots 3 to 5, after the bound slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_change_wifi, 3);
        sViewsWithIds.put(R.id.tv_5g_err, 4);
        sViewsWithIds.put(R.id.btn_next, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etConfirmPwdandroidTextAttrChanged = new InverseBindingListener() {
        // etConfirmPwd is bound to vm.wifiPwd, and each text change is stored there. Nothing is
        // stored when vm or the field is null.
        @Override
        public void onChange() {
            // Inverse of vm.wifiPwd.get()
            //         is vm.wifiPwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etConfirmPwd);
            // localize variables for thread safety
            // vm.wifiPwd
            androidx.databinding.ObservableField<java.lang.String> vmWifiPwd = null;
            // vm
            com.brimeno.yx485.ui.bind.model.BindViewModel vm = mVm;
            // vm.wifiPwd != null
            boolean vmWifiPwdJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmWifiPwd = vm.getWifiPwd();

                vmWifiPwdJavaLangObjectNull = (vmWifiPwd) != (null);
                if (vmWifiPwdJavaLangObjectNull) {




                    // Setting the field fires slot 1's callback and bit 0x2, which leads to a
                    // rebind that writes the same text back.
                    vmWifiPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etWifiandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for etWifi and vm.wifiSsid, through slot 0 and bit 0x1.
        @Override
        public void onChange() {
            // Inverse of vm.wifiSsid.get()
            //         is vm.wifiSsid.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etWifi);
            // localize variables for thread safety
            // vm
            com.brimeno.yx485.ui.bind.model.BindViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.wifiSsid != null
            boolean vmWifiSsidJavaLangObjectNull = false;
            // vm.wifiSsid
            androidx.databinding.ObservableField<java.lang.String> vmWifiSsid = null;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmWifiSsid = vm.getWifiSsid();

                vmWifiSsidJavaLangObjectNull = (vmWifiSsid) != (null);
                if (vmWifiSsidJavaLangObjectNull) {




                    vmWifiSsid.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Structure
    private long mDirtyFlags = -1L;

    /**
     * Six binding slots; the 2 passed to super are the observable slots for wifiSsid and wifiPwd.
     */
    public FraEnterWifiInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[1] is etWifi and bindings[2] is etConfirmPwd, while slots 3 to 5 come from
     * sViewsWithIds. The tags are cleared and the root is linked to this binding.
     */
    private FraEnterWifiInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.etConfirmPwd.setTag(null);
        this.etWifi.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are 0x1 wifiSsid changed, 0x2 wifiPwd changed, 0x4 vm replaced and 0x8
                // full rebind. 0x8 is in every mask executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is also true before the first invalidateAll, because the field starts at -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9 is handled here; other ids return false and change nothing.
        if (9 == variableId) {
            setVm((com.brimeno.yx485.ui.bind.model.BindViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.brimeno.yx485.ui.bind.model.BindViewModel Vm) {
        // The field is set before the flag so the next pass reads it, and requestRebind schedules
        // executeBindings.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match updateRegistration: 0 is wifiSsid and 1 is wifiPwd.
        switch (localFieldId) {
            case 0 :
                return onChangeVmWifiSsid((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmWifiPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmWifiSsid(androidx.databinding.ObservableField<java.lang.String> VmWifiSsid, int fieldId) {
        // Only a fieldId of 0 is taken as a change of the value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWifiPwd(androidx.databinding.ObservableField<java.lang.String> VmWifiPwd, int fieldId) {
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
        // Taking and clearing the mask under the lock means a change made during this pass
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmWifiPwdGet = null;
        java.lang.String vmWifiSsidGet = null;
        com.brimeno.yx485.ui.bind.model.BindViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmWifiPwd = null;
        androidx.databinding.ObservableField<java.lang.String> vmWifiSsid = null;
        // vm.wifiPwd != null
        boolean vmWifiPwdJavaLangObjectNull = false;
        // vm.wifiSsid != null
        boolean vmWifiSsidJavaLangObjectNull = false;


        // 0xf is any of the four bits; with none set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1, 0x4 or 0x8. For example, setVm alone gives 0x4, and both 0x4 & 0xd
                // and 0x4 & 0xe are nonzero, so both fields are reread from the new model.
                if ((dirtyFlags & 0xdL) != 0) {

                        // read vm.wifiSsid
                        vmWifiSsid = ((vm != null) ? vm.getWifiSsid() : null);
                        // Moves slot 0's listener to the current field, detaching it from the
                        // field of any earlier model.
                        updateRegistration(0, vmWifiSsid);

                        // read vm.wifiSsid != null
                        vmWifiSsidJavaLangObjectNull = (vmWifiSsid) != (null);
                        if (vmWifiSsidJavaLangObjectNull) {

                            // read vm.wifiSsid.get()
                            vmWifiSsidGet = vmWifiSsid.get();
                        }
                }
                // 0xe is 0x2, 0x4 or 0x8, which makes this the same check for wifiPwd on slot 1.
                if ((dirtyFlags & 0xeL) != 0) {

                        // read vm.wifiPwd
                        vmWifiPwd = ((vm != null) ? vm.getWifiPwd() : null);
                        updateRegistration(1, vmWifiPwd);

                        // read vm.wifiPwd != null
                        vmWifiPwdJavaLangObjectNull = (vmWifiPwd) != (null);
                        if (vmWifiPwdJavaLangObjectNull) {

                            // read vm.wifiPwd.get()
                            vmWifiPwdGet = vmWifiPwd.get();
                        }
                }
        }

        // A null model or field leaves the text null, which clears the field.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmPwd, vmWifiPwdGet);
        }
        // The watchers are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirmPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfirmPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etWifi, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etWifiandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWifi, vmWifiSsidGet);
        }
    }
}
