/*
 * Drives the home-management screens end to end under Robolectric, where a click only records the
 * intent of the activity it starts. Each test therefore builds the next screen from that captured
 * intent, and it passes results back by hand with receiveResult. Private helpers model a user's
 * steps: openHomes reaches my homes through the Person tab, openCreate and createHome go on to the
 * create screen, pickArea fills an address screen and input answers the latest text dialog. Checks
 * that depend on later replies go through waitUntil with a label rather than asserting straight
 * away.
 */
package com.brimeno.yx485.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brimeno.yx485.AppTest;
import com.brimeno.yx485.InviteActivity;
import com.brimeno.yx485.R;
import com.brimeno.yx485.login.SplashActivity;
import com.brimeno.yx485.main.MainActivityTab;
import com.brimeno.yx485.util.LocalCache;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** My homes (Person tab), creating a home, its address, members and invitations. */
public class HomeTest extends AppTest {


    @Test
    public void listsEachAdministeredHomeAsAPage() throws Exception {
        HomeActivity homes = openHomes(loginBySms("13800000101"));
        show(homes, "homes");
        // A fresh account has one home, so my homes shows one tab, and its page shows the room
        // count, one member, the account's own name and the invite entry.
        assertEquals(1, tabs(homes).getTabCount());
        assertTrue(texts(homes).containsAll(List.of("我的家", "3个房间", "成员 1 ", "用户0101", "邀请家人")));
    }

    @Test
    public void createsAHomeWithRoomsAndAddress() throws Exception {
        MainActivityTab tab = loginBySms("13800000102");
        // createHome adds a second home to the account's first one, which is why two tabs are
        // expected.
        createHome(tab, "新家");
        HomeActivity homes = openHomes(tab);
        assertEquals(2, tabs(homes).getTabCount());
        tabs(homes).getTabAt(1).select();
        advance(100);
        // "4个房间" is the three default rooms plus the "书房" that createHome adds (3 + 1 = 4).
        assertTrue(texts(homes).containsAll(List.of("新家", "4个房间", "广东省广州市天河区科韵路1号")));
    }

    @Test
    public void renamesAndReaddressesAHome() throws Exception {
        HomeActivity homes = openHomes(loginBySms("13800000103"));
        homes.findViewById(R.id.homename).performClick();
        // Tapping the name opens a dialog with a room_name field, and input fills it and presses
        // OK.
        input("老房子");
        homes.findViewById(R.id.homeadress).performClick();
        // The address screen is started for a result, so the test takes that request and builds
        // the edit screen from it.
        Intent request = shadowOf(homes).getNextStartedActivityForResult().intent;
        HomeCreateActivity edit = Robolectric.buildActivity(HomeCreateActivity.class, request).setup().visible().get();
        pickArea(edit, "科韵路1号");
        // The edit screen's result is handed back by hand, since Robolectric does not deliver it,
        // and without it my homes would save no new address.
        shadowOf(homes).receiveResult(request, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        homes.findViewById(R.id.btn_save).performClick();
        // The tab title changes only after the save's reply arrives, so this waits instead of
        // asserting at once.
        waitUntil("the renamed home", () -> "老房子".equals(tabs(homes).getTabAt(0).getText()));
        waitUntil("the new address laid out", () -> {
            // Each check advances 16 ms, about one frame, so the address text gets laid out before
            // it is searched.
            advance(16);
            return texts(homes).contains("广东省广州市天河区科韵路1号");
        });
    }

    @Test
    public void deletesAHome() {
        HomeActivity homes = openHomes(loginBySms("13800000104"));
        homes.findViewById(R.id.btn_delete).performClick();
        // Deleting asks for confirmation in a dialog, and nothing is sent until "确定" is clicked.
        clickText(ShadowDialog.getLatestDialog(), "确定");
        // The account had only one home, so the tab count drops to zero.
        waitUntil("the list without the home", () -> tabs(homes).getTabCount() == 0);
    }

    @Test
    public void setsTheAddressFromTheHomeTab() {
        MainActivityTab tab = loginBySms("13800000105");
        // openHomes waits until the city tree is cached, and the home tab's address picker reads
        // that cache, so my homes is opened and closed first.
        openHomes(tab).finish(); // the city tree is cached by my homes
        tab.findViewById(R.id.navigation_home).performClick();
        waitUntil("the location prompt", () -> texts(tab).contains("点击设置位置"));
        clickText(tab, "点击设置位置");
        // This screen is started without a result, so it saves the address itself and the test
        // only waits for it to finish.
        HomeCreateActivity set = Robolectric.buildActivity(HomeCreateActivity.class, shadowOf(tab).getNextStartedActivity()).setup().visible().get();
        pickArea(set, "科韵路1号");
        waitUntil("the address saved", set::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // Three seconds pass so the home tab can refresh and pick up the saved city.
        advance(3000);
        waitUntil("the city on the home tab", () -> texts(tab).contains("广州市"));
    }

    @Test
    public void invitesAMemberWhoThenSeesTheHome() {
        MainActivityTab tab = loginBySms("13800000106");
        waitUntil("the home", () -> texts(tab).contains("我的家"));
        tab.findViewById(R.id.addmeun).performClick();
        // addmeun opens a popup window, and its content view is searched for the invite entry.
        clickText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "邀请家人");
        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class, shadowOf(tab).getNextStartedActivity()).setup().visible().get();
        assertTrue(texts(invite).contains("邀请家人加入我的家"));
        ((TextView) invite.findViewById(R.id.et_phone)).setText("13800000116");
        invite.findViewById(R.id.btn_invite).performClick();
        // The invite screen finishes once the invitation is accepted.
        waitUntil("the invitation", invite::isFinishing);

        tab.findViewById(R.id.navigation_mine).performClick();
        clickText(tab, "退出登录");
        // Logging out through the mine tab and confirming frees the next loginBySms to sign in as
        // the invited number.
        clickText(ShadowDialog.getLatestDialog(), "确定");
        MainActivityTab invited = loginBySms("13800000116");
        invited.findViewById(R.id.navigation_mine).performClick();
        // The invited user counts two homes, his own and the inviter's, and no devices.
        waitUntil("the invited user's homes", () -> texts(invited).contains("家庭  2 | 智能设备 0"));
    }

