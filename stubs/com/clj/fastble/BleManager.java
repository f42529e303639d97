// Stand-in for FastBle's BleManager (library not served; no radio on the JVM): scans for, connects to and talks to BleDeviceStandIn devices, with callbacks posted on the main looper; only the members the app calls.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BleManager {
    private static final BleManager INSTANCE = new BleManager();
    private static final int SPLIT_SIZE = 20;
    private static final long DISCOVER_EVERY_MS = 500;

    private Application context;
    private BleScanRuleConfig scanRule = new BleScanRuleConfig.Builder().build();
    private BleScanState scanState = BleScanState.STATE_IDLE;
    private int scanSession;
    private BleScanCallback scanCallback;
    private final List<BleDevice> scanResults = new ArrayList<>();
    private final Map<String, Connection> connections = new LinkedHashMap<>();

    private static final class Connection {
        final BleDevice device;
        final BleDeviceStandIn peer;
        final BleGattCallback callback;

        Connection(BleDevice device, BleDeviceStandIn peer, BleGattCallback callback) {
            this.device = device;
            this.peer = peer;
            this.callback = callback;
        }
    }

    public static BleManager getInstance() {
        return INSTANCE;
    }

    static void post(Runnable task, long delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMs);
    }

    public void init(Application app) {
        context = app;
    }

    // Nothing is logged by the stand-in.
    public BleManager enableLog(boolean enable) {
        return this;
    }

    @SuppressWarnings("deprecation")
    private BluetoothAdapter adapter() {
        if (context == null) {
            return BluetoothAdapter.getDefaultAdapter();
        }
        BluetoothManager manager = context.getSystemService(BluetoothManager.class);
        return manager == null ? null : manager.getAdapter();
    }

    @SuppressWarnings("MissingPermission")
    public boolean isBlueEnable() {
        BluetoothAdapter adapter = adapter();
        return adapter != null && adapter.isEnabled();
    }

    @SuppressWarnings({"deprecation", "MissingPermission"})
    public void enableBluetooth() {
        BluetoothAdapter adapter = adapter();
        if (adapter != null) {
            adapter.enable();
        }
    }

    public void initScanRule(BleScanRuleConfig config) {
        scanRule = config;
    }

    public BleScanState getScanSate() {
        return scanState;
    }

    /**
     * A null callback fails here with a NullPointerException, whereas FastBle's scan throws an
     * IllegalArgumentException for a null callback before doing anything else.
     */
    public void scan(BleScanCallback callback) {
        if (!isBlueEnable() || scanState == BleScanState.STATE_SCANNING) {
            callback.onScanStarted(false);
            return;
        }
        scanState = BleScanState.STATE_SCANNING;
        int session = ++scanSession;
        scanCallback = callback;
        scanResults.clear();
        callback.onScanStarted(true);
        post(() -> discover(session), DISCOVER_EVERY_MS);
        post(() -> {
            if (session == scanSession) {
                cancelScan();
            }
        }, scanRule.getScanTimeOut());
    }

    private void discover(int session) {
        for (BleDeviceStandIn peer : BleDeviceStandIn.advertising()) {
            if (session != scanSession || !isBlueEnable()) {
                return;
            }
            if (!scanRule.matches(peer.getName()) || connections.containsKey(peer.getMac())
                    || (!scanRule.isCanRepeatFound() && found(peer.getMac()))) {
                continue;
            }
            // Every found device reports a fixed RSSI of -50 in this stub, whereas FastBle passes
            // the signal strength measured for the received advertisement.
            BleDevice device = new BleDevice(peer.getName(), peer.getMac(), -50);
            scanResults.add(device);
            scanCallback.onScanning(device);
        }
        if (session == scanSession) {
            post(() -> discover(session), DISCOVER_EVERY_MS);
        }
    }

    private boolean found(String mac) {
        for (BleDevice device : scanResults) {
            if (device.getMac().equals(mac)) {
                return true;
            }
        }
        return false;
    }

    public void cancelScan() {
        if (scanState != BleScanState.STATE_SCANNING) {
            return;
        }
        scanState = BleScanState.STATE_IDLE;
        scanSession++;
        BleScanCallback callback = scanCallback;
        List<BleDevice> results = new ArrayList<>(scanResults);
        scanCallback = null;
        post(() -> callback.onScanFinished(results), 0);
    }

    public void connect(BleDevice device, BleGattCallback callback) {
        if (!isBlueEnable()) {
            callback.onConnectFail(device, new BleException(BleException.ERROR_CODE_OTHER, "Bluetooth not enable!"));
            return;
        }
        callback.onStartConnect();
        post(() -> {
            BleDeviceStandIn peer = BleDeviceStandIn.find(device.getMac());
            if (peer == null || !isBlueEnable()) {
                callback.onConnectFail(device, new BleException(BleException.ERROR_CODE_GATT, "Gatt Exception Occurred!"));
                return;
            }
            connections.put(device.getMac(), new Connection(device, peer, callback));
            callback.onConnectSuccess(device, null, BluetoothGatt.GATT_SUCCESS);
        }, 200);
    }

    private Connection connection(BleDevice device) {
        return device == null ? null : connections.get(device.getMac());
    }

    public boolean isConnected(BleDevice device) {
        return connection(device) != null;
    }

    public List<BleDevice> getAllConnectedDevice() {
        List<BleDevice> devices = new ArrayList<>();
        for (Connection c : connections.values()) {
            devices.add(c.device);
        }
        return devices;
    }

    public void disconnect(BleDevice device) {
        Connection c = connection(device);
        if (c == null) {
            return;
        }
        connections.remove(c.device.getMac());
        c.peer.onDisconnected();
        // onDisConnected gets a null gatt in this stub, whereas FastBle passes the device's
        // BluetoothGatt.
        post(() -> c.callback.onDisConnected(true, c.device, null, BluetoothGatt.GATT_SUCCESS), 50);
    }

    public void disconnectAllDevice() {
        for (Connection c : new ArrayList<>(connections.values())) {
            disconnect(c.device);
        }
    }

    public void setMtu(BleDevice device, int mtu, BleMtuChangedCallback callback) {
        if (mtu > 512 || mtu < 23) {
            callback.onSetMTUFailure(new BleException(BleException.ERROR_CODE_OTHER, "requiredMtu should be between 23 and 512"));
            return;
        }
        Connection c = connection(device);
        post(() -> {
            if (c == null || connections.get(c.device.getMac()) != c) {
                callback.onSetMTUFailure(new BleException(BleException.ERROR_CODE_OTHER, "This device not connect!"));
            } else {
                callback.onMtuChanged(mtu);
            }
        }, 50);
    }

    public void notify(BleDevice device, String uuidService, String uuidNotify, BleNotifyCallback callback) {
        Connection c = connection(device);
        if (c == null) {
            callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "This device not connect!"));
            return;
        }
        post(() -> {
            if (connections.get(c.device.getMac()) != c || !c.peer.hasCharacteristic(uuidService, uuidNotify)) {
                callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support notify!"));
                return;
            }
            callback.onNotifySuccess();
            c.peer.onNotifyEnabled(data -> {
                if (connections.get(c.device.getMac()) == c) {
                    callback.onCharacteristicChanged(data);
                }
            });
        }, 50);
    }

    public void writeData(BleDevice device, String uuidService, String uuidWrite, byte[] data, boolean split,
                          BleWriteCallback callback) {
        Connection c = connection(device);
        if (data == null || c == null || !c.peer.hasCharacteristic(uuidService, uuidWrite)) {
            callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER,
                    data == null ? "data is Null!" : c == null ? "This device not connect!" : "this characteristic not support write!"));
            return;
        }
        List<byte[]> packets = new ArrayList<>();
        if (split) {
            for (int from = 0; from < data.length; from += SPLIT_SIZE) {
                packets.add(Arrays.copyOfRange(data, from, Math.min(from + SPLIT_SIZE, data.length)));
            }
        } else {
            packets = Collections.singletonList(data);
        }
        int total = packets.size();
        boolean[] failed = {false};
        for (int i = 0; i < total; i++) {
            byte[] packet = packets.get(i);
            int current = i + 1;
            // Each packet is reported as written on its own fixed timer (packet n at 20·n ms, e.g.
            // the third at 60 ms), whereas FastBle by default sends the next split packet only
            // after the previous write succeeds.
            post(() -> {
                if (failed[0]) {
                    return;
                }
                if (connections.get(c.device.getMac()) != c) {
                    failed[0] = true;
                    callback.onWriteFailure(new BleException(BleException.ERROR_CODE_GATT, "Gatt Exception Occurred!"));
                    return;
                }
                c.peer.onWrite(packet);
                callback.onWriteSuccess(current, total, packet);
            }, 20L * current);
        }
    }
}
