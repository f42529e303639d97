/*
 * Exercises V1 family management from the main screen's 家庭管理 entry; open logs in, clicks it and
 * waits for the home list. Rows are checked through the texts under R.id.rv. Each home shows its
 * name, then 默认 if it is the default, then ›. Adding a second home as default moves the marker
 * from 我的家 to it, as the two list assertions show. Member tests go into a home, invite by phone,
 * and remove in edit mode through a confirm dialog.
 */
package com.brimeno.yx485.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brimeno.yx485.R;
import com.brimeno.yx485.ui.family.FamilyManagementActivity;
import com.brimeno.yx485.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cloudstub.CloudServer;

/** The older family management screens: the home list, a new home, a home's info and members, an invitation. */
public class FamilyTest extends V1AppTest {

    @Test
    public void listsTheHomesAndAddsOneAsTheDefaultWithAName() throws Exception {
        FamilyManagementActivity family = open("13700002001");
        assertEquals(List.of("我的家", "默认", "›"), texts(family.findViewById(R.id.rv)));
        click(family.getWindow().getDecorView(), "新建家庭");
        // Confirming with an empty name is refused with a toast and the form stays.
        family.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请输入家庭名称", ShadowToast.getTextOfLatestToast());
        Thread.sleep(600); // a button takes one tap per 500 ms
        ((TextView) family.findViewById(R.id.et_name)).setText("海边的家");
        // Marks the new home as default, which the final assertion sees as 默认 moving to it.
        family.findViewById(R.id.ll_set_default).performClick();
        family.findViewById(R.id.btn_confirm).performClick();
        // The form's name field must be gone, so the list that now shows is the reloaded one and
        // not the form.
        run("the list with the new home", () -> family.findViewById(R.id.et_name) == null && texts(family).contains("海边的家"));
        assertEquals(List.of("我的家", "›", "海边的家", "默认", "›"), texts(family.findViewById(R.id.rv)));
    }

    @Test
    public void invitesAMemberAndRemovesHimInEditMode() throws Exception {
        FamilyManagementActivity family = open("13700002002");
        click(family.getWindow().getDecorView(), "我的家");
        run("the members", () -> texts(family).contains("用户2002"));
        RecyclerView members = family.findViewById(R.id.rv);
        // The add-member item is the list's last child.
        members.getChildAt(members.getChildCount() - 1).performClick(); // the add-member item
        run("the invite screen", () -> family.findViewById(R.id.et_phone) != null);
        ((TextView) family.findViewById(R.id.et_phone)).setText("13700002092");
        family.findViewById(R.id.btn_invite).performClick();
        // The invited phone's user shows as a member once the invitation is accepted by the
        // server.
        run("the member invited", () -> texts(family).contains("用户2092"));

        click(family.getWindow().getDecorView(), "编辑");
        click(family.getWindow().getDecorView(), "用户2092");
        // In edit mode, clicking a member opens a delete prompt instead of the member's details.
        assertTrue(dialogTexts().toString(), dialogTexts().contains("删除成员"));
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        run("the member removed", () -> !texts(family).contains("用户2092"));
        assertTrue(texts(family).contains("用户2002"));
    }

    @Test
    public void renamesAHomeInEditModeAndDeletesIt() throws Exception {
        // A second home, so the first one, 我的家, remains once this one is deleted.
        CloudServer.seedHome("13700002003", "老家");
        FamilyManagementActivity family = open("13700002003");
        click(family.getWindow().getDecorView(), "老家");
        run("the members", () -> texts(family).contains("用户2003"));
        click(family.getWindow().getDecorView(), "编辑");
        family.findViewById(R.id.ll_family_name).performClick();
        advance(500); // the dialog fills in the name and focuses the field, then takes what is typed
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.et)).setText("乡下的家");
        // button1 confirms the rename dialog.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        run("the new name", () -> texts(family).contains("乡下的家"));

        family.findViewById(R.id.btn_del_family).performClick();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        // After the delete, the screen returns to a list that still holds the default home.
        run("the list without it", () -> texts(family).contains("我的家") && !texts(family).contains("乡下的家"));
    }

    /** From the V1 main screen's "mine" tab, as a user opens it. */
    private static FamilyManagementActivity open(String phone) throws Exception {
        MainActivity main = loginV1(phone);
        // The entry is found by its text on the V1 main screen.
        click(main.getWindow().getDecorView(), "家庭管理");
        FamilyManagementActivity family = next(main);
        // The wait ensures the default home is listed before any test clicks in it.
        run("the home list", () -> texts(family).contains("我的家"));
        return family;
    }
}
