/*
 * Logs in, opens room management through the home tab's list-menu popup, and checks adding a room,
 * refusing a blank name, deleting, drag reordering and a room's device settings against the cloud
 * server. openRooms stores the main tab in the tab field. The device-settings test reads that
 * field afterwards to see its changes reach the home tab. Each test starts from the default home's
 * rooms, and openRooms waits for both 客厅 on the home tab and 次卧 in the list before returning.
 */
package com.brimeno.yx485.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import cloudstub.CloudServer;
import com.brimeno.yx485.AppTest;
import com.brimeno.yx485.R;
import com.brimeno.yx485.main.MainActivityTab;

/** Room management from the home tab's list menu: list, add, delete, reorder, and a room's devices. */
public class RoomTest extends AppTest {

    /**
     * Set by each openRooms call and read after the room screens have done their work.
     */
    private MainActivityTab tab;


    /** Logs in and opens "房间管理" from the home tab's list menu. */
    private RoomManageActivity openRooms(String phone) {
        tab = loginBySms(phone);
        waitUntil("the home's rooms", () -> texts(tab).contains("客厅"));
        tab.findViewById(R.id.listmeun).performClick();
        // Runs the pending main-thread work so the popup exists before its content view is read.
        advance(0);
        click(shadowOf(tab.getApplication()).getLatestPopupWindow().getContentView(), "房间管理");
        Intent intent = shadowOf(tab).getNextStartedActivity();
        // Built from the intent the menu click started, so the screen gets whatever the home tab
        // passed it.
        RoomManageActivity rooms = Robolectric.buildActivity(RoomManageActivity.class, intent).setup().visible().get();
        waitUntil("the room list", () -> texts(rooms).contains("次卧"));
        return rooms;
    }

    @Test
    public void listsTheHomesRoomsAndAddsOne() throws Exception {
        RoomManageActivity rooms = openRooms("13800008001");
        assertTrue(texts(rooms).containsAll(List.of("客厅", "主卧", "次卧")));
        click(rooms.getWindow().getDecorView(), "添加房间");
        ((TextView) dialog().findViewById(R.id.room_name)).setText("书房");
        dialog().findViewById(R.id.btn_ok).performClick();
        waitUntil("the new room", () -> texts(rooms).contains("书房"));
        show(rooms, "room-manage");
    }

    @Test
    public void anEmptyRoomNameIsRefused() {
        RoomManageActivity rooms = openRooms("13800008002");
        click(rooms.getWindow().getDecorView(), "添加房间");
        ((TextView) dialog().findViewById(R.id.room_name)).setText("  ");
        dialog().findViewById(R.id.btn_ok).performClick();
        assertEquals("请输入房间名称", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void editDeletesARoom() {
        RoomManageActivity rooms = openRooms("13800008003");
        click(rooms.getWindow().getDecorView(), "编辑");
        RecyclerView list = rooms.findViewById(R.id.recyclerView);
        list.getChildAt(2).findViewById(R.id.room_icon).performClick(); // the third row: 次卧
        // Confirms the delete prompt that the row's icon opened in edit mode.
        dialog().findViewById(R.id.btn_ok).performClick();
        waitUntil("the room gone", () -> !texts(rooms).contains("次卧"));
        assertTrue(texts(rooms).containsAll(List.of("客厅", "主卧")));
    }

    @Test
    public void dragReordersRooms() throws Exception {
        RoomManageActivity rooms = openRooms("13800008004");
        click(rooms.getWindow().getDecorView(), "编辑");
        RecyclerView list = rooms.findViewById(R.id.recyclerView);
        // The callback the fragment installed on its ItemTouchHelper, called as a drag of 客厅 over 主卧 then 次卧 does.
        ItemTouchHelper helper = (ItemTouchHelper) list.getItemDecorationAt(0);
        // mCallback is a private field of ItemTouchHelper, so reflection is the only way the test
        // reaches the installed callback.
        Field field = ItemTouchHelper.class.getDeclaredField("mCallback");
        field.setAccessible(true);
        ItemTouchHelper.Callback callback = (ItemTouchHelper.Callback) field.get(helper);
        RoomViewModel viewModel = new ViewModelProvider(rooms).get(RoomViewModel.class);
        // The wait below compares by identity, so any new list the reload posts ends it, even with
        // equal contents.
        List<?> before = viewModel.getRoomList().getValue();
        // The same holder is moved twice. [客厅, 主卧, 次卧] becomes [主卧, 客厅, 次卧] after the first onMove
        // and [主卧, 次卧, 客厅] after the second.
        RecyclerView.ViewHolder dragged = list.findViewHolderForAdapterPosition(0);
        callback.onMove(list, dragged, list.findViewHolderForAdapterPosition(1));
        callback.onMove(list, dragged, list.findViewHolderForAdapterPosition(2));
        // clearView is the drop that ends the drag, after which the new order is sent.
        callback.clearView(list, dragged);

        // The order is sent, then the list is reloaded from the cloud.
        waitUntil("the reloaded list", () -> viewModel.getRoomList().getValue() != before);
        List<String> t = texts(rooms);
        // The full text list is the failure message, so a wrong order shows what was displayed.
        assertTrue(t.toString(), t.indexOf("主卧") < t.indexOf("次卧") && t.indexOf("次卧") < t.indexOf("客厅"));
    }

    @Test
    public void setDeviceRenamesTheRoomAndMovesDevices() throws Exception {
        // One device in 客厅 and one with no room, giving 客厅 the "1个设备" entry and an unassigned
        // device to move in.
        CloudServer.seedDevice("13800008005", "客厅", "YXK-Z/86-FC-B", "D8005A", "客厅面板");
        CloudServer.seedDevice("13800008005", null, "YXK-P/DN-JF-8", "D8005B", "新风主机");
        RoomManageActivity rooms = openRooms("13800008005");
        click(rooms.getWindow().getDecorView(), "1个设备");
        RoomSetDeviceActivity set = Robolectric.buildActivity(RoomSetDeviceActivity.class,
                shadowOf(rooms).getNextStartedActivity()).setup().visible().get();
        waitUntil("the room's devices", () -> texts(set).contains("新风主机"));

        set.findViewById(R.id.room_name).performClick();
        ((TextView) dialog().findViewById(R.id.room_name)).setText("起居室");
        dialog().findViewById(R.id.btn_ok).performClick();
        RecyclerView in = set.findViewById(R.id.roomDevicesRecyclerView);
        RecyclerView out = set.findViewById(R.id.nonRoomDevicesRecyclerView);
        in.getChildAt(0).findViewById(R.id.devicepuls).performClick(); // 客厅面板 out
        // Each click's list change is allowed to land before the other list's first child is read.
        shadowOf(set.getMainLooper()).idle();
        out.getChildAt(0).findViewById(R.id.deviceadd).performClick(); // 新风主机 in
        shadowOf(set.getMainLooper()).idle();
        // The title's right button saves the new name and both moves together.
        set.findViewById(R.id.btn_title_right).performClick();
        waitUntil("the save", () -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        show(set, "room-set-device");

        advance(3000); // the home tab's refresh
        waitUntil("the renamed room on the home tab", () -> texts(tab).contains("起居室"));
        waitUntil("its device", () -> texts(tab).contains("新风主机"));
        // The panel moved out of the room must no longer show on the home tab.
        assertFalse(texts(tab).contains("客厅面板"));
    }
}
