/*
 * Renders the version string into a text view as "V " followed by the value. The constructor gets
 * every view from one mapBindings pass: slot 0 is the root, slot 1 is tvVer, and slots 2 to 4 come
 * from the id table. A long bit mask tracks what must be redrawn. Bit 0x1 is set by setVer and bit
 * 0x2 by invalidateAll, and both then request a rebind. executeBindings reads and clears the mask
 * under the object's lock, then writes the text if either bit was set.
 */
package com.brimeno.yx485.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brimeno.yx485.R;

public class ActSettingBindingImpl extends ActSettingBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The numbers are slots in the bindings array; mapBindings is asked for 5 slots, so slots 0
    // and 1 are filled without an id entry.
    sViewsWithIds.put(R.id.v, 2);
    sViewsWithIds.put(R.id.nb, 3);
    sViewsWithIds.put(R.id.ll_update, 4);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final android.widget.TextView tvVer;

  public ActSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[4]
        , (com.brimeno.yx485.view.ZNavbar) bindings[3]
        , (android.view.View) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag left on the view once mapping has located it.
    this.rootLayout.setTag(null);
    this.tvVer = (android.widget.TextView) bindings[1];
    this.tvVer.setTag(null);
    setRootTag(root);
    // Runs after the fields are assigned, so the first executeBindings writes tvVer even if setVer
    // is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR: a full invalidation replaces whatever bits were
        // pending.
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
    // 8 is the same id that setVer passes to notifyPropertyChanged; any other id leaves the
    // binding unchanged and reports false.
    if (8 == variableId) {
      setVer((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVer(@Nullable String Ver) {
    this.mVer = Ver;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners hear about the change right away, while the view update waits for the rebind
    // requested next.
    notifyPropertyChanged(8);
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
      // Reading and clearing the flags in one synchronized block means a setVer call on another
      // thread either lands in this pass or sets bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String ver = mVer;
    java.lang.String stringValueOfTvVerV = null;

    // 0x3 covers both the value bit and the invalidation bit. Java string concatenation turns a
    // null ver into "null", so right after construction (flags 0x2, ver unset) the text is "V
    // null"; after setVer("1.2") it is "V 1.2".
    if ((dirtyFlags & 0x3L) != 0) {
        // read 'V '+ver
        stringValueOfTvVerV = "V "
        + ver;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVer, stringValueOfTvVerV);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): ver
      flag 1 (0x2L): null
    flag mapping end*/
}
