/*
 * Seeds one fresh-air device into the default home, marks its consumables as used, then opens the
 * consumable list from the "me" tab and checks it before and after a replace. The checks read the
 * list's visible texts in order and skip the first two. For each device the order is a status
 * header, the device, then each consumable's percentage, name, days used and action button.
 */
package com.brimeno.yx485.person;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.brimeno.yx485.AppTest;
import com.brimeno.yx485.R;
import com.brimeno.yx485.device.ConsumableActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cloudstub.CloudServer;

/** The default home's consumables, reset or replaced from the list. */
public class ConsumableTest extends AppTest {

    @Test
    public void replacesAWornConsumableAndReloads() throws Exception {
        String device = CloudServer.seedDevice("13800000031", "客厅", "YXK-P/DN-JF-8", "FA0031", "新风");
        CloudServer.useConsumables(device, 1000);
        ConsumableActivity list = PersonTest.open(PersonTest.mine("13800000031"), R.id.layout_consumable, ConsumableActivity.class);
        waitUntil("the consumables", () -> texts(list).contains("更换"));
        show(list, "consumables");
        assertEquals(List.of("有耗材需要更换(1)", "新风", "新风主机", "93%", "初效滤网", "已使用41天", "更换",
                "23%", "高效滤网", "已使用41天", "重置"), texts(list).subList(2, 13));
        // findViewById returns the first btnAction in the tree, which the first assertion shows
        // belongs to the 更换 row. The list is then reloaded with one row left, so the later sublist
        // ends at index 9.
        list.findViewById(R.id.btnAction).performClick();
        waitUntil("the reloaded list", () -> !texts(list).contains("更换"));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("耗材充足(1)", "新风", "新风主机", "0%", "初效滤网", "已使用0天", "重置"), texts(list).subList(2, 9));
    }
}
