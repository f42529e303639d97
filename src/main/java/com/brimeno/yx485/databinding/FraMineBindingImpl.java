/*
 * Fills the fra_mine views from the FamilyData and UserData variables. The constructor collects 14
 * views by index, passes ten of them to FraMineBinding and keeps the root and three text views
 * itself, then marks everything dirty. Each setter sets its own dirty bit, 0x1 for familyData and
 * 0x2 for userData, and requests a rebind. executeBindings recomputes only the values whose bit,
 * or the 0x4 full-invalidate bit, is set, and writes text to mboundView1, mboundView2 and
 * mboundView3. All dirty state lives in mDirtyFlags under synchronized(this).
 */
package com.brimeno.yx485.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brimeno.yx485.R;

public class FraMineBindingImpl extends FraMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Indexes 4 to 13 are the slots the constructor casts; slots 0 to 3 are found by tag
        // rather than by id.
        sViewsWithIds.put(R.id.nb, 4);
        sViewsWithIds.put(R.id.ll_user_info, 5);
        sViewsWithIds.put(R.id.iv_avatar, 6);
        sViewsWithIds.put(R.id.ll_home, 7);
        sViewsWithIds.put(R.id.ll_home_management, 8);
        sViewsWithIds.put(R.id.ll_setting, 9);
        sViewsWithIds.put(R.id.ll_help, 10);
        sViewsWithIds.put(R.id.ll_setting2, 11);
        sViewsWithIds.put(R.id.tv_sa, 12);
        sViewsWithIds.put(R.id.tv_pp, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FraMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: 0 to 3 for the tagged views kept below, 4 to 13 for the ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FraMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not the slot numbers: ivAvatar is slot 6,
        // tvPp slot 13 and tvSa slot 12, so a swap would put the wrong view behind a field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (com.brimeno.yx485.view.ZNavbar) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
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
                // 0x4 falls in both the 0x5 and 0x6 masks of executeBindings, so all three bound
                // texts are recomputed on the next pass.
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
        // 3 and 7 are the ids the matching setters send to notifyPropertyChanged; a value of the
        // wrong type fails the cast with ClassCastException.
        if (3 == variableId) {
            setFamilyData((com.brimeno.yx485.bean.FamilyData) variable);
        }
        else if (7 == variableId) {
            setUserData((com.brimeno.yx485.bean.UserData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFamilyData(@Nullable com.brimeno.yx485.bean.FamilyData FamilyData) {
        this.mFamilyData = FamilyData;
        synchronized(this) {
            // Only the family bit is added, so a later pass can skip the user texts if nothing
            // else is pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setUserData(@Nullable com.brimeno.yx485.bean.UserData UserData) {
        this.mUserData = UserData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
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
            // Taking and clearing the bits together lets a setter called mid-pass queue another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brimeno.yx485.bean.FamilyData familyData = mFamilyData;
        java.lang.String userDataPhone = null;
        java.lang.String familyDataName = null;
        com.brimeno.yx485.bean.UserData userData = mUserData;
        java.lang.String userDataUserName = null;
        java.lang.String mboundView2AndroidStringAccountUserDataPhone = null;

        // 0x5 is the familyData bit or the invalidate bit; with familyData null, familyDataName
        // stays null and mboundView3 is given null text.
        if ((dirtyFlags & 0x5L) != 0) {

                if (familyData != null) {
                    // read FamilyData.name
                    familyDataName = familyData.getName();
                }
        }
        // 0x6 is the userData bit or the invalidate bit; the account string is formatted even when
        // userData is null, in which case the phone argument is null.
        if ((dirtyFlags & 0x6L) != 0) {


                if (userData != null) {
                    // read UserData.phone
                    userDataPhone = userData.getPhone();
                    // read UserData.userName
                    userDataUserName = userData.getUserName();
                }


                // read @string/account
                mboundView2AndroidStringAccountUserDataPhone = mboundView2.getResources().getString(R.string.account, userDataPhone);
        }
        // Same 0x6 mask as above, so mboundView1 and mboundView2 are only written in a pass where
        // their values were computed; otherwise they would be set from the null defaults.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userDataUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringAccountUserDataPhone);
        }
        // Example: setFamilyData alone leaves dirtyFlags at 0x1, so only this block runs and the
        // user texts stay as they were.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, familyDataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): familyData
        flag 1 (0x2L): userData
        flag 2 (0x4L): null
    flag mapping end*/
}
