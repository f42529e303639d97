/*
 * Tests the home tab after SMS login against CloudServer data: the default home, weather, rooms,
 * devices, the scene chips, power switches, the unread badge and the add and list menus. Several
 * checks depend on the tab's 3 s refresh, so tests change server state and then advance the clock
 * by 3000 ms. The helpers device and toggle read the device list and its first row's switch. menu
 * taps a popup entry, and open checks the next started activity's class and builds it from its
 * intent.
 */
package com.brimeno.yx485.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brimeno.yx485.AppTest;
import com.brimeno.yx485.InviteActivity;
import com.brimeno.yx485.R;
import com.brimeno.yx485.adapter.TopDevicegridAdapter;
import com.brimeno.yx485.device.view.DeviceListActivity;
import com.brimeno.yx485.device.view.DeviceManageActivity;
import com.brimeno.yx485.home.HomeCreateActivity;
import com.brimeno.yx485.main.MainActivityTab;
import com.brimeno.yx485.message.MessageListActivity;
import com.brimeno.yx485.room.RoomManageActivity;
import com.brimeno.yx485.util.LocalCache;
import com.brimeno.yx485.webview.WebViewActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cloudstub.CloudServer;

/** The home tab (TopFragment): the default home, weather, scenes, rooms and devices, power, messages, menus. */
public class TopFragmentTest extends AppTest {

    @Test
    public void showsDefaultHomeWeatherRoomsAndDevicesRefreshedEvery3s() throws Exception {
        String phone = "13800000011";
        CloudServer.seedDevice(phone, "客厅", "YXK-Z/86-FC-B", "D1101", "客厅面板");
        CloudServer.seedDevice(phone, "主卧", "YX-4G-TH-A", "D1102", "主卧传感器");
        CloudServer.deviceOnline("D1101");
        CloudServer.setHomeCity(phone, "杭州市");
        MainActivityTab main = loginBySms(phone);
        // the home, its weather and its rooms arrive by separate requests
        waitUntil("the weather, the home's city, rooms and devices", () -> texts(main.findViewById(R.id.tianqi)).size() == 3
                && texts(main).containsAll(List.of("我的家", "杭州市", "客厅", "主卧", "客厅面板", "设备在线")));
        // The second weather text must be digits followed by ℃.
        assertTrue(texts(main.findViewById(R.id.tianqi)).toString(), texts(main.findViewById(R.id.tianqi)).get(1).matches("\\d+℃"));

        ((TabLayout) main.findViewById(R.id.toptabLayout)).getTabAt(1).view.performClick();
        advance(0);
        assertTrue(texts(device(main)).toString(), texts(device(main)).containsAll(List.of("主卧传感器", "设备离线")));

        CloudServer.deviceOnline("D1102");
        // The device goes online on the server, and advancing 3 s lets the refresh show the
        // change.
        advance(3000);
        waitUntil("the refreshed online state", () -> texts(device(main)).contains("设备在线"));
        // The exact list shows that the row holds only the name and the state.
        assertEquals(List.of("主卧传感器", "设备在线"), texts(device(main)));
        show(main, "home-tab");
    }

    @Test
    public void homeTabShowsItsRoomsAndDevicesAgainAfterTheOtherTabs() {
        String phone = "13800000010";
        CloudServer.seedDevice(phone, "客厅", "YXK-Z/86-FC-B", "D1001", "客厅面板");
        MainActivityTab main = loginBySms(phone);
        List<String> home = List.of("客厅", "主卧", "回家模式", "客厅面板");
        waitUntil("the rooms, scene chip and device", () -> texts(main).containsAll(home));
        // Each other tab is visited in turn, with a second between visits, ending back on home,
        // which must show its content again.
        for (int tab : new int[]{R.id.navigation_scene, R.id.navigation_discover, R.id.navigation_mine, R.id.navigation_home}) {
            main.findViewById(tab).performClick();
            advance(1000);
        }
        waitUntil("the rooms, scene chip and device again", () -> texts(main).containsAll(home));
    }

