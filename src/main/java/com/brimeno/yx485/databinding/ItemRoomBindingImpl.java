/*
 * Fills one item_room row from a RoomData: the name, type name, icon, status line, switch icon and
 * delete button. setVm sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x4.
 * The framework later calls executeBindings, which takes a snapshot of the flags and clears them
 * under the lock, reads every value from the room data, and rewrites every view when either bit is
 * set. The edit state shown comes from the room data's isEditMode, not from the editMode variable.
 */
package com.brimeno.yx485.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brimeno.yx485.R;
import com.brimeno.yx485.adapter.CustomDataBindAdapter;
import com.brimeno.yx485.bean.RoomData;
import com.brimeno.yx485.util.RoomUtils;

public class ItemRoomBindingImpl extends ItemRoomBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView4;

  @NonNull
  private final TextView mboundView5;

  /**
   * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x4 so the
   * first pass binds everything.
   */
  private long mDirtyFlags = -1L;

  public ItemRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Uses eight slots, indices 0 to 7. There is no id table, so every view is found through the
    // binding tags in the layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemRoomBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order is: 0 the root container, 1 the icon, 2 the room name, 3 to 5 the unnamed text
    // views, 6 the switch, 7 the delete button.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (android.widget.TextView) bindings[2]
        );
    // Clears each binding tag once the views are mapped. setRootTag then attaches this binding to
    // the root so a later bind call can find it.
    this.clItem.setTag(null);
    this.itemRoomIcon.setTag(null);
    this.ivDel.setTag(null);
    this.ivSwitch.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.tvRoomName.setTag(null);
    setRootTag(root);
    // Forces a full first bind even before any room data is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (9 == variableId) {
      setVm((com.brimeno.yx485.bean.RoomData) variable);
    }
    else if (2 == variableId) {
      setEditMode((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.brimeno.yx485.bean.RoomData Vm) {
    this.mVm = Vm;
    // The bit is set under the same lock that executeBindings uses to read and clear the flags. A
    // set that lands after the snapshot therefore keeps its bit for the next pass.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property 9 listeners, then schedules the rebind that redraws the row.
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  public void setEditMode(boolean EditMode) {
    this.mEditMode = EditMode;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags in one locked step means any change made during this pass
    // raises new bits and triggers another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local, so the whole pass works on the same room data even if setVm runs
    // meanwhile.
    RoomData vm = mVm;
    String vmOnlineStr = null;
    boolean editMode = false;
    String vmDeviceTypeName = null;
    boolean vmIsOnline = false;
    boolean vmIsInfrared = false;
    boolean vmPower = false;
    boolean vmIsWaterPlc = false;
    int vmTemperature = 0;
    boolean vmIsTH = false;
    String vmIcon = null;
    String vmName = null;
    int vmHumidity = 0;
    int onlineStrColor = 0;
    String switchIconName = null;
    int editModeVisibility = 0;
    String humidityTemperature = null;
    int onlineStrVisibility = 0;
    int humidityTemperatureVisibility = 0;
    int switchVisibility = 0;

    if ((dirtyFlags & 0x5L) != 0) {
      // With null room data every local keeps its default: offline, power off, not editing, every
      // type flag false, humidity and temperature 0, and all texts null.
      if (vm != null) {
        vmOnlineStr = vm.getOnlineStr();
        vmIsOnline = vm.isOnline();
        vmIsTH = vm.isTH();
        vmPower = vm.getPower();
        editMode = vm.isEditMode();
        vmIsWaterPlc = vm.isWaterPlc();
        vmDeviceTypeName = vm.getDeviceTypeName();
        vmIsInfrared = vm.isInfrared();
        vmTemperature = vm.getTemperature();
        vmIcon = vm.getIcon();
        vmName = vm.getName();
        vmHumidity = vm.getHumidity();
      }
      if ((dirtyFlags & 0x5L) != 0) {
        if (vmIsOnline) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }
      if ((dirtyFlags & 0x5L) != 0) {
        if (vmPower) {
            dirtyFlags |= 0x10000L;
        }
        else {
            dirtyFlags |= 0x8000L;
        }
      }
      if ((dirtyFlags & 0x5L) != 0) {
        if (editMode) {
            dirtyFlags |= 0x1000L;
            dirtyFlags |= 0x40000L;
        }
        else {
            dirtyFlags |= 0x800L;
            dirtyFlags |= 0x20000L;
        }
      }

      // Online rooms get status color c_14C9C8 and offline rooms c_FAAD14. getColorFromResource
      // resolves the color through the view's context.
      onlineStrColor = getColorFromResource(mboundView5, vmIsOnline ? R.color.c_14C9C8 : R.color.c_FAAD14);
      // The power state picks the drawable name: on gives icon_on, off gives icon_off.
      switchIconName = vmPower ? "icon_on" : "icon_off";
      // 0 and 8 are View.VISIBLE and View.GONE, so the delete button shows only in edit mode.
      editModeVisibility = editMode ? 0 : 8;
      // Formats humidity first and temperature second into the string resource. Null room data
      // fills both slots with 0.
      humidityTemperature = mboundView4.getResources().getString(R.string.humidity_temperature, vmHumidity, vmTemperature);
      // plain online rooms show humidity and temperature, every other room its online state
      boolean showHumidityTemperature = vmIsOnline & !vmIsInfrared & !vmIsWaterPlc & !vmIsTH;
      if ((dirtyFlags & 0x5L) != 0) {
        if (showHumidityTemperature) {
            dirtyFlags |= 0x100L;
            dirtyFlags |= 0x100000L;
        }
        else {
            dirtyFlags |= 0x80L;
            dirtyFlags |= 0x80000L;
        }
      }

      // Exactly one of the two status lines is visible. For example, an online room that is not
      // infrared, not water PLC and not TH shows humidity/temperature and hides the online text.
      // The same room offline shows the reverse.
      onlineStrVisibility = showHumidityTemperature ? 8 : 0;
      humidityTemperatureVisibility = showHumidityTemperature ? 0 : 8;
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // the switch is hidden in edit mode and for infrared, water PLC and temperature/humidity rooms
      boolean editModeOrInfrared = editMode || vmIsInfrared;
      dirtyFlags |= editModeOrInfrared ? 0x400L : 0x200L;
      boolean editModeOrInfraredOrWaterPlc = editModeOrInfrared || vmIsWaterPlc;
      dirtyFlags |= editModeOrInfraredOrWaterPlc ? 0x10L : 0x8L;
      boolean hideSwitch = editModeOrInfraredOrWaterPlc || vmIsTH;
      dirtyFlags |= hideSwitch ? 0x4000L : 0x2000L;
      switchVisibility = hideSwitch ? 8 : 0;
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Rewrites every view on each dirty pass, passing null texts and a null icon when there is
      // no room data. TextViewBindingAdapter.setText skips a text that has not changed.
      RoomUtils.loadImageByUrl(this.itemRoomIcon, vmIcon);
      this.ivDel.setVisibility(editModeVisibility);
      this.ivSwitch.setVisibility(switchVisibility);
      // Runs after the visibility change. It passes the name chosen from the power state, plus 0,
      // to the project's image adapter.
      CustomDataBindAdapter.setImageResByString(this.ivSwitch, switchIconName, 0);
      TextViewBindingAdapter.setText(this.mboundView3, vmDeviceTypeName);
      TextViewBindingAdapter.setText(this.mboundView4, humidityTemperature);
      this.mboundView4.setVisibility(humidityTemperatureVisibility);
      TextViewBindingAdapter.setText(this.mboundView5, vmOnlineStr);
      this.mboundView5.setTextColor(onlineStrColor);
      this.mboundView5.setVisibility(onlineStrVisibility);
      TextViewBindingAdapter.setText(this.tvRoomName, vmName);
    }
  }
}
