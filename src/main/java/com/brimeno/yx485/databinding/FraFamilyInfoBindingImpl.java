/*
 * Binds a family-details layout to two variables, an edit-mode Boolean and a FamilyData bean. Each
 * setter stores its value, sets a bit in mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * Edit mode drives the visibility of btnDelFamily and ivName plus the text color of mboundView1,
 * while FamilyData fills three text views with its name, city and gateway. The flag word is shared
 * between the setters and the binding pass, so every read and write of it stays inside a
 * synchronized block on this.
 */
package com.brimeno.yx485.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brimeno.yx485.R;

public class FraFamilyInfoBindingImpl extends FraFamilyInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by resource id go into slots 6 to 9 of the bindings array; slots 0 to 5 hold
        // the tagged views that carry binding expressions, ten slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v, 6);
        sViewsWithIds.put(R.id.nb, 7);
        sViewsWithIds.put(R.id.ll_family_name, 8);
        sViewsWithIds.put(R.id.rv, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FraFamilyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the ten-slot array, which the private
        // constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FraFamilyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (com.brimeno.yx485.view.ZNavbar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[6]
            );
        // The tagged views are cleared of their binding tags once they have been found through
        // them.
        this.btnDelFamily.setTag(null);
        this.ivName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view, even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind all; both masks in executeBindings include it, so this one
                // bit refreshes both variable groups.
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
        // Id 2 maps to editMode and id 3 to familyData; any other id returns false and changes
        // nothing.
        if (2 == variableId) {
            setEditMode((Boolean) variable);
        }
        else if (3 == variableId) {
            setFamilyData((com.brimeno.yx485.bean.FamilyData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditMode(@Nullable Boolean EditMode) {
        this.mEditMode = EditMode;
        synchronized(this) {
            // Bit 0x1 tracks editMode; it is OR-ed in so a pending familyData change is kept.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear the change under id 2, the same id setVariable maps to
        // setEditMode.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setFamilyData(@Nullable com.brimeno.yx485.bean.FamilyData FamilyData) {
        this.mFamilyData = FamilyData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is no field change
        // to react to.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a setter that runs after this
            // point sets its bit again and triggers a fresh pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean editMode = mEditMode;
        com.brimeno.yx485.bean.FamilyData familyData = mFamilyData;
        boolean androidxDatabindingViewDataBindingSafeUnboxEditMode = false;
        java.lang.String familyDataName = null;
        int mboundView1TextColor = 0;
        java.lang.String familyDataCity = null;
        java.lang.String familyDataGateway = null;
        int editModeViewVISIBLEViewGONE = 0;

        // Mask 0x5 is editMode or rebind-all. safeUnbox turns a null editMode into false, so null
        // and FALSE both give GONE and main_sub_text_color, while TRUE gives VISIBLE and
        // main_text_color.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(editMode)
                    androidxDatabindingViewDataBindingSafeUnboxEditMode = androidx.databinding.ViewDataBinding.safeUnbox(editMode);
                // The bits 0x8 to 0x40 are set on the local copy alone, marking which branch of
                // the edit-mode conditionals applies; mDirtyFlags is not touched.
                if((dirtyFlags & 0x5L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxEditMode) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(editMode) ? View.VISIBLE : View.GONE
                    editModeViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxEditMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(editMode) ? @color/main_text_color : @color/main_sub_text_color
                mboundView1TextColor = ((androidxDatabindingViewDataBindingSafeUnboxEditMode) ? (getColorFromResource(mboundView1, R.color.main_text_color)) : (getColorFromResource(mboundView1, R.color.main_sub_text_color)));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null familyData leaves name, city and gateway null, so the three text views
                // are cleared rather than keeping their old text.
                if (familyData != null) {
                    // read familyData.name
                    familyDataName = familyData.getName();
                    // read familyData.city
                    familyDataCity = familyData.getCity();
                    // read familyData.gateway
                    familyDataGateway = familyData.getGateway();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The button and the icon share one visibility value, so they appear and hide together
            // with edit mode.
            this.btnDelFamily.setVisibility(editModeViewVISIBLEViewGONE);
            this.ivName.setVisibility(editModeViewVISIBLEViewGONE);
            this.mboundView1.setTextColor(mboundView1TextColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // mboundView1 gets its color from the editMode block and its text here, so it depends
            // on both variables.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, familyDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, familyDataCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, familyDataGateway);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