    @Test
    public void sceneChipRunsTheScene() {
        String phone = "13800000012";
        CloudServer.seedDevice(phone, "客厅", "YXK-Z/86-FC-B", "D1201", "客厅面板");
        CloudServer.deviceOnline("D1201");
        MainActivityTab main = loginBySms(phone);
        RecyclerView chips = main.findViewById(R.id.moshi);
        waitUntil("the scene chips and the device", () -> texts(chips).contains("回家模式") && toggle(main) != null);
        // The home page lists only some scenes as chips, and this one is not among them.
        assertFalse(texts(chips).contains("离家模式")); // not on the home page
        assertFalse(toggle(main).isChecked());

        item(chips, "回家模式").performClick();
        waitUntil("the scene run", () -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the run, the chip list shrinks to one row whose state view is selected.
        waitUntil("the run scene marked", () -> chips.getChildCount() == 1 && chips.getChildAt(0).findViewById(R.id.tv_state).isSelected());
        // The next refresh must show the device switched on by the scene.
        advance(3000);
        waitUntil("the device powered on by the scene", () -> toggle(main) != null && toggle(main).isChecked());
    }

    @Test
    public void powerSwitchSetsTheServerStateShownOnTheNextRefresh() {
        String phone = "13800000013";
        CloudServer.seedDevice(phone, "客厅", "YXK-Z/86-FC-B", "D1301", "客厅面板");
        CloudServer.deviceOnline("D1301");
        MainActivityTab main = loginBySms(phone);
        waitUntil("the device", () -> texts(device(main)).contains("客厅面板"));
        // The row's switch is kept so a later refresh can be recognised by a new switch object.
        ToggleButton before = toggle(main);
        assertFalse(before.isChecked());

        before.performClick();
        waitUntil("the power reply", () -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        advance(3000);
        // a refresh asked before the switch may still answer with the old state; a later one brings the new
        waitUntil("a refreshed row powered on", () -> toggle(main) != null && toggle(main) != before && toggle(main).isChecked());
    }

    @Test
    public void unreadBadgeAndBellOpenMessages() {
        MainActivityTab main = loginBySms("13800000014"); // a new home has its welcome message unread
        // The unread count is requested only once the home is known, so the badge appears after a
        // refresh.
        advance(3000); // the 3 s refresh asks for the unread count of the now known home
        waitUntil("the unread badge", () -> main.findViewById(R.id.tv_red_point).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.message).performClick();
        open(main, MessageListActivity.class);
    }

    @Test
    public void addMenuAndSetLocationOpenTheirScreens() {
        MainActivityTab main = loginBySms("13800000015");
        waitUntil("the home", () -> texts(main).contains("我的家"));
        main.findViewById(R.id.addmeun).performClick();
        menu("添加设备");
        open(main, DeviceListActivity.class);
        main.findViewById(R.id.addmeun).performClick();
        menu("创建场景");
        // The create-scene entry opens a web page whose URL ends with the default home's id.
        assertTrue(open(main, WebViewActivity.class).getStringExtra("url").endsWith("/scene/:" + LocalCache.getDefaultHomeId()));
        main.findViewById(R.id.addmeun).performClick();
        menu("邀请家人");
        Intent invite = open(main, InviteActivity.class);
        assertEquals(LocalCache.getDefaultHomeId(), invite.getStringExtra("homeid"));
        assertEquals("我的家", invite.getStringExtra("home_name"));

        main.findViewById(R.id.diqu).performClick(); // "点击设置位置"
        // Tapping the location opens home creation with setAddress set to true.
        assertTrue(open(main, HomeCreateActivity.class).getBooleanExtra("setAddress", false));
    }

    @Test
    public void listMenuSwitchesToGridAndOpensManagement() throws Exception {
        String phone = "13800000016";
        CloudServer.seedDevice(phone, "客厅", "YXK-Z/86-FC-B", "D1601", "客厅面板");
        MainActivityTab main = loginBySms(phone);
        waitUntil("the device", () -> texts(device(main)).contains("客厅面板"));
        main.findViewById(R.id.listmeun).performClick();
        menu("宫格显示");
        // Idling lets the grid layout and adapter replace the list ones before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(device(main).getLayoutManager() instanceof GridLayoutManager);
        assertTrue(device(main).getAdapter() instanceof TopDevicegridAdapter);
        assertTrue(texts(device(main)).contains("客厅面板"));
        show(main, "home-tab-grid");

        main.findViewById(R.id.listmeun).performClick();
        menu("设备管理");
        open(main, DeviceManageActivity.class);
        main.findViewById(R.id.listmeun).performClick();
        menu("房间管理");
        open(main, RoomManageActivity.class);
    }

    @Test
    public void homeWithoutDevicesShowsTheEmptyState() {
        MainActivityTab main = loginBySms("13800000017");
        View empty = main.findViewById(R.id.empty_state_layout);
        waitUntil("the empty state", () -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, device(main).getVisibility());
        assertTrue(texts(empty).contains("还没有设备，快去添加吧"));
        empty.findViewById(R.id.btn_add_device).performClick();
        open(main, DeviceListActivity.class);

        // Once the rooms are cleared on the server, a later refresh must remove every room tab.
        CloudServer.clearRooms("13800000017");
        TabLayout rooms = main.findViewById(R.id.toptabLayout);
        run("the refresh that drops the room tabs", () -> rooms.getTabCount() == 0);
    }

    private static RecyclerView device(Activity main) {
        return main.findViewById(R.id.device);
    }

    private static ToggleButton toggle(Activity main) {
        // Only the first shown row is used, and the result is null while the list has no rows.
        View row = device(main).getChildAt(0);
        return row == null ? null : row.findViewById(R.id.toggle);
    }

    /** The shown row of a list holding this text. */
    private static View item(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        // A missing row fails with the texts the list does show.
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    /** Taps an entry of the popup menu just shown. */
    private static void menu(String title) {
        // Idling lets the popup window appear before its content is read.
        shadowOf(Looper.getMainLooper()).idle();
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        item((RecyclerView) ((ViewGroup) content).findViewById(R.id.recyclerView), title).performClick();
    }

    /** The activity the app started next, checked to be of this class and opened from that intent. */
    private static Intent open(Activity from, Class<? extends Activity> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        // Building the activity from the intent checks that the screen starts with those extras.
        Robolectric.buildActivity(cls, next).setup().get();
        return next;
    }
}
