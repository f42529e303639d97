/*
 * Turns an inflated root view into its generated binding object and answers the reverse lookups
 * that data binding asks of a mapper. getDataBinder maps a layout resource id to a dense internal
 * id through INTERNAL_LAYOUT_ID_LOOKUP, checks the view's tag against the one string expected for
 * that layout, and builds the matching *BindingImpl. getLayoutId goes the other way, from tag
 * string to layout id, through InnerLayoutIdLookup. convertBrIdToString maps binding variable ids
 * to names through InnerBrLookup. The layout tables list the same layouts and must be edited
 * together, and collectDependencies hands the caller one more mapper to consult.
 */
package com.brimeno.yx485;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimeno.yx485.databinding.ActBindBindingImpl;
import com.brimeno.yx485.databinding.ActFamilyManagementBindingImpl;
import com.brimeno.yx485.databinding.ActLoginBindingImpl;
import com.brimeno.yx485.databinding.ActMainBindingImpl;
import com.brimeno.yx485.databinding.ActRoomCtrlBindingImpl;
import com.brimeno.yx485.databinding.ActRoomCtrlMainBindingImpl;
import com.brimeno.yx485.databinding.ActSetPwdV1BindingImpl;
import com.brimeno.yx485.databinding.ActSettingBindingImpl;
import com.brimeno.yx485.databinding.ActSplashBindingImpl;
import com.brimeno.yx485.databinding.ActUserInfoBindingImpl;
import com.brimeno.yx485.databinding.ActWebBindingImpl;
import com.brimeno.yx485.databinding.FraAddFamilyBindingImpl;
import com.brimeno.yx485.databinding.FraAddMemberBindingImpl;
import com.brimeno.yx485.databinding.FraBindDeviceBindingImpl;
import com.brimeno.yx485.databinding.FraEnterRoomInfoBindingImpl;
import com.brimeno.yx485.databinding.FraEnterWifiInfoBindingImpl;
import com.brimeno.yx485.databinding.FraFamilyInfoBindingImpl;
import com.brimeno.yx485.databinding.FraFamilyListBindingImpl;
import com.brimeno.yx485.databinding.FraFindBindingImpl;
import com.brimeno.yx485.databinding.FraHomeBindingImpl;
import com.brimeno.yx485.databinding.FraLoginPwdV1BindingImpl;
import com.brimeno.yx485.databinding.FraLoginSmsV1BindingImpl;
import com.brimeno.yx485.databinding.FraMainBindingImpl;
import com.brimeno.yx485.databinding.FraMineBindingImpl;
import com.brimeno.yx485.databinding.FraResetBindingImpl;
import com.brimeno.yx485.databinding.FraResetPwdBindingImpl;
import com.brimeno.yx485.databinding.FraRoomBindingImpl;
import com.brimeno.yx485.databinding.FraRoomCtrlBindingImpl;
import com.brimeno.yx485.databinding.FraRoomSettingBindingImpl;
import com.brimeno.yx485.databinding.FraSelectDeviceTypeBindingImpl;
import com.brimeno.yx485.databinding.FraSubRoomCtrlBindingImpl;
import com.brimeno.yx485.databinding.ItemBottomTabBindingImpl;
import com.brimeno.yx485.databinding.ItemDeviceTypeBindingImpl;
import com.brimeno.yx485.databinding.ItemDeviceTypeVpBindingImpl;
import com.brimeno.yx485.databinding.ItemFamilyBindingImpl;
import com.brimeno.yx485.databinding.ItemMemberBindingImpl;
import com.brimeno.yx485.databinding.ItemRoomBindingImpl;
import com.brimeno.yx485.databinding.ItemSceneBindingImpl;
import com.brimeno.yx485.databinding.ViewNavbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The mapper data binding generates for the app: layout id to *BindingImpl by the root tag
 * "layout/<name>_0". R ids are not constants here, so layout ids go through a SparseIntArray.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal layout ids run densely from 1 to 39, one per data-bound layout, in alphabetical
     * order of layout name. They serve only as switch labels in getDataBinder and as values in
     * INTERNAL_LAYOUT_ID_LOOKUP, so they must stay unique and above 0. SparseIntArray.get returns
     * 0 for an absent key, and 0 is what getDataBinder treats as an unknown layout.
     */
    private static final int LAYOUT_ACTBIND = 1;
    private static final int LAYOUT_ACTFAMILYMANAGEMENT = 2;
    private static final int LAYOUT_ACTLOGIN = 3;
    private static final int LAYOUT_ACTMAIN = 4;
    private static final int LAYOUT_ACTROOMCTRL = 5;
    private static final int LAYOUT_ACTROOMCTRLMAIN = 6;
    private static final int LAYOUT_ACTSETPWDV1 = 7;
    private static final int LAYOUT_ACTSETTING = 8;
    private static final int LAYOUT_ACTSPLASH = 9;
    private static final int LAYOUT_ACTUSERINFO = 10;
    private static final int LAYOUT_ACTWEB = 11;
    private static final int LAYOUT_FRAADDFAMILY = 12;
    private static final int LAYOUT_FRAADDMEMBER = 13;
    private static final int LAYOUT_FRABINDDEVICE = 14;
    private static final int LAYOUT_FRAENTERROOMINFO = 15;
    private static final int LAYOUT_FRAENTERWIFIINFO = 16;
    private static final int LAYOUT_FRAFAMILYINFO = 17;
    private static final int LAYOUT_FRAFAMILYLIST = 18;
    private static final int LAYOUT_FRAFIND = 19;
    private static final int LAYOUT_FRAHOME = 20;
    private static final int LAYOUT_FRALOGINPWDV1 = 21;
    private static final int LAYOUT_FRALOGINSMSV1 = 22;
    private static final int LAYOUT_FRAMAIN = 23;
    private static final int LAYOUT_FRAMINE = 24;
    private static final int LAYOUT_FRARESET = 25;
    private static final int LAYOUT_FRARESETPWD = 26;
    private static final int LAYOUT_FRAROOM = 27;
    private static final int LAYOUT_FRAROOMCTRL = 28;
    private static final int LAYOUT_FRAROOMSETTING = 29;
    private static final int LAYOUT_FRASELECTDEVICETYPE = 30;
    private static final int LAYOUT_FRASUBROOMCTRL = 31;
    private static final int LAYOUT_ITEMBOTTOMTAB = 32;
    private static final int LAYOUT_ITEMDEVICETYPE = 33;
    private static final int LAYOUT_ITEMDEVICETYPEVP = 34;
    private static final int LAYOUT_ITEMFAMILY = 35;
    private static final int LAYOUT_ITEMMEMBER = 36;
    private static final int LAYOUT_ITEMROOM = 37;
    private static final int LAYOUT_ITEMSCENE = 38;
    /**
     * The highest id equals the number of layouts, 39, which is also the initial capacity of
     * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. Adding a layout means a new
     * constant here, a put in the static block, a case in getDataBinder and a tag entry in
     * InnerLayoutIdLookup.
     */
    private static final int LAYOUT_VIEWNAVBAR = 39;

    /**
     * Keyed by R.layout value and valued by the internal id above. SparseIntArray keeps its keys
     * sorted and finds them by binary search, so the order of the puts below does not matter. The
     * capacity of 39 holds every entry without growing.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

    static {
        // Runs once, when the class is initialized, so the table is complete before the first
        // getDataBinder call. Example: R.layout.act_bind is stored with 1, so a later lookup of
        // that resource id returns 1 and selects case LAYOUT_ACTBIND.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_bind, LAYOUT_ACTBIND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_family_management, LAYOUT_ACTFAMILYMANAGEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_login, LAYOUT_ACTLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_main, LAYOUT_ACTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_room_ctrl, LAYOUT_ACTROOMCTRL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_room_ctrl_main, LAYOUT_ACTROOMCTRLMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_set_pwd_v1, LAYOUT_ACTSETPWDV1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_setting, LAYOUT_ACTSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_splash, LAYOUT_ACTSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_user_info, LAYOUT_ACTUSERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_web, LAYOUT_ACTWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_add_family, LAYOUT_FRAADDFAMILY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_add_member, LAYOUT_FRAADDMEMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_bind_device, LAYOUT_FRABINDDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_enter_room_info, LAYOUT_FRAENTERROOMINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_enter_wifi_info, LAYOUT_FRAENTERWIFIINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_family_info, LAYOUT_FRAFAMILYINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_family_list, LAYOUT_FRAFAMILYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_find, LAYOUT_FRAFIND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_home, LAYOUT_FRAHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_login_pwd_v1, LAYOUT_FRALOGINPWDV1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_login_sms_v1, LAYOUT_FRALOGINSMSV1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main, LAYOUT_FRAMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_mine, LAYOUT_FRAMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_reset, LAYOUT_FRARESET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_reset_pwd, LAYOUT_FRARESETPWD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_room, LAYOUT_FRAROOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_room_ctrl, LAYOUT_FRAROOMCTRL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_room_setting, LAYOUT_FRAROOMSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_select_device_type, LAYOUT_FRASELECTDEVICETYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_sub_room_ctrl, LAYOUT_FRASUBROOMCTRL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_tab, LAYOUT_ITEMBOTTOMTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_type, LAYOUT_ITEMDEVICETYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_type_vp, LAYOUT_ITEMDEVICETYPEVP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family, LAYOUT_ITEMFAMILY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member, LAYOUT_ITEMMEMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room, LAYOUT_ITEMROOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scene, LAYOUT_ITEMSCENE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_navbar, LAYOUT_VIEWNAVBAR);
    }

    /**
     * Builds the binding for one inflated root view. The layout id picks the case, and the view's
     * tag must then be the exact string expected for that layout. A layout id and a view that come
     * from different layouts therefore fail with an exception instead of yielding a binding of the
     * wrong class.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id not in the table gets 0 here and the whole block is skipped. That includes a
        // layout without data binding and any layout listed only by another mapper.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root carries no tag cannot be checked, so this throws
            // RuntimeException rather than returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTBIND:
                    // Calling equals on the literal works for a tag of any type: a non-String tag
                    // compares unequal and is rejected. Example: a view tagged
                    // "layout/act_login_0" passed with R.layout.act_bind reaches this case and is
                    // rejected on the next line.
                    if ("layout/act_bind_0".equals(tag)) {
                        // The binding wraps the view passed in, and the component is handed on
                        // unchanged. A new object is created on every call; nothing is cached.
                        return new ActBindBindingImpl(component, view);
                    }
                    // The message names the expected layout and includes the received tag, which
                    // shows which layout the view really came from.
                    throw new IllegalArgumentException("The tag for act_bind is invalid. Received: " + tag);
                case LAYOUT_ACTFAMILYMANAGEMENT:
                    if ("layout/act_family_management_0".equals(tag)) {
                        return new ActFamilyManagementBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_family_management is invalid. Received: " + tag);
                case LAYOUT_ACTLOGIN:
                    if ("layout/act_login_0".equals(tag)) {
                        return new ActLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_login is invalid. Received: " + tag);
                case LAYOUT_ACTMAIN:
                    if ("layout/act_main_0".equals(tag)) {
                        return new ActMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_main is invalid. Received: " + tag);
                case LAYOUT_ACTROOMCTRL:
                    if ("layout/act_room_ctrl_0".equals(tag)) {
                        return new ActRoomCtrlBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_room_ctrl is invalid. Received: " + tag);
                case LAYOUT_ACTROOMCTRLMAIN:
                    if ("layout/act_room_ctrl_main_0".equals(tag)) {
                        return new ActRoomCtrlMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_room_ctrl_main is invalid. Received: " + tag);
                case LAYOUT_ACTSETPWDV1:
                    if ("layout/act_set_pwd_v1_0".equals(tag)) {
                        return new ActSetPwdV1BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_set_pwd_v1 is invalid. Received: " + tag);
                case LAYOUT_ACTSETTING:
                    if ("layout/act_setting_0".equals(tag)) {
                        return new ActSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_setting is invalid. Received: " + tag);
                case LAYOUT_ACTSPLASH:
                    if ("layout/act_splash_0".equals(tag)) {
                        return new ActSplashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_splash is invalid. Received: " + tag);
                case LAYOUT_ACTUSERINFO:
                    if ("layout/act_user_info_0".equals(tag)) {
                        return new ActUserInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_user_info is invalid. Received: " + tag);
                case LAYOUT_ACTWEB:
                    if ("layout/act_web_0".equals(tag)) {
                        return new ActWebBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_web is invalid. Received: " + tag);
                // The fra_ layouts follow the same pattern as the act_ layouts above; only the tag
                // literal and the Impl class differ per case. Each literal must agree with the
                // matching key in InnerLayoutIdLookup.
                case LAYOUT_FRAADDFAMILY:
                    if ("layout/fra_add_family_0".equals(tag)) {
                        return new FraAddFamilyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_add_family is invalid. Received: " + tag);
                case LAYOUT_FRAADDMEMBER:
                    if ("layout/fra_add_member_0".equals(tag)) {
                        return new FraAddMemberBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_add_member is invalid. Received: " + tag);
                case LAYOUT_FRABINDDEVICE:
                    if ("layout/fra_bind_device_0".equals(tag)) {
                        return new FraBindDeviceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_bind_device is invalid. Received: " + tag);
                case LAYOUT_FRAENTERROOMINFO:
                    if ("layout/fra_enter_room_info_0".equals(tag)) {
                        return new FraEnterRoomInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_enter_room_info is invalid. Received: " + tag);
                case LAYOUT_FRAENTERWIFIINFO:
                    if ("layout/fra_enter_wifi_info_0".equals(tag)) {
                        return new FraEnterWifiInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_enter_wifi_info is invalid. Received: " + tag);
                case LAYOUT_FRAFAMILYINFO:
                    if ("layout/fra_family_info_0".equals(tag)) {
                        return new FraFamilyInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_family_info is invalid. Received: " + tag);
                case LAYOUT_FRAFAMILYLIST:
                    if ("layout/fra_family_list_0".equals(tag)) {
                        return new FraFamilyListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_family_list is invalid. Received: " + tag);
                case LAYOUT_FRAFIND:
                    if ("layout/fra_find_0".equals(tag)) {
                        return new FraFindBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_find is invalid. Received: " + tag);
                case LAYOUT_FRAHOME:
                    if ("layout/fra_home_0".equals(tag)) {
                        return new FraHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_home is invalid. Received: " + tag);
                case LAYOUT_FRALOGINPWDV1:
                    if ("layout/fra_login_pwd_v1_0".equals(tag)) {
                        return new FraLoginPwdV1BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_login_pwd_v1 is invalid. Received: " + tag);
                case LAYOUT_FRALOGINSMSV1:
                    if ("layout/fra_login_sms_v1_0".equals(tag)) {
                        return new FraLoginSmsV1BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_login_sms_v1 is invalid. Received: " + tag);
                case LAYOUT_FRAMAIN:
                    if ("layout/fra_main_0".equals(tag)) {
                        return new FraMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_main is invalid. Received: " + tag);
                case LAYOUT_FRAMINE:
                    if ("layout/fra_mine_0".equals(tag)) {
                        return new FraMineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_mine is invalid. Received: " + tag);
                case LAYOUT_FRARESET:
                    if ("layout/fra_reset_0".equals(tag)) {
                        return new FraResetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_reset is invalid. Received: " + tag);
                case LAYOUT_FRARESETPWD:
                    if ("layout/fra_reset_pwd_0".equals(tag)) {
                        return new FraResetPwdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_reset_pwd is invalid. Received: " + tag);
                // fra_room, fra_room_ctrl and fra_room_setting share a prefix. The comparison is
                // whole-string equality, so "layout/fra_room_0" matches only this case and never
                // one of the longer names.
                case LAYOUT_FRAROOM:
                    if ("layout/fra_room_0".equals(tag)) {
                        return new FraRoomBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_room is invalid. Received: " + tag);
                case LAYOUT_FRAROOMCTRL:
                    if ("layout/fra_room_ctrl_0".equals(tag)) {
                        return new FraRoomCtrlBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_room_ctrl is invalid. Received: " + tag);
                case LAYOUT_FRAROOMSETTING:
                    if ("layout/fra_room_setting_0".equals(tag)) {
                        return new FraRoomSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_room_setting is invalid. Received: " + tag);
                case LAYOUT_FRASELECTDEVICETYPE:
                    if ("layout/fra_select_device_type_0".equals(tag)) {
                        return new FraSelectDeviceTypeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_select_device_type is invalid. Received: " + tag);
                case LAYOUT_FRASUBROOMCTRL:
                    if ("layout/fra_sub_room_ctrl_0".equals(tag)) {
                        return new FraSubRoomCtrlBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_sub_room_ctrl is invalid. Received: " + tag);
                // The item_ and view_ layouts go through the same check. A root view inflated from
                // one of them needs its own tag, just like the act_ and fra_ roots.
                case LAYOUT_ITEMBOTTOMTAB:
                    if ("layout/item_bottom_tab_0".equals(tag)) {
                        return new ItemBottomTabBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_bottom_tab is invalid. Received: " + tag);
                case LAYOUT_ITEMDEVICETYPE:
                    if ("layout/item_device_type_0".equals(tag)) {
                        return new ItemDeviceTypeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_device_type is invalid. Received: " + tag);
                // item_device_type and item_device_type_vp likewise have separate ids, 33 and 34,
                // and only "layout/item_device_type_vp_0" is accepted here.
                case LAYOUT_ITEMDEVICETYPEVP:
                    if ("layout/item_device_type_vp_0".equals(tag)) {
                        return new ItemDeviceTypeVpBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_device_type_vp is invalid. Received: " + tag);
                case LAYOUT_ITEMFAMILY:
                    if ("layout/item_family_0".equals(tag)) {
                        return new ItemFamilyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_family is invalid. Received: " + tag);
                case LAYOUT_ITEMMEMBER:
                    if ("layout/item_member_0".equals(tag)) {
                        return new ItemMemberBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_member is invalid. Received: " + tag);
                case LAYOUT_ITEMROOM:
                    if ("layout/item_room_0".equals(tag)) {
                        return new ItemRoomBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_room is invalid. Received: " + tag);
                case LAYOUT_ITEMSCENE:
                    if ("layout/item_scene_0".equals(tag)) {
                        return new ItemSceneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_scene is invalid. Received: " + tag);
                case LAYOUT_VIEWNAVBAR:
                    if ("layout/view_navbar_0".equals(tag)) {
                        return new ViewNavbarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_navbar is invalid. Received: " + tag);
            }
        }
        // Reached only when the lookup returned 0, because every case from 1 to 39 either returns
        // or throws. Null tells the caller this mapper has no binding for the layout.
        return null;
    }

    /**
     * Variant for a layout inflated into several root views. Both branches return null, so this
     * mapper supplies no binding for any array, empty or not.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        return null;
    }

    /**
     * Inverse of the tag check in getDataBinder. It returns the R.layout id for a tag string, or 0
     * for a null tag or one that is not listed. Example: "layout/fra_home_0" gives
     * R.layout.fra_home, while "layout/fra_home_1" gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The first read of InnerLayoutIdLookup.sKeys initializes that nested class, so its
        // HashMap is built only on the first call that gets past the null check.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check comes before unboxing; unboxing a missing entry directly would throw
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Maps a binding variable id to its name, with the table built lazily on first use, as for the
     * layout tags. Ids outside 0 to 11 give null, since SparseArray.get returns null for an absent
     * key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list on every call, sized for its one element: the baseAdapters library's mapper,
        // which the caller consults in addition to this one.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Binding variable ids 0 to 11 with their names; the capacity of 12 matches the number of
     * entries. After id 0 the names are in alphabetical order.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(12);

        static {
            // Id 0 is kept for "_all", the entry that stands for all variables at once; the named
            // variables start at 1.
            sKeys.put(0, "_all");
            sKeys.put(1, "context");
            sKeys.put(2, "editMode");
            sKeys.put(3, "familyData");
            sKeys.put(4, "isAddShow");
            sKeys.put(5, "isSetDefault");
            sKeys.put(6, "roomData");
            sKeys.put(7, "userData");
            sKeys.put(8, "ver");
            sKeys.put(9, "vm");
            sKeys.put(10, "weatherData");
            sKeys.put(11, "welcomeData");
        }
    }

    /**
     * Lists the same 39 layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by root tag string, with
     * R.layout ids as values rather than the internal 1 to 39 ids. The two tables must stay in
     * step. A tag present here but missing from the other would make getLayoutId return a layout
     * id for which getDataBinder returns null.
     */
    private static class InnerLayoutIdLookup {
        /**
         * HashMap rounds the capacity of 39 up to a 64-slot table with a resize threshold of 48 at
         * the default load factor of 0.75. The 39 entries therefore fit without a resize.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(39);

        static {
            // Each key is "layout/" plus the layout name plus "_0", character for character the
            // literal that getDataBinder compares the view tag with. A mismatch in either place
            // breaks only that one layout.
            sKeys.put("layout/act_bind_0", R.layout.act_bind);
            sKeys.put("layout/act_family_management_0", R.layout.act_family_management);
            sKeys.put("layout/act_login_0", R.layout.act_login);
            sKeys.put("layout/act_main_0", R.layout.act_main);
            sKeys.put("layout/act_room_ctrl_0", R.layout.act_room_ctrl);
            sKeys.put("layout/act_room_ctrl_main_0", R.layout.act_room_ctrl_main);
            sKeys.put("layout/act_set_pwd_v1_0", R.layout.act_set_pwd_v1);
            sKeys.put("layout/act_setting_0", R.layout.act_setting);
            sKeys.put("layout/act_splash_0", R.layout.act_splash);
            sKeys.put("layout/act_user_info_0", R.layout.act_user_info);
            sKeys.put("layout/act_web_0", R.layout.act_web);
            sKeys.put("layout/fra_add_family_0", R.layout.fra_add_family);
            sKeys.put("layout/fra_add_member_0", R.layout.fra_add_member);
            sKeys.put("layout/fra_bind_device_0", R.layout.fra_bind_device);
            sKeys.put("layout/fra_enter_room_info_0", R.layout.fra_enter_room_info);
            sKeys.put("layout/fra_enter_wifi_info_0", R.layout.fra_enter_wifi_info);
            sKeys.put("layout/fra_family_info_0", R.layout.fra_family_info);
            sKeys.put("layout/fra_family_list_0", R.layout.fra_family_list);
            sKeys.put("layout/fra_find_0", R.layout.fra_find);
            sKeys.put("layout/fra_home_0", R.layout.fra_home);
            sKeys.put("layout/fra_login_pwd_v1_0", R.layout.fra_login_pwd_v1);
            sKeys.put("layout/fra_login_sms_v1_0", R.layout.fra_login_sms_v1);
            sKeys.put("layout/fra_main_0", R.layout.fra_main);
            sKeys.put("layout/fra_mine_0", R.layout.fra_mine);
            sKeys.put("layout/fra_reset_0", R.layout.fra_reset);
            sKeys.put("layout/fra_reset_pwd_0", R.layout.fra_reset_pwd);
            sKeys.put("layout/fra_room_0", R.layout.fra_room);
            sKeys.put("layout/fra_room_ctrl_0", R.layout.fra_room_ctrl);
            sKeys.put("layout/fra_room_setting_0", R.layout.fra_room_setting);
            sKeys.put("layout/fra_select_device_type_0", R.layout.fra_select_device_type);
            sKeys.put("layout/fra_sub_room_ctrl_0", R.layout.fra_sub_room_ctrl);
            sKeys.put("layout/item_bottom_tab_0", R.layout.item_bottom_tab);
            sKeys.put("layout/item_device_type_0", R.layout.item_device_type);
            sKeys.put("layout/item_device_type_vp_0", R.layout.item_device_type_vp);
            sKeys.put("layout/item_family_0", R.layout.item_family);
            sKeys.put("layout/item_member_0", R.layout.item_member);
            sKeys.put("layout/item_room_0", R.layout.item_room);
            sKeys.put("layout/item_scene_0", R.layout.item_scene);
            sKeys.put("layout/view_navbar_0", R.layout.view_navbar);
        }
    }
}
