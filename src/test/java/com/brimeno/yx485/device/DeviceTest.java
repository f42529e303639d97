/*
 * Tests listing, deleting and adding home devices against CloudServer and devices advertised
 * through BleDeviceStandIn. roomInfo goes through the add menu, the type catalogue and the reset
 * steps to room info. fill and pick complete that form. For Bluetooth types, provision continues
 * through the Wi-Fi screen and the Bluetooth prompt to the scan screen; sub-devices go from room
 * info straight to scanning. provision installs an onProvisioned hook that marks the device online
 * on the server, and switchDevicesOff clears advertised devices after every test.
 */
package com.brimeno.yx485.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.camera.core.ImageProxy;
import androidx.lifecycle.MutableLiveData;

import com.brimeno.yx485.AppTest;
import com.brimeno.yx485.QRCodeActivity;
import com.brimeno.yx485.R;
import com.brimeno.yx485.device.view.EnterRoomInfoActivity;
import com.brimeno.yx485.device.view.EnterWifiInfoActivity;
import com.brimeno.yx485.device.view.ScanDeviceActivity;
import com.brimeno.yx485.main.MainActivityTab;
import com.clj.fastble.BleDeviceStandIn;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.king.zxing.DefaultCameraScan;
import com.king.zxing.analyze.Analyzer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;

import cloudstub.CloudServer;

/** V2 devices: manage the home's devices and add one (type, reset steps, room info, QR, Wi-Fi, provisioning). */
public class DeviceTest extends AppTest {

    @Test
    public void manageListsTheHomesDevicesAndDeletesOne() throws Exception {
        // The two devices are in different rooms of the same account. Only D0002 goes online, so
        // the list shows both states.
        CloudServer.seedDevice("13900000001", "客厅", "YXK-Z/86-FC-B", "D0001", "客厅面板");
        CloudServer.seedDevice("13900000001", "主卧", "YXK-P/DN-JF-8", "D0002", "主卧新风");
        CloudServer.deviceOnline("D0002");
        MainActivityTab main = loginBySms("13900000001");
        main.findViewById(R.id.listmeun).performClick();
        clickMenu("设备管理");
        Activity manage = next(main);
        waitUntil("the device list", () -> texts(manage).contains("主卧新风"));
        show(manage, "device-manage");
        // Each state label is read inside its own row, which row finds by climbing from the name
        // text to the view that holds a delete button.
        assertEquals("设备在线", ((TextView) row(manage, "主卧新风").findViewById(R.id.stae)).getText().toString());

        View row = row(manage, "客厅面板");
        assertEquals("设备离线", ((TextView) row.findViewById(R.id.stae)).getText().toString());
        row.findViewById(R.id.delete_button).performClick();
        // Deleting needs the confirmation dialog's positive button. The other device must stay in
        // the list.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the list without it", () -> !texts(manage).contains("客厅面板"));
        assertTrue(texts(manage).contains("主卧新风"));
    }

    @Test
    public void addsABluetoothDeviceThatShowsOnTheHomeTab() throws Exception {
        // The device advertises under the same name later typed as the device number.
        BleDeviceStandIn device = BleDeviceStandIn.advertise("YX-BLE-01");
        MainActivityTab main = loginBySms("13900000002");
        Activity scan = provision(main, "书房面板", "YX-BLE-01");
        show(scan, "device-scan");
        run("the success dialog", () -> dialogTexts().contains("添加成功"));
        // The regex pins the exact Wi-Fi JSON the device received. The ids are word characters,
        // the room is the one fill picks, and the SSID and password come from provision.
        // device_type_id and env are fixed values.
        assertTrue(device.getWifiJson(), device.getWifiJson().matches("\\{\"user_id\":\"\\w+\",\"home_id\":\"\\w+\",\"room_name\":\"客厅\","
                + "\"ssid\":\"Home-5G\",\"pwd\":\"secret88\",\"device_type_id\":\"t11\",\"env\":0}"));
        // After the success dialog is dismissed, 3 s of clock time let the home tab's refresh
        // bring in the new device.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        advance(3000);
        waitUntil("the new device on the home tab", () -> texts(main).contains("书房面板"));
    }

    @Test
    public void aDeviceThatReportsAnErrorCodeFailsTheScreen() throws Exception {
        // The second argument makes this device answer with error code 7, which the failure dialog
        // must show.
        BleDeviceStandIn device = BleDeviceStandIn.advertise("YX-BLE-02", 7);
        MainActivityTab main = loginBySms("13900000003");
        provision(main, "坏面板", "YX-BLE-02");
        run("the failure dialog", () -> dialogTexts().contains("添加失败"));
        assertTrue(dialogTexts().contains("错误代码：7"));
        // The device received its Wi-Fi JSON before failing, so this covers an error reported
        // after provisioning data arrived.
        assertNotNull(device.getWifiJson()); // it failed after it got the Wi-Fi JSON
    }

