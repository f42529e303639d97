/*
 * Checks the message screens opened from the home tab's bell: unread badges per category, a
 * category's list, marking one message read and marking all read. openMessages seeds a device so
 * the account has one device message and one system message, then keeps the counts screen's
 * controller in a field. JUnit makes a new instance for each test, so that field belongs to a
 * single test. Pausing and resuming the controller stands for coming back to the counts screen,
 * which is when the badges are expected to refresh.
 */
package com.brimeno.yx485.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import cloudstub.CloudServer;
import com.brimeno.yx485.AppTest;
import com.brimeno.yx485.R;
import com.brimeno.yx485.main.MainActivityTab;
import com.brimeno.yx485.webview.WebViewActivity;

/** Messages from the home tab's bell: unread counts per category, a category's list, read one, read all. */
public class MessageTest extends AppTest {

    private MainActivityTab tab;
    private ActivityController<MessageListActivity> counts;


    /** A user with a device (a device message) and his home's welcome (a system message) opens "消息". */
    private MessageListActivity openMessages(String phone) {
        // Seeding a device gives one device message, and the home's welcome gives one system
        // message.
        CloudServer.seedDevice(phone, "客厅", "YXK-Z/86-FC-B", "M" + phone, "客厅面板");
        tab = loginBySms(phone);
        tab.findViewById(R.id.message).performClick();
        counts = Robolectric.buildActivity(MessageListActivity.class, shadowOf(tab).getNextStartedActivity()).setup().visible();
        MessageListActivity list = counts.get();
        // The device badge turning visible shows that the counts have loaded.
        waitUntil("the unread counts", () -> list.findViewById(R.id.devicenumber).getVisibility() == View.VISIBLE);
        return list;
    }

    private static String shown(MessageListActivity list, int id) {
        TextView v = list.findViewById(id);
        // A hidden badge reads as an empty string, so "" means no unread messages in that
        // category.
        return v.getVisibility() == View.VISIBLE ? v.getText().toString() : "";
    }

    private MessageContentListActivity openCategory(MessageListActivity list, int row, String firstTitle) {
        list.findViewById(row).performClick();
        MessageContentListActivity content = Robolectric.buildActivity(MessageContentListActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().visible().get();
        waitUntil("the category's messages", () -> texts(content).contains(firstTitle));
        return content;
    }

    @Test
    public void tappingAMessageMarksItReadAndOpensItsPage() throws Exception {
        MessageListActivity list = openMessages("13800009001");
        assertEquals("1", shown(list, R.id.sysnumber));
        assertEquals("1", shown(list, R.id.devicenumber));
        // No action messages exist, so its badge stays hidden.
        assertEquals("", shown(list, R.id.actionnumber));
        assertTrue(texts(list).contains("设备「客厅面板」已添加到「客厅」"));
        show(list, "messages");

        MessageContentListActivity content = openCategory(list, R.id.syslayout, "欢迎使用");
        assertEquals(View.VISIBLE, content.findViewById(R.id.message_unread).getVisibility());
        // The click searches inside the message list for the row's title.
        click(content.findViewById(R.id.rv_message_content), "欢迎使用");
        Intent page = shadowOf(content).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        MessageViewModel marks = new ViewModelProvider(content).get(MessageViewModel.class);
        // Opening the page and marking the message read are separate, so the test waits for the
        // view model's read result.
        waitUntil("the message marked read", () -> Boolean.TRUE.equals(marks.getReadResult().getValue()));

        counts.pause().resume(); // back on the counts screen
        // Only the system badge clears, and the device count is left as it was.
        waitUntil("the system count to fall", () -> shown(list, R.id.sysnumber).isEmpty());
        assertEquals("1", shown(list, R.id.devicenumber));
    }

    @Test
    public void readAllClearsACategory() {
        MessageListActivity list = openMessages("13800009002");
        MessageContentListActivity content = openCategory(list, R.id.devicelayout, "设备通知");
        RecyclerView rows = content.findViewById(R.id.rv_message_content);
        // The first row's unread dot is visible before "全部已读" is tapped.
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.message_unread).getVisibility());

        click(content.getWindow().getDecorView(), "全部已读");
        // Both the success toast and the row's dot turning GONE must hold, so the list is known to
        // have redrawn.
        waitUntil("the read state", () -> "全部已读成功".equals(ShadowToast.getTextOfLatestToast())
                && rows.getChildAt(0).findViewById(R.id.message_unread).getVisibility() == View.GONE);

        counts.pause().resume();
        waitUntil("the device count to fall", () -> shown(list, R.id.devicenumber).isEmpty());
        // Marking the device category read leaves the system count as it was.
        assertEquals("1", shown(list, R.id.sysnumber));
    }
}
