package com.brimeno.yx485.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import com.brimeno.yx485.R;
import com.brimeno.yx485.base.LocalData;
import com.brimeno.yx485.bean.RoomData;
import com.brimeno.yx485.net.RoomApiKt;
import com.brimeno.yx485.ui.ctrl.RoomCtrlMainActivity;
import com.brimeno.yx485.ui.main.MainActivity;
import com.brimeno.yx485.ui.web.MainJavascriptInterface;
import com.brimeno.yx485.ui.web.WebActivity;
import com.github.gzuliyujiang.wheelpicker.widget.NumberWheelLayout;
import com.jaygoo.widget.RangeSeekBar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import cloudstub.CloudServer;
import kotlinx.coroutines.GlobalScope;

/** The older room control screens: a master panel, a sub panel, the settings page, the web pages and their bridge. */
public class RoomCtrlTest extends V1AppTest {

    @Test
    public void eachControlOfAMasterPanelReachesTheCloud() throws Exception {
        String id = CloudServer.seedPanel("13700004001", "客厅", "YXK-Z/86-FC-B", "YXP-4001");
        RoomCtrlMainActivity ctrl = open("13700004001", "客厅");
        ctrl.findViewById(R.id.ll_song_feng).performClick(); // a mode also switches it on
        run("the mode", () -> room(id).getMode() == 3 && room(id).getPower());
        ctrl.findViewById(R.id.ll_switch).performClick();
        ctrl.findViewById(R.id.iv_add).performClick();
        ctrl.findViewById(R.id.ll_xin_feng).performClick();
        ctrl.findViewById(R.id.ll_shui_mian).performClick();
        drag(ctrl.findViewById(R.id.range_seek_bar), 2);
        ctrl.findViewById(R.id.ll_timer).performClick();
        Dialog timer = ShadowDialog.getLatestDialog();
        ((NumberWheelLayout) timer.findViewById(R.id.wheel_option)).getWheelView().setValue(2);
        timer.findViewById(android.R.id.button1).performClick();
        run("the controls in the cloud", () -> {
            RoomData r = room(id);
            return !r.getPower() && r.getSetTemp() == 26 && r.getFreshAir() && r.getSleepMode() && r.getFanSpeed() == 3
                    && r.getTimerStatus() && r.getDuration() == 2f;
        });
    }

    @Test
    public void theFanBarEndsAtTheTopFanSpeed() throws Exception {
        String id = CloudServer.seedPanel("13700004005", "书房", "YXK-Z/86-FC-B", "YXP-4005");
        RoomCtrlMainActivity ctrl = open("13700004005", "书房");
        RangeSeekBar bar = ctrl.findViewById(R.id.range_seek_bar);
        drag(bar, ((SeekBar) bar.getChildAt(0)).getMax());
        run("fan speed 3 in the cloud", () -> room(id).getFanSpeed() == 3);
        advance(3000); // the next poll shows it
        run("the room polled again", () -> ctrl.roomCtrlViewModel.getRoomData().getValue().getFanSpeed() == 3);
        assertTrue(texts(ctrl).contains("书房"));
    }