    @Test
    public void addsASubDeviceUnderItsMasterWithoutBluetooth() throws Exception {
        // A master device must already exist in the home before the edit_device_type list can
        // offer it for the sub-device.
        CloudServer.seedDevice("13900000004", "客厅", "YXK-Z/86-FC-B", "YXM-001", "客厅主控");
        MainActivityTab main = loginBySms("13900000004");
        Activity room = roomInfo(main, "水机分控面板");
        fill(room, "客厅分控", "S-01");
        pick(room, R.id.edit_device_type, "客厅主控");
        room.findViewById(R.id.button_confirm_add).performClick();
        // The first confirm only raises the Bluetooth prompt. Once it is accepted, the second
        // confirm moves on to scanning.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick(); // Bluetooth is off: switch it on
        room.findViewById(R.id.button_confirm_add).performClick();
        // Running pause, stop, restart, start and resume during binding checks that the lifecycle
        // does not start a second bind.
        Robolectric.buildActivity(ScanDeviceActivity.class, shadowOf(room).getNextStartedActivity()).setup().visible()
                .pause().stop().restart().start().resume(); // the user looks away and back while it binds
        run("the success dialog", () -> dialogTexts().contains("添加成功"));
        advance(5000);
        // Five more seconds with the success dialog still showing confirm that no second answer
        // replaced it with a failure.
        assertTrue(dialogTexts().contains("添加成功")); // added once, so no second answer fails it
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        advance(3000);
        waitUntil("the sub device on the home tab", () -> texts(main).contains("客厅分控"));
    }

    @Test
    public void aScannedCodeFillsTheDeviceNumber() throws Exception {
        MainActivityTab main = loginBySms("13900000005");
        Activity room = roomInfo(main, "水机主控面板");
        room.findViewById(R.id.iv_scan).performClick();
        // The intent is only peeked, so next(room) can still build the scanner from it, and the
        // same intent later carries the result back.
        Intent scanIntent = shadowOf(room).peekNextStartedActivity();
        QRCodeActivity qr = next(room);
        show(qr, "qr-code");
        pointCameraAt(qr, "YX-QR-0001");
        waitUntil("the scanner to finish", qr::isFinishing);
        // The scanner's result is routed back by hand, as the framework would do, and must land in
        // the device-number field.
        shadowOf(room).receiveResult(scanIntent, shadowOf(qr).getResultCode(), shadowOf(qr).getResultIntent());
        assertEquals("YX-QR-0001", ((TextView) room.findViewById(R.id.editText_device_number)).getText().toString());
    }

    @Test
    public void anEmptyDeviceNumberIsRefused() throws Exception {
        MainActivityTab main = loginBySms("13900000006");
        Activity room = roomInfo(main, "水机主控面板");
        fill(room, "书房面板", "");
        room.findViewById(R.id.button_confirm_add).performClick();
        // An empty number is refused with a toast.
        assertEquals("设备编号（或者设备blue_code）不能为空", ShadowToast.getTextOfLatestToast());
        Intent started = shadowOf(room).peekNextStartedActivity();
        // The check passes if nothing was started, or if what was started is not the Wi-Fi screen.
        assertFalse(started != null && started.getComponent().getClassName().equals(EnterWifiInfoActivity.class.getName()));
    }

    @After
    public void switchDevicesOff() {
        // Clearing advertised devices keeps one test's devices out of the next test's scans.
        BleDeviceStandIn.clear();
    }

    // ---- helpers

