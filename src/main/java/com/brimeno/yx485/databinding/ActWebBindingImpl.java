/*
 * Concrete binding for act_web, which has views with ids but no expressions. mapBindings fills
 * four slots: the root at 0 and the three id'd views at 1 to 3. The constructor passes those to
 * the base class and keeps the root. The only dirty state is one invalidation bit: invalidateAll
 * sets it and executeBindings clears it without touching any view.
 */
package com.brimeno.yx485.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brimeno.yx485.R;

public class ActWebBindingImpl extends ActWebBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.v, 1);
    sViewsWithIds.put(R.id.wv, 2);
    // Slot numbers index the array that mapBindings returns; the count of 4 passed below covers
    // slots 0 to 3.
    sViewsWithIds.put(R.id.bridge_layout_main_gif, 3);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public ActWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ProgressBar) bindings[3]
        , (android.view.View) bindings[1]
        , (com.github.lzyzsd.jsbridge.BridgeWebView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets bit 0x1 so hasPendingBindings stays true until the first, empty, executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      // Accepts every variable id and discards the value, since the layout binds none.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing to evaluate; resetting the mask makes hasPendingBindings report false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
