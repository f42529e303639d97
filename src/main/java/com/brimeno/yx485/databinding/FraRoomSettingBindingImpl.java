/*
 * Binds a room-settings layout to a RoomData object so that its name appears in the one bound
 * TextView. The constructor maps the inflated view tree into a bindings array and passes the id'd
 * views to the base class. It then clears the tags on the views it binds, marks the binding dirty
 * and requests a rebind. setRoomData stores the object, sets bit 0x1 and schedules a rebind.
 * executeBindings later takes and clears the flags under the lock, then pushes the name to the
 * TextView.
 */
package com.brimeno.yx485.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brimeno.yx485.R;

public class FraRoomSettingBindingImpl extends FraRoomSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes 2 to 5 are the slots for views found by id; slot 0 (root) and slot 1 (the text
        // view) are the ones whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.nb, 2);
        sViewsWithIds.put(R.id.ll_change_name, 3);
        sViewsWithIds.put(R.id.ll_breathing_light, 4);
        sViewsWithIds.put(R.id.ll_update, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FraRoomSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 covers slots 0 through 5 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FraRoomSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.brimeno.yx485.view.ZNavbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the flag with no variable, so the 0x3 mask in executeBindings
                // still passes and the text is written even when no RoomData was ever set.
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
        // 6 is the generated id for roomData; any other id returns false so the caller learns the
        // variable is not part of this layout.
        if (6 == variableId) {
            setRoomData((com.brimeno.yx485.bean.RoomData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRoomData(@Nullable com.brimeno.yx485.bean.RoomData RoomData) {
        this.mRoomData = RoomData;
        synchronized(this) {
            // Bit 0x1 is the roomData flag; together with 0x2 it makes up the 0x3 mask tested in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's roomData property before the rebind is scheduled.
        notifyPropertyChanged(6);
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
            // Copying and clearing in one synchronized block means a setRoomData that arrives
            // during binding sets a fresh flag and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidDatabindingAdaptersTextViewBindingAdapterSetTextAndroidTextValue = null;
        com.brimeno.yx485.bean.RoomData roomData = mRoomData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null RoomData the text stays null, so the TextView is cleared rather than
                // keeping the previous name.
                if (roomData != null) {
                    // read roomData.name
                    androidDatabindingAdaptersTextViewBindingAdapterSetTextAndroidTextValue = roomData.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidDatabindingAdaptersTextViewBindingAdapterSetTextAndroidTextValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roomData
        flag 1 (0x2L): null
    flag mapping end*/
}