    /** From the home tab's add menu: picks the type and goes past its reset steps to the room-info screen. */
    private static EnterRoomInfoActivity roomInfo(MainActivityTab main, String type) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Location, Bluetooth and camera permissions are granted up front, so neither scanning nor
        // the QR button stops at a runtime prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.CAMERA);
        main.findViewById(R.id.addmeun).performClick();
        clickMenu("添加设备");
        Activity types = next(main);
        // The catalogue loads asynchronously, so the type is clicked only after its text appears.
        waitUntil("the type catalogue", () -> texts(types).contains(type));
        click(types.getWindow().getDecorView(), type);
        Activity reset = next(types);
        // The reset screen must show the hold-the-power-key instruction before Next leads on to
        // room info.
        assertTrue(texts(reset).contains("长按设备电源键5秒，直到指示灯快速闪烁"));
        reset.findViewById(R.id.btn_next).performClick();
        return next(reset);
    }

    /** Name, number and the room 客厅. */
    private static void fill(Activity room, String name, String number) {
        ((TextView) room.findViewById(R.id.edit_device_name)).setText(name);
        ((TextView) room.findViewById(R.id.editText_device_number)).setText(number);
        // The room list loads remotely, so pick keeps tapping the field until its popup holds the
        // room.
        pick(room, R.id.edit_room_name, "客厅");
    }

    /** A Bluetooth type through room info and a 5 GHz Wi-Fi (warned) to the provisioning screen. */
    private static Activity provision(MainActivityTab main, String name, String number) throws Exception {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home-5G");
        // 5180 MHz lies in the 5 GHz band. The Wi-Fi screen must show tv_5g_err for it but still
        // let the flow continue.
        shadowOf(info).setFrequency(5180);
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        // Once a device is provisioned the server marks it online, so the home tab later lists it
        // with that state.
        BleDeviceStandIn.onProvisioned = d -> CloudServer.deviceOnline(d.getId());

        Activity room = roomInfo(main, "水机主控面板");
        fill(room, name, number);
        room.findViewById(R.id.button_confirm_add).performClick();
        EnterWifiInfoActivity wifi = next(room);
        // The SSID field is filled from the current connection, not typed.
        assertEquals("Home-5G", ((TextView) wifi.findViewById(R.id.et_wifi)).getText().toString());
        assertEquals(View.VISIBLE, wifi.findViewById(R.id.tv_5g_err).getVisibility());
        ((TextView) wifi.findViewById(R.id.edit_pwd)).setText("secret88");
        wifi.findViewById(R.id.btn_next).performClick();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick(); // Bluetooth is off: switch it on
        wifi.findViewById(R.id.btn_next).performClick();
        return next(wifi);
    }

    /**
     * The camera (CameraX cannot run here) sees a QR code: one grey frame of it goes to the scanner's analyzer,
     * as CameraX's image analysis hands each frame on, and a decoded code goes on to the scanner's result.
     */
    @SuppressWarnings("unchecked")
    private static void pointCameraAt(QRCodeActivity qr, String text) throws Exception {
        int size = 480;
        // The code is drawn at 240x240 and placed at offset 120 inside a 480x480 frame, which
        // leaves a white border of 120 pixels on every side.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        ByteBuffer luma = ByteBuffer.allocate(size * size);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                int cx = x - 120, cy = y - 120;
                // Pixels outside the code square stay white. Inside it, set matrix bits become 0
                // (black) and clear bits become 255 (white).
                boolean dark = cx >= 0 && cy >= 0 && cx < 240 && cy < 240 && code.get(cx, cy);
                luma.put((byte) (dark ? 0 : 255));
            }
        }
        // flip sets the position to 0 and the limit to 480*480, so the analyzer reads the whole
        // plane from its start.
        luma.flip();
        Object plane = Proxy.newProxyInstance(DeviceTest.class.getClassLoader(), new Class<?>[]{ImageProxy.PlaneProxy.class},
                (p, m, a) -> m.getName().equals("getBuffer") ? luma : m.getName().equals("getPixelStride") ? 1 : size);
        ImageProxy frame = (ImageProxy) Proxy.newProxyInstance(DeviceTest.class.getClassLoader(), new Class<?>[]{ImageProxy.class},
                (p, m, a) -> switch (m.getName()) {
                    case "getFormat" -> ImageFormat.YUV_420_888;
                    case "getWidth", "getHeight" -> size;
                    case "getPlanes" -> new ImageProxy.PlaneProxy[]{(ImageProxy.PlaneProxy) plane};
                    default -> null;
                });
        DefaultCameraScan scan = (DefaultCameraScan) qr.getCameraScan();
        // The private analyzer decodes the frame, and its result is posted to the private result
        // live data, the same place a camera frame's result goes.
        Object result = ((Analyzer) field(scan, "mAnalyzer")).analyze(frame, 1);
        ((MutableLiveData<Object>) field(scan, "mResultLiveData")).postValue(result);
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the runtime class itself. Both fields must therefore be
        // declared on DefaultCameraScan's own class and not inherited.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /** Clicks the item of the latest popup menu that shows this text. */
    /** The row of the device list that holds this device name. */
    private static View row(Activity manage, String name) {
        View row = find(manage.getWindow().getDecorView(), name);
        while (row.findViewById(R.id.delete_button) == null) row = (View) row.getParent();
        return row;
    }

    private static void clickMenu(String text) {
        waitUntil("the menu", () -> true);
        // The menu is read from the application's most recent popup window.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(popup.getContentView(), text);
    }

    /** Taps the field, once its list has loaded, and picks this text in the list it pops up. */
    private static void pick(Activity activity, int field, String text) {
        waitUntil("the list with " + text, () -> {
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            if (popup == null || !popup.isShowing()) {
                // While no popup is showing, each round taps the field again, and the condition is
                // checked once more on the next round.
                activity.findViewById(field).performClick(); // nothing pops up until the list has loaded
                return false;
            }
            // 16 ms is roughly one frame at 60 Hz.
            advance(16); // a frame lays the list out
            return find(popup.getContentView(), text) != null;
        });
        // Once the text is laid out in the popup, clickMenu taps it there.
        clickMenu(text);
    }
}
