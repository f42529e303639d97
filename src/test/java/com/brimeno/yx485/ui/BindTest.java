package com.brimeno.yx485.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.TextView;

import com.brimeno.yx485.R;
import com.brimeno.yx485.base.LocalData;
import com.brimeno.yx485.bean.FamilyData;
import com.brimeno.yx485.bean.RoomData;
import com.brimeno.yx485.net.FamilyApiKt;
import com.brimeno.yx485.ui.bind.BindActivity;
import com.brimeno.yx485.ui.main.MainActivity;
import com.clj.fastble.BleDeviceStandIn;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ActivityReflector;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.List;
import java.util.Locale;

import cloudstub.CloudServer;
import kotlinx.coroutines.GlobalScope;

/** The older add-device screens: type, reset, room and panel number, Wi-Fi, then the device provisioned and registered. */
@Config(shadows = BindTest.PhoneGeocoder.class)
public class BindTest extends V1AppTest {

    @Test
    public void aScannedMasterPanelIsProvisionedOverBluetooth() throws Exception {
        BleDeviceStandIn.advertise("YXP-0001");
        BleDeviceStandIn.onProvisioned = d -> CloudServer.panelJoined(d.getName(), d.getWifiJson());
        BindActivity bind = roomInfo("13700003001", "水机主控面板", "书房", "");
        bind.findViewById(R.id.iv_scan).performClick();
        if (dialogTexts().contains("相机权限使用说明")) ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        advance(0);
        Intent scan = shadowOf(bind).getNextStartedActivity();
        assertEquals("com.brimeno.yx485.QRCodeActivity", scan.getComponent().getClassName());
        shadowOf(bind).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "YXP-0001"));
        run("the scanned number", () -> "YXP-0001".equals(((TextView) bind.findViewById(R.id.et_panel_no)).getText().toString()));
        wifi(bind);
        done(bind);
        run("the city", () -> "杭州市".equals(home().getCity()));
        assertRoom("书房", "YXP-0001", "YXK-Z/86-FC-B");
    }

    @Test
    public void aBindThatEndsWhileTheScreenIsLeftShowsItsSuccessOnReturn() throws Exception {
        BleDeviceStandIn.advertise("YXP-0005");
        BleDeviceStandIn.onProvisioned = d -> CloudServer.panelJoined(d.getName(), d.getWifiJson());
        BindActivity bind = roomInfo("13700003005", "水机主控面板", "客厅", "YXP-0005");
        wifi(bind);
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(bind); // the user leaves the screen
        run("the panel joined", () -> home().getRoom().stream().anyMatch(r -> "YXP-0005".equals(r.getControlNumber())));
        advance(1000); // its last step arrives meanwhile
        reflector(ActivityReflector.class, bind).performResume(true, "resume");
        done(bind);
    }

    @Test
    public void anInfraredSensorRegistersItselfUnderTheIdItReports() throws Exception {
        BleDeviceStandIn device = BleDeviceStandIn.advertise("ESP_GATTS_DEMO");
        BleDeviceStandIn.onProvisioned = d -> CloudServer.deviceOnline(d.getId());
        wifi(roomInfo("13700003002", "红外感应器", "走廊", ""));
        run("the sensor's room", () -> home().getRoom().stream().anyMatch(r -> r.getName().equals("走廊") && r.isMaster()));
        assertRoom("走廊", device.getId(), "INFRARED");
    }

    @Test
    public void aSubPanelNeedsItsNumberAndIsAddedWithoutBluetooth() throws Exception {
        BindActivity bind = roomInfo("13700003003", "水机分控面板", "次卧", "");
        bind.findViewById(R.id.btn_next).performClick();
        assertEquals("请正确填写信息", ShadowToast.getTextOfLatestToast());
        Thread.sleep(600); // a button takes one tap per 500 ms
        ((TextView) bind.findViewById(R.id.et_panel_no)).setText("S-0001");
        bind.findViewById(R.id.btn_next).performClick(); // no Wi-Fi step
        done(bind);
        assertRoom("次卧", "S-0001", "YXK-F/86-FC-B");
    }

    @Test
    public void aDeviceThatReportsAnErrorCodeShowsIt() throws Exception {
        BleDeviceStandIn.advertise("YXP-0002", 7);
        wifi(roomInfo("13700003004", "水机主控面板", "客房", "YXP-0002"));
        run("the failure dialog", () -> dialogTexts().contains("添加失败"));
        assertTrue(dialogTexts().toString(), dialogTexts().contains("错误码：7"));
    }

    @After
    public void switchDevicesOff() {
        advance(1000); // the app hears the devices' last callbacks (a disconnect ends BleCtrl's connecting) before they go
        BleDeviceStandIn.clear();
        BleDeviceStandIn.onProvisioned = null;
    }

    /** A phone with permissions, Bluetooth, GPS, a fix and 2.4 GHz Wi-Fi: "add device", the type, reset, room info. */
    private static BindActivity roomInfo(String phone, String type, String room, String panel) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.CAMERA);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).simulateLocation(new Location(LocationManager.NETWORK_PROVIDER));
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("Home-2.4G");
        shadowOf(wifi).setFrequency(2437);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);

        MainActivity main = loginV1(phone);
        run("the home and the device types the type screen reads", () -> !LocalData.INSTANCE.getDeviceTypeData().getValue().isEmpty()
                && LocalData.INSTANCE.getSelFamilyId().getValue().equals(LocalData.INSTANCE.getFamilyData().getValue().getRecordId()));
        click(main.getWindow().getDecorView(), "添加设备");
        BindActivity bind = next(main);
        if (dialogTexts().contains("位置、蓝牙权限获取说明")) ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        bind.onWindowFocusChanged(true); // back from the permission request
        run("the types", () -> texts(bind).contains(type));
        click(bind.getWindow().getDecorView(), type);
        bind.findViewById(R.id.btn_next).performClick();
        run("the room info", () -> bind.findViewById(R.id.et_room_name) != null);
        ((TextView) bind.findViewById(R.id.et_room_name)).setText(room);
        if (!panel.isEmpty()) ((TextView) bind.findViewById(R.id.et_panel_no)).setText(panel);
        return bind;
    }

    /** On to the Wi-Fi shown, its password, and the provisioning. */
    private static void wifi(BindActivity bind) {
        bind.findViewById(R.id.btn_next).performClick();
        run("the Wi-Fi", () -> bind.findViewById(R.id.et_confirm_pwd) != null);
        assertEquals("Home-2.4G", ((TextView) bind.findViewById(R.id.et_wifi)).getText().toString());
        ((TextView) bind.findViewById(R.id.et_confirm_pwd)).setText("secret88");
        bind.findViewById(R.id.btn_next).performClick();
    }

    private static void done(BindActivity bind) {
        run("the bind done", () -> bind.findViewById(R.id.iv_ring) != null
                && bind.findViewById(R.id.btn_next).getVisibility() == View.VISIBLE); // its "完成"
    }

    private static FamilyData home() {
        return await(FamilyApiKt.getFamilyData(GlobalScope.INSTANCE, LocalData.INSTANCE.getSelFamilyId().getValue()));
    }

    private static void assertRoom(String name, String panel, String code) {
        RoomData room = home().getRoom().stream().filter(r -> r.getName().equals(name)).findFirst().orElseThrow();
        assertEquals(panel, room.getControlNumber());
        assertEquals(code, room.getCode());
    }

    /** The phone's geocoding service: the fix is in Hangzhou. */
    @Implements(Geocoder.class)
    public static class PhoneGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.CHINA);
            address.setLocality("杭州市");
            return List.of(address);
        }
    }
}
