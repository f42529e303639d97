/*
 * Robolectric tests of the app's start, built on AppTest's local cloud server and looper helpers.
 * The first test waits until the splash view model has its picture, then moves the looper clock 3
 * s and checks that the login screen is started and can be shown. The second destroys the splash
 * before that time and checks that nothing is started afterwards.
 */
package com.brimeno.yx485;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.brimeno.yx485.login.LoginWithPwdActivity;
import com.brimeno.yx485.login.SplashActivity;
import com.brimeno.yx485.login.viewModel.LoginViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The app's start (also the README's start command): the splash, then the login screen. */
public class AppStartTest extends AppTest {

    @Test
    public void splashLoadsItsPictureThenOpensLoginWithoutStoredLogin() throws Exception {
        // setup runs create, start and resume; visible attaches the window so the screenshot has a
        // size.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().visible().get();
        // Asks for the view model stored under the splash activity as owner.
        LoginViewModel viewModel = new ViewModelProvider(splash).get(LoginViewModel.class);
        // waitUntil runs the looper in real time until the network reply has set the picture.
        waitUntil("the splash picture", () -> viewModel.getSplashPicture().getValue() != null);
        show(splash, "splash");

        // Runs what the splash posted with a delay of up to 3 s.
        advance(3000);
        // getNextStartedActivity takes the recorded intent off the queue.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginWithPwdActivity.class.getName(), next.getComponent().getClassName());
        show(Robolectric.buildActivity(LoginWithPwdActivity.class, next).setup().visible().get(), "login");
    }

    @Test
    public void backOnTheSplashOpensNothingLater() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash is destroyed before any looper time passes.
        splash.pause().stop().destroy(); // back before its 3 s are up
        advance(3000);
        // Null means no activity start was recorded after the splash was gone.
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }
}
