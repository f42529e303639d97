/*
 * Copies a UserData's phone and user name into two text views. The constructor gets every view
 * from one mapBindings pass: slot 0 is the root, slot 1 is tvUserName, slot 2 is tvPhone, and
 * slots 3 to 11 come from the id table. The views are then handed to the base class in its
 * parameter order. setUserData sets bit 0x1 and invalidateAll sets bit 0x2, and each requests a
 * rebind. executeBindings reads and clears the mask under the lock, then reads both getters once
 * and writes both text views. The UserData is not observed, so later changes inside the same
 * object appear only after another setUserData or invalidateAll.
 */
package com.brimeno.yx485.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brimeno.yx485.R;
import com.brimeno.yx485.bean.UserData;

public class ActUserInfoBindingImpl extends ActUserInfoBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.v, 3);
    sViewsWithIds.put(R.id.nb, 4);
    sViewsWithIds.put(R.id.ll_avatar, 5);
    sViewsWithIds.put(R.id.iv_avatar, 6);
    sViewsWithIds.put(R.id.ll_user_name, 7);
    sViewsWithIds.put(R.id.ll_phone, 8);
    sViewsWithIds.put(R.id.ll_change_pwd, 9);
    sViewsWithIds.put(R.id.ll_log_out_account, 10);
    // The twelve slots are 0 to 11, which matches the count passed to mapBindings.
    sViewsWithIds.put(R.id.btn_sign_out, 11);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final android.widget.TextView tvPhone;
  @NonNull
  private final android.widget.TextView tvUserName;

  public ActUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot indices here must match the id table above; a wrong index would cast the wrong view and
    // fail at run time.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[7]
        , (com.brimeno.yx485.view.ZNavbar) bindings[4]
        , (android.view.View) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvPhone = (android.widget.TextView) bindings[2];
    this.tvPhone.setTag(null);
    this.tvUserName = (android.widget.TextView) bindings[1];
    this.tvUserName.setTag(null);
    setRootTag(root);
    // Forces the first executeBindings to write both text views even if setUserData is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR: a full invalidation replaces any pending bits.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 7 matches the id passed to notifyPropertyChanged in setUserData; other ids report false and
    // change nothing.
    if (7 == variableId) {
      setUserData((com.brimeno.yx485.bean.UserData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUserData(@Nullable UserData UserData) {
    this.mUserData = UserData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners hear the change immediately; the text views update on the rebind requested next.
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false because there are no observed fields (local field count 0), so changes inside
    // the UserData object never mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the mask in one synchronized block means a concurrent setUserData
      // lands either in this pass or in the next.
      mDirtyFlags = 0;
    }
    com.brimeno.yx485.bean.UserData userData = mUserData;
    java.lang.String userDataGetPhone = null;
    java.lang.String userDataGetUserName = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null userData both strings stay null, so both text views are given null;
                // with a non-null one, each getter is called exactly once per pass.
                if (userData != null) {
                    // read userData.getPhone()
                    userDataGetPhone = userData.getPhone();
                    // read userData.getUserName()
                    userDataGetUserName = userData.getUserName();
                }
    }
    // Either bit triggers both writes: setUserData(u) gives flags 0x1 and 0x1 & 0x3 != 0, so the
    // phone and name views are both refreshed together.
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, userDataGetPhone);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userDataGetUserName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): userData
      flag 1 (0x2L): null
    flag mapping end*/
}
