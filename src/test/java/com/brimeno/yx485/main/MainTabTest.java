/*
 * Exercises the main tab screen after an SMS login: init with the push client id, loading the
 * user, the home switcher popup, mapping the tabs to pages, and a start from the splash screen
 * with a stored login. The tests read MainViewModel through a ViewModelProvider on the activity,
 * which hands back the instance the activity itself uses, and then wait on its LiveData values.
 */
package com.brimeno.yx485.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import cloudstub.CloudServer;
import com.brimeno.yx485.AppTest;
import com.brimeno.yx485.R;
import com.brimeno.yx485.login.SplashActivity;
import com.brimeno.yx485.util.LocalCache;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The main tab shell: push id and init, user and homes, the home switcher, the tabs, and a start with a stored login. */
public class MainTabTest extends AppTest {

    @Test
    public void initsWithThePushIdLoadsTheUserAndSwitchesTabs() {
        MainActivityTab tab = loginBySms("13900000001");
        // The push client registers first and the init is retried, so the test advances twice
        // before waiting for the init result.
        advance(1000); // the push client registers, then the retried init finds its id
        advance(1000);
        MainViewModel viewModel = new ViewModelProvider(tab).get(MainViewModel.class);
        waitUntil("init", () -> Boolean.TRUE.equals(viewModel.getInitResult().getValue()));
        assertNotEquals("", LocalCache.getCid());
        // The server's stored app info for this phone must contain the push id the app cached.
        assertTrue(CloudServer.appInfo("13900000001").contains(LocalCache.getCid()));
        waitUntil("the user", () -> LocalCache.getUserInfo() != null);
        assertEquals("13900000001", LocalCache.getUserInfo().phone);

        tab.findViewById(R.id.navigation_mine).performClick();
        // The tabs map to pager pages: mine is page 3 and scene is page 1.
        assertEquals(3, ((ViewPager2) tab.findViewById(R.id.pager)).getCurrentItem());
        tab.findViewById(R.id.navigation_scene).performClick();
        assertEquals(1, ((ViewPager2) tab.findViewById(R.id.pager)).getCurrentItem());
    }

    @Test
    public void homeSwitcherListsTheHomesAndSetsTheDefault() {
        // Seeding before login gives the account a second home beside its default "我的家".
        CloudServer.seedHome("13900000002", "海边小屋");
        MainActivityTab tab = loginBySms("13900000002");
        TextView home = tab.findViewById(R.id.jiating);
        waitUntil("the default home", () -> "我的家".equals(home.getText().toString()));
        MainViewModel viewModel = new ViewModelProvider(tab).get(MainViewModel.class);
        waitUntil("the home list", () -> viewModel.getHomeList().getValue() != null);

        home.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        advance(100);
        // The popup lists the homes in the order shown, with the default first.
        assertEquals(List.of("我的家", "海边小屋"), texts(popup.getContentView()));
        click(popup.getContentView(), "海边小屋");
        waitUntil("the new default home", () -> "海边小屋".equals(home.getText().toString()));

        CloudServer.seedHome("13900000002", "山间木屋");
        // loadHomeList is called directly to re-fetch, which makes the third seeded home appear in
        // the next popup.
        viewModel.loadHomeList(); // as each return to the main screen does
        waitUntil("the third home", () -> viewModel.getHomeList().getValue().size() == 3);
        home.performClick();
        advance(100);
        assertEquals(List.of("我的家", "海边小屋", "山间木屋"), texts(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()));
    }

    @Test
    public void storedLoginStartsAtTheMainScreenAndRefreshesTheToken() {
        loginBySms("13900000003");
        // Once the user has loaded, the token noted next is the one the login's refresh left.
        waitUntil("the user", () -> LocalCache.getUserInfo() != null); // the refresh has answered by now
        String token = LocalCache.getToken();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash screen starts the main screen only after some delay, so time is advanced
        // before its intent is read.
        advance(3000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivityTab.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(MainActivityTab.class, next).setup().visible().get();
        // Opening the main screen with a stored login replaces the token.
        waitUntil("the refreshed token", () -> !token.equals(LocalCache.getToken()));
        assertTrue(LocalCache.verifyLoginState());
    }
}