    @Test
    public void thePopupOpensTheDeviceInfoPageAndTheSettingsAndTheChartsTheirPages() throws Exception {
        CloudServer.seedPanel("13700004002", "主卧", "YXK-Z/86-FC-B", "YXP-4002");
        RoomCtrlMainActivity ctrl = open("13700004002", "主卧");
        String id = ctrl.roomCtrlViewModel.getRoomData().getValue().getRecordId();
        ctrl.findViewById(R.id.tv_co2).performClick();
        assertEquals("https://app.vendor.example/#/DataChart/" + id + "/co2", webUrl(ctrl));
        View menu = ctrl.findViewById(R.id.nb).findViewById(R.id.ib_right);
        menu.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_device_info).performClick();
        WebActivity page = next(ctrl); // its bridge answers the page: the home, the token, closing
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.wv));
        assertEquals("https://app.vendor.example/#/DeviceInfo/" + id, web.getLastLoadedUrl());
        MainJavascriptInterface bridge = (MainJavascriptInterface) web.getJavascriptInterface("WebViewJavascriptBridge");
        bridge.getCurrentRoomId("", "cb1");
        advance(0);
        assertTrue(web.getLastEvaluatedJavascript(), web.getLastEvaluatedJavascript().contains("window[\"cb1\"]")
                && web.getLastEvaluatedJavascript().contains(json(LocalData.INSTANCE.getSelFamilyId().getValue())));
        bridge.getToken("", "cb2");
        advance(0);
        assertTrue(web.getLastEvaluatedJavascript().contains(json(LocalData.INSTANCE.getLoginData().getAccessToken())));
        ((WebView) page.findViewById(R.id.wv)).loadUrl("https://elsewhere.example/"); // a link followed to another site
        bridge.getToken("", "cb4");
        advance(0);
        assertFalse(web.getLastEvaluatedJavascript().contains("cb4"));
        bridge.closeWebView("", "cb3");
        assertTrue(page.isFinishing());
        Thread.sleep(600); // a button takes one tap per 500 ms
        menu.performClick();
        popup.getContentView().findViewById(R.id.tv_edit_name).performClick();
        run("the room settings", () -> texts(ctrl).contains("房间设置"));
        assertTrue(texts(ctrl).toString(), texts(ctrl).contains("主卧"));
    }

    @Test
    public void aSubPanelSwitchesAndSetsItsFan() throws Exception {
        String id = CloudServer.seedPanel("13700004003", "次卧", "YXK-F/86-FC-B", "S-4003");
        RoomCtrlMainActivity ctrl = open("13700004003", "次卧");
        run("the sub panel screen", () -> ctrl.findViewById(R.id.ll_timer) == null && ctrl.findViewById(R.id.ll_switch) != null);
        ctrl.findViewById(R.id.ll_switch).performClick();
        drag(ctrl.findViewById(R.id.range_seek_bar), 1);
        run("the sub panel in the cloud", () -> room(id).getPower() && room(id).getFanValue() == 2);
    }

    @Test
    public void roomsControlledByWebPagesOpenTheirPage() throws Exception {
        String phone = "13700004004";
        String[][] rooms = {{"红外", "INFRARED", "deviceManage/%s/INFRARED"}, {"配电", "YXK-Z/86-FFX", "airDistributionBox/%s"},
                {"水系统", "YXK-P/PLC-A", "waterSystem/%s"}, {"分体", "YX-FTS", "splitTypeDetail/%s"}, {"仓库", "YX-4G-TH-A", "sensorData/%s"}};
        String[] ids = new String[rooms.length];
        for (int i = 0; i < rooms.length; i++) ids[i] = CloudServer.seedPanel(phone, rooms[i][0], rooms[i][1], "W-" + i);
        MainActivity main = loginV1(phone);
        run("the rooms", () -> texts(main).contains("仓库"));
        for (int i = 0; i < rooms.length; i++) {
            click(main.getWindow().getDecorView(), rooms[i][0]);
            RoomCtrlMainActivity ctrl = next(main);
            assertTrue(ctrl.isFinishing());
            assertEquals("https://app.vendor.example/#/" + String.format(rooms[i][2], ids[i]), webUrl(ctrl));
        }
    }

    /** Logs in and opens the room from the V1 home tab, as a user taps it. */
    private static RoomCtrlMainActivity open(String phone, String room) throws Exception {
        MainActivity main = loginV1(phone);
        run("the room on the home tab", () -> texts(main).contains(room));
        click(main.getWindow().getDecorView(), room);
        RoomCtrlMainActivity ctrl = next(main);
        // as on a phone, the home screen pauses under it, and its refresh with it (both share the last refresh time)
        STARTED.stream().filter(c -> c.get() == main).findFirst().orElseThrow().pause();
        run("the room", () -> texts(ctrl).contains(room));
        return ctrl;
    }

    /** The room as the cloud holds it, by the app's getRoomInfo. */
    private static RoomData room(String id) {
        return await(RoomApiKt.getRoomInfo(GlobalScope.INSTANCE, id));
    }

    /** A user drags the bar's thumb to this position and lets go. */
    private static void drag(RangeSeekBar bar, int progress) {
        SeekBar thumb = (SeekBar) bar.getChildAt(0);
        thumb.setProgress(progress);
        shadowOf(thumb).getOnSeekBarChangeListener().onStopTrackingTouch(thumb);
    }

    /** {"responseData":"value"} as the page's callback gets it, a JavaScript string. */
    private static String json(String value) {
        return "{\\\"responseData\\\":\\\"" + value + "\\\"}";
    }

    /** The page of the WebActivity the activity started last. */
    private static String webUrl(Activity from) {
        Intent web = shadowOf(from).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        return web.getStringExtra("webUrl");
    }
}
