/*
 * Tests the scene tab. Automations are listed and toggled, and the second tab lists one-key scenes
 * that are run; every change is checked on the server through CloudServer.sceneStatus. A home
 * whose scenes are cleared shows an empty state, and its button opens the create-scene page for
 * the default home. card finds scenes by their name view and only looks inside visible groups.
 */
package com.brimeno.yx485.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.brimeno.yx485.AppTest;
import com.brimeno.yx485.R;
import com.brimeno.yx485.main.MainActivityTab;
import com.brimeno.yx485.util.LocalCache;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import cloudstub.CloudServer;

/** The scene tab: automations and one-key scenes of the home, switched or run; the empty state. */
public class SceneTest extends AppTest {

    @Test
    public void tabsListTheHomeScenesAndSwitchOrRunThem() throws Exception {
        String phone = "13800005001";
        MainActivityTab main = loginBySms(phone);
        main.findViewById(R.id.navigation_scene).performClick();
        View scenes = sceneTab(main);
        // Cards appear only once the scene request has answered.
        waitUntil("the automations", () -> card(scenes, "夜间自动关机") != null);
        show(main, "scene-automation");
        ToggleButton toggle = card(scenes, "夜间自动关机").findViewById(R.id.btn_toggle);
        // The automation starts switched on, so the click must record it as off on the server.
        assertTrue(toggle.isChecked());
        toggle.performClick();
        waitUntil("the automation switched off", () -> !CloudServer.sceneStatus(phone, "夜间自动关机"));

        ((TabLayout) scenes.findViewById(R.id.tabLayout)).getTabAt(1).select();
        waitUntil("the one-key scenes", () -> card(scenes, "离家模式") != null);
        assertFalse(texts(scenes).contains("夜间自动关机"));
        assertTrue(texts(scenes).contains("回家模式"));
        // Running the scene turns its server status from false to true.
        assertFalse(CloudServer.sceneStatus(phone, "离家模式"));
        card(scenes, "离家模式").findViewById(R.id.btn_action).performClick();
        waitUntil("the scene run", () -> CloudServer.sceneStatus(phone, "离家模式"));
    }

    @Test
    public void aHomeWithNoScenesOffersTheCreateScenePage() {
        String phone = "13800005002";
        MainActivityTab main = loginBySms(phone);
        View scenes = sceneTab(main);
        // the tab loads with the main screen, so its first answer must be in before the scenes go
        waitUntil("the first scenes", () -> card(scenes, "夜间自动关机") != null);
        // The scenes are cleared only after the first answer is in, so that late answer cannot
        // refill the list after the clear.
        CloudServer.clearScenes(phone);
        main.findViewById(R.id.navigation_scene).performClick();
        View empty = scenes.findViewById(R.id.empty_state_layout);
        waitUntil("the empty state", () -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, scenes.findViewById(R.id.recycler_example).getVisibility());

        empty.findViewById(R.id.btn_add_device).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        // The page URL ends with ":" followed by the default home's id.
        assertEquals("https://web.vendor.example/#/scene/:" + LocalCache.getDefaultHome().getId(), page.getStringExtra("url"));
    }

    private static View sceneTab(MainActivityTab main) {
        advance(0);
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SceneFragment).findFirst().orElseThrow().getView();
    }

    /** The shown card of the scene with this name, or null. */
    private static View card(View view, String name) {
        // A name view matches only on exactly equal text, and its parent is taken as the card.
        if (view.getId() == R.id.name && name.equals(((TextView) view).getText().toString())) {
            return (View) view.getParent();
        }
        // Hidden groups are skipped, so cards on the tab that is not selected, or in a hidden
        // list, do not match.
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = card(((ViewGroup) view).getChildAt(i), name);
                if (found != null) return found;
            }
        }
        return null;
    }
}
