/*
 * Robolectric tests of the older main screen after an SMS login: its four tab titles, the add
 * panel, and the home and rooms tabs filled from homes and panels seeded in CloudServer. Each test
 * logs in with its own phone number through loginV1BySms, which returns only once LocalData holds
 * the user's default home, so the tabs already have data. A room switch is checked twice:
 * LocalData's FamilyData must show the change right after the tap, and again, as a new object,
 * after the periodic refresh brings back the server's state.
 */
package com.brimeno.yx485.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brimeno.yx485.R;
import com.brimeno.yx485.base.LocalData;
import com.brimeno.yx485.bean.FamilyData;
import com.brimeno.yx485.ui.bind.BindActivity;
import com.brimeno.yx485.ui.ctrl.RoomCtrlMainActivity;
import com.brimeno.yx485.ui.home.HomeFragment;
import com.brimeno.yx485.ui.main.MainActivity;
import com.brimeno.yx485.ui.mine.UserInfoActivity;
import com.brimeno.yx485.ui.room.RoomFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import cloudstub.CloudServer;

/** ui.main.MainActivity: its four tabs, the add panel, the home and rooms tabs. */
public class MainShellTest extends UiTest {

    /** Clicks the switch of the first room, then lets the 3 s refresh run until it brings the server's state. */
    private static void switchFirstRoomAndRefresh(View tab) {
        // Both the home tab and the rooms tab use the ids rv and iv_switch, which is why this
        // helper serves both.
        RecyclerView rv = tab.findViewById(R.id.rv);
        rv.getChildAt(0).findViewById(R.id.iv_switch).performClick();
        // The value is read after the tap, so before already holds the immediate local change. The
        // later check compares by identity to tell the refreshed object apart from this one.
        FamilyData before = LocalData.INSTANCE.getFamilyData().getValue();
        assertTrue(before.getRoom().get(0).getPower()); // switched at once
        waitUntil("the refreshed room", () -> {
            // Each poll moves time forward by a second, so a refresh every 3 s arrives within a
            // few polls. If power is still on at that point, the server kept the switch.
            advance(1000);
            FamilyData now = LocalData.INSTANCE.getFamilyData().getValue();
            return now != before && now.getRoom().get(0).getPower();
        });
    }

    @Test
    public void fourTabsAndTheAddPanel() {
        MainActivity main = loginV1BySms("13700002001");
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Tab titles sit in each tab's custom view under tv_title, not in the tab's own text.
            titles.add(((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_title)).getText().toString());
        }
        assertEquals(List.of("首页", "房间", "发现", "我的"), titles);
        // Index 2 is the third title. On that tab the add button is hidden.
        tabs.getTabAt(2).select();
        advance(100);
        assertTrue(texts(tab(main, com.brimeno.yx485.ui.find.FindFragment.class)).contains("更多内容敬请期待"));
        assertEquals(View.GONE, main.findViewById(R.id.iv_add).getVisibility());

        tabs.getTabAt(0).select();
        advance(100);
        // The add panel is opened from tab 0, where iv_add is visible again.
        main.findViewById(R.id.iv_add).performClick();
        advance(100);
        assertEquals(View.VISIBLE, main.findViewById(R.id.cl_mask).getVisibility());
        main.findViewById(R.id.ll_add_room).performClick();
        advance(100);
        // Choosing to add a room hides the mask as well as starting BindActivity.
        assertEquals(View.GONE, main.findViewById(R.id.cl_mask).getVisibility());
        assertEquals(BindActivity.class.getName(), started(main));
    }

    @Test
    public void homeTabShowsUserWeatherDateAndRoomsWhoseSwitchReachesTheServer() throws Exception {
        String phone = "13700002002";
        CloudServer.seedPanel(phone, "客厅", "YXK-Z/86-FC-B", "P2002");
        CloudServer.setHomeCity(phone, "广州市");
        MainActivity main = loginV1BySms(phone);
        View home = tab(main, HomeFragment.class);
        waitUntil("the weather", () -> ((TextView) home.findViewById(R.id.tv_temp)).getText().toString().endsWith("℃"));
        List<String> shown = texts(home);
        // The test expects the welcome name to end with the phone's last four digits (13700002002
        // gives 用户2002), the city set for the home, and today's date as M.dd, with no padding on
        // the month and two digits for the day.
        assertTrue(shown.toString(), shown.contains("欢迎回来，用户2002") && shown.contains("广州市") && shown.contains("客厅")
                && shown.contains(new SimpleDateFormat("M.dd").format(new Date())) && shown.contains(LocalData.INSTANCE.getWelcomeData().getValue().getValue()));
        show(main, "v1-home");

        switchFirstRoomAndRefresh(home);

        home.findViewById(R.id.iv_avatar).performClick();
        // started consumes one queued intent per call, so each assertion reads the intent its own
        // click produced.
        assertEquals(UserInfoActivity.class.getName(), started(main));
        home.findViewById(R.id.ll_add).performClick();
        assertEquals(BindActivity.class.getName(), started(main));
        ((RecyclerView) home.findViewById(R.id.rv)).getChildAt(0).performClick();
        // Tapping the row itself, not its switch, opens the control screen with the room passed as
        // the roomData extra.
        Intent room = shadowOf(main).getNextStartedActivity();
        assertEquals(RoomCtrlMainActivity.class.getName(), room.getComponent().getClassName());
        assertTrue(room.hasExtra("roomData"));
    }

    @Test
    public void roomsTabListsSwitchesAndDeletesInEditMode() throws Exception {
        String phone = "13700002003";
        CloudServer.seedPanel(phone, "客厅", "YXK-Z/86-FC-B", "P2003");
        CloudServer.seedPanel(phone, "主卧", "YXK-F/86-FC-B", "P2004");
        MainActivity main = loginV1BySms(phone);
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
        advance(100);
        View rooms = tab(main, RoomFragment.class);
        assertTrue(texts(rooms).toString(), texts(rooms).containsAll(List.of("客厅", "主卧")));
        switchFirstRoomAndRefresh(rooms);

        click(rooms, "编辑");
        advance(100);
        // In edit mode the title button reads 完成 and the tab layout is hidden.
        assertTrue(texts(rooms).contains("完成"));
        assertEquals(View.GONE, main.findViewById(R.id.tab_layout).getVisibility());
        ((RecyclerView) rooms.findViewById(R.id.rv)).getChildAt(1).findViewById(R.id.iv_del).performClick();
        // The second row belongs to the second seeded panel, 主卧; its delete only goes through once
        // the dialog is confirmed.
        click(dialog(), "删除");
        toast("删除成功");
        // The list drops the room only after a refresh, so each poll moves time forward by a
        // second until the room is gone.
        waitUntil("the refreshed list", () -> {
            advance(1000);
            return !texts(rooms).contains("主卧");
        });
        Thread.sleep(600); // the same title button as 编辑 takes one tap per 500 ms
        click(rooms, "完成");
        advance(100);
        // Leaving edit mode must bring the tab layout back and restore the button's label.
        assertEquals(View.VISIBLE, main.findViewById(R.id.tab_layout).getVisibility());
        assertFalse(texts(rooms).contains("完成"));
    }
}