    @Test
    public void remarksAndRemovesAMember() {
        HomeActivity homes = openHomes(loginBySms("13800000107"));
        clickText(homes, "邀请家人");
        Intent request = shadowOf(homes).getNextStartedActivityForResult().intent;
        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class, request).setup().get();
        ((TextView) invite.findViewById(R.id.et_phone)).setText("13800000117");
        invite.findViewById(R.id.btn_invite).performClick();
        waitUntil("the invitation", invite::isFinishing);
        shadowOf(homes).receiveResult(request, Activity.RESULT_OK, shadowOf(invite).getResultIntent());
        waitUntil("the new member", () -> texts(homes).contains("用户0117"));

        HomeCreateActivity member = openMember(homes, "用户0117");
        member.findViewById(R.id.tv_remark).performClick();
        // The remark is entered through the same room_name dialog as names and rooms.
        input("表弟");
        waitUntil("the remark", () -> texts(member).contains("表弟"));
        member.findViewById(R.id.btn_delete).performClick();
        clickText(ShadowDialog.getLatestDialog(), "确定");
        // Confirming the removal finishes the member screen with a result for my homes.
        waitUntil("the removal", member::isFinishing);
        shadowOf(homes).receiveResult(shadowOf(homes).getNextStartedActivityForResult().intent, Activity.RESULT_OK, shadowOf(member).getResultIntent());
        // With the invited member gone, the page is back to one member.
        waitUntil("the list without the member", () -> texts(homes).contains("成员 1 "));
    }

    @Test
    public void chosenHomeFollowsTheDefaultAndSurvivesARestart() {
        MainActivityTab tab = loginBySms("13800000108");
        createHome(tab, "新家");
        tab.findViewById(R.id.navigation_home).performClick();
        // The home tab's refresh reloads the home list, so the wait below sees both homes in
        // LocalCache.
        advance(4000); // the home tab's refresh reloads the home list
        waitUntil("the home list", () -> LocalCache.getHomeList().size() == 2);
        // jiating opens a popup listing the homes, and picking "新家" makes it the chosen home.
        tab.findViewById(R.id.jiating).performClick();
        clickText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "新家");
        waitUntil("the chosen home", () -> "新家".equals(((TextView) tab.findViewById(R.id.jiating)).getText().toString()));

        // A new splash screen stands for a restart, and after three seconds it has started the
        // main screen.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        advance(3000);
        MainActivityTab again = Robolectric.buildActivity(MainActivityTab.class, shadowOf(splash).getNextStartedActivity()).setup().visible().get();
        HomeActivity homes = openHomes(again);
        // After the restart, my homes selects the tab of the home chosen before it.
        assertEquals("新家", tabs(homes).getTabAt(tabs(homes).getSelectedTabPosition()).getText());
        // yaoqing invites to the chosen home, so the invite title names "新家" rather than "我的家".
        again.findViewById(R.id.yaoqing).performClick();
        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        assertTrue(texts(invite).contains("邀请家人加入新家"));
    }

    @Test
    public void createRefusesAnEmptyNameOrNoAddress() {
        MainActivityTab tab = loginBySms("13800000109");
        HomeCreateActivity create = openCreate(tab);
        create.findViewById(R.id.add_home_button).performClick();
        // With no name, the first check fails and its toast is read at once, with no wait.
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());
        ((TextView) create.findViewById(R.id.homename)).setText("新家");
        create.findViewById(R.id.add_home_button).performClick();
        // With a name but no address the second check fails, so the name is checked before the
        // address, and the screen stays open.
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        assertFalse(create.isFinishing());
    }

    // ---- steps a user takes

    /** Person tab -> my homes, once its pages are shown. */
    private static HomeActivity openHomes(MainActivityTab tab) {
        // The short advance lets the Person tab lay out before its default-home row is tapped.
        tab.findViewById(R.id.navigation_mine).performClick();
        advance(100);
        tab.findViewById(R.id.layout_default_home_info).performClick();
        HomeActivity homes = Robolectric.buildActivity(HomeActivity.class, shadowOf(tab).getNextStartedActivity()).setup().visible().get();
        // Both the tabs and the "家庭名称" label must be there before the page counts as shown.
        waitUntil("the home pages", () -> tabs(homes).getTabCount() > 0 && texts(homes).contains("家庭名称"));
        // Callers that later open an address picker rely on this wait for the cached city tree.
        waitUntil("the city tree the address screen reads", () -> !LocalCache.getCityList().isEmpty());
        return homes;
    }

    private static HomeCreateActivity openCreate(MainActivityTab tab) {
        HomeActivity homes = openHomes(tab);
        clickText(homes, "新建家庭");
        HomeCreateActivity create = Robolectric.buildActivity(HomeCreateActivity.class, shadowOf(homes).getNextStartedActivity()).setup().visible().get();
        // The create screen is ready once the default room "客厅" is listed.
        waitUntil("the default rooms", () -> texts(create).contains("客厅"));
        return create;
    }

    /** New home: name, default rooms plus 书房, address 广东省广州市天河区科韵路1号. */
    private static void createHome(MainActivityTab tab, String name) {
        HomeCreateActivity create = openCreate(tab);
        ((TextView) create.findViewById(R.id.homename)).setText(name);
        create.findViewById(R.id.addroom).performClick();
        input("书房");
        create.findViewById(R.id.homeadress).performClick();
        pickArea(create, "科韵路1号");
        // The full address reads province, city, district and then the typed street.
        assertTrue(texts(create).contains("广东省广州市天河区科韵路1号"));
        create.findViewById(R.id.add_home_button).performClick();
        // The screen finishes only when the create request succeeds, and the success toast is
        // checked after that.
        waitUntil("the new home", create::isFinishing);
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
    }

    private static HomeCreateActivity openMember(HomeActivity homes, String name) {
        clickText(homes, name);
        // The intent is only peeked, which leaves it queued for the caller to take when it hands
        // the member screen's result back.
        HomeCreateActivity member = Robolectric.buildActivity(HomeCreateActivity.class, shadowOf(homes).peekNextStartedActivityForResult().intent).setup().visible().get();
        assertTrue(texts(member).contains(name));
        return member;
    }

    /** On the address screen: the picker's first area (广东省广州市天河区), the street, confirm. */
    private static void pickArea(Activity activity, String street) {
        // tv_zone opens a picker dialog, and confirming it without moving keeps its first area.
        activity.findViewById(R.id.tv_zone).performClick();
        clickText(ShadowDialog.getLatestDialog(), "确定");
        ((TextView) activity.findViewById(R.id.edit_address)).setText(street);
        // The same steps work for creating a home, editing one and the home tab's prompt, as all
        // three use HomeCreateActivity.
        activity.findViewById(R.id.btn_confirm).performClick();
    }

    private static void input(String text) {
        // Only the most recent dialog is used, so input must come right after the click that opens
        // it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.room_name)).setText(text);
        dialog.findViewById(R.id.btn_ok).performClick();
    }

    private static TabLayout tabs(HomeActivity homes) {
        return homes.findViewById(R.id.tabLayout);
    }

    private static void clickText(Activity activity, String text) {
        // The decor view covers the whole window, so the text is searched across the entire
        // screen.
        clickText(activity.getWindow().getDecorView(), text);
    }

    private static void clickText(Dialog dialog, String text) {
        clickText(dialog.getWindow().getDecorView(), text);
    }

    /** Clicks the shown view with this text, or its nearest clickable parent, a little time around it. */
    private static void clickText(View root, String text) {
        advance(100);
        // Time passes both before the click, so dialogs and layouts are in place, and after it, so
        // work the click posts has run.
        click(root, text);
        advance(100);
    }
}
