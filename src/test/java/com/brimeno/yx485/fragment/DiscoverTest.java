/*
 * Logs in, opens the discover tab and waits until the recommended goods and the banners have
 * loaded. It then checks which goods are listed. Each banner, entry and goods row is clicked
 * through open, which reads the url extra of the web screen the click starts.
 */
package com.brimeno.yx485.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import com.brimeno.yx485.AppTest;
import com.brimeno.yx485.R;
import com.brimeno.yx485.main.MainActivityTab;

import org.junit.Test;

import java.util.List;

/** The discover tab: banners, the four entries and the recommended goods, each opening its web page. */
public class DiscoverTest extends AppTest {

    @Test
    public void bannersEntriesAndRecommendedGoodsOpenTheirPages() throws Exception {
        MainActivityTab main = loginBySms("13800005101");
        main.findViewById(R.id.navigation_discover).performClick();
        advance(0);
        // The fragment is found by its type among those the activity's fragment manager holds, and
        // its view is where the tab's widgets live.
        View discover = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DiscoverFragment).findFirst().orElseThrow().getView();
        ViewGroup goods = discover.findViewById(R.id.recycler_example);
        waitUntil("the recommended goods", () -> texts(goods).contains("全屋新风主机"));
        // banner_image can be found only after the banners have loaded.
        waitUntil("the banners", () -> discover.findViewById(R.id.banner_image) != null);
        show(main, "discover");
        assertTrue(texts(goods).containsAll(List.of("智能温控面板", "￥299", "￥1599")));
        // This item must not be among the recommended rows.
        assertFalse(texts(goods).contains("新风初效滤网"));

        assertEquals("https://web.vendor.example/#/findMore/serviceHome", open(main, discover.findViewById(R.id.banner_image)));
        assertEquals("https://web.vendor.example/#/findMore/serviceHome", open(main, discover.findViewById(R.id.fuwu)));
        assertEquals("https://web.vendor.example/#/findMore/mallHome", open(main, discover.findViewById(R.id.shangcheng)));
        assertEquals("https://web.vendor.example/#/findMore/activityHome", open(main, discover.findViewById(R.id.huodong)));
        assertEquals("https://web.vendor.example/#/findMore/moreHome", open(main, discover.findViewById(R.id.gengduo)));
        // The second goods row must lead to the mall page.
        assertEquals("https://web.vendor.example/#/findMore/mallHome", open(main, goods.getChildAt(1)));
    }

    /** Clicks the view and returns the page the web screen it starts is asked to load. */
    private static String open(MainActivityTab main, View view) {
        // performClick returns true only when a click listener ran. getNextStartedActivity removes
        // the intent it returns, so every call sees the intent its own click started.
        assertTrue(view.performClick());
        return shadowOf(main).getNextStartedActivity().getStringExtra("url");
    }
}
