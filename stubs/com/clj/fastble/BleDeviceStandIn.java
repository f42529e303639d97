// Stand-in for the BLE Wi-Fi provisioning device that BleManager talks to (no radio on the JVM): it follows notes/api.md section 4.
package com.clj.fastble;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * A device that advertises a name. Once notify is on it reports {"s":1,"c":0,"id":""}, takes the
 * Wi-Fi JSON written to it (re-joining split packets) and then reports {"s":5,"c":0,"id":"<id>"},
 * or {"s":5,"c":<errorCode>,"id":""} when it was set up with an error code.
 */
public final class BleDeviceStandIn {
    static final String SERVICE_UUID = "000000ff-0000-1000-8000-00805f9b34fb";
    static final String CHARACTERISTIC_UUID = "0000ff01-0000-1000-8000-00805f9b34fb";
    /** Time the device takes to join the Wi-Fi and the cloud after it got the Wi-Fi JSON. */
    static final long JOIN_MS = 1000;

    private static final List<BleDeviceStandIn> ADVERTISING = new CopyOnWriteArrayList<>();
    private static final Random RANDOM = new Random();

    /** Told about every device that joined (before it notifies s=5): getId() and getWifiJson(). */
    public static volatile Consumer<BleDeviceStandIn> onProvisioned;

    private final String name;
    private final String mac;
    private final String id;
    private final int errorCode;
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();
    private volatile String wifiJson;
    private Consumer<byte[]> notifier;

    private BleDeviceStandIn(String name, int errorCode) {
        this.name = name;
        this.errorCode = errorCode;
        byte[] address = new byte[6];
        RANDOM.nextBytes(address);
        StringBuilder mac = new StringBuilder();
        for (byte b : address) {
            mac.append(mac.length() == 0 ? "" : ":").append(String.format(Locale.ROOT, "%02X", b));
        }
        this.mac = mac.toString();
        this.id = this.mac.replace(":", "");
    }

    /** Starts advertising a device under this name; it provisions successfully. */
    public static BleDeviceStandIn advertise(String name) {
        return advertise(name, 0);
    }

    /** Starts advertising a device under this name; a non-zero errorCode makes it fail after the Wi-Fi JSON. */
    public static BleDeviceStandIn advertise(String name, int errorCode) {
        BleDeviceStandIn device = new BleDeviceStandIn(name, errorCode);
        ADVERTISING.add(device);
        return device;
    }

    /**
     * Switches every device off: the scan stops, links drop and nothing advertises. The state is
     * static, so tests call this between runs.
     */
    public static void clear() {
        BleManager.getInstance().cancelScan();
        BleManager.getInstance().disconnectAllDevice();
        ADVERTISING.clear();
    }

    static List<BleDeviceStandIn> advertising() {
        return ADVERTISING;
    }

    static BleDeviceStandIn find(String mac) {
        for (BleDeviceStandIn device : ADVERTISING) {
            if (device.mac.equals(mac)) {
                return device;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public String getMac() {
        return mac;
    }

    /** The id it reports on success. */
    public String getId() {
        return id;
    }

    /** The Wi-Fi JSON it was given, or null before that. */
    public String getWifiJson() {
        return wifiJson;
    }

    boolean hasCharacteristic(String serviceUuid, String characteristicUuid) {
        return SERVICE_UUID.equalsIgnoreCase(serviceUuid) && CHARACTERISTIC_UUID.equalsIgnoreCase(characteristicUuid);
    }

    void onNotifyEnabled(Consumer<byte[]> notifier) {
        this.notifier = notifier;
        received.reset();
        notifyLater(1, 0, "", 200);
    }

    void onDisconnected() {
        notifier = null;
        received.reset();
    }

    void onWrite(byte[] packet) {
        received.write(packet, 0, packet.length);
        String text = new String(received.toByteArray(), StandardCharsets.UTF_8).trim();
        if (!text.endsWith("}")) {
            return;
        }
        try {
            new JSONObject(text);
        } catch (JSONException e) {
            return;
        }
        received.reset();
        wifiJson = text;
        Consumer<byte[]> session = notifier;
        BleManager.post(() -> {
            if (notifier != session || session == null) {
                return;
            }
            if (errorCode != 0) {
                send(session, 5, errorCode, "");
                return;
            }
            Consumer<BleDeviceStandIn> listener = onProvisioned;
            if (listener != null) {
                listener.accept(this);
            }
            send(session, 5, 0, id);
        }, JOIN_MS);
    }

    private void notifyLater(int step, int code, String id, long delayMs) {
        Consumer<byte[]> session = notifier;
        BleManager.post(() -> {
            if (notifier == session && session != null) {
                send(session, step, code, id);
            }
        }, delayMs);
    }

    private static void send(Consumer<byte[]> session, int step, int code, String id) {
        String json = "{\"s\":" + step + ",\"c\":" + code + ",\"id\":" + JSONObject.quote(id) + "}";
        session.accept(json.getBytes(StandardCharsets.US_ASCII));
    }
}
