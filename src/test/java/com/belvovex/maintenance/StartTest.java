/*
 * Covers start-up, from launch to the main screen. logIn launches the app, accepts the notice
 * dialog, submits the login form and waits for its outcome; RescueTest reuses it to reach the main
 * screen. shownTab reads which fragment the bottom navigation is showing.
 */
package com.belvovex.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belvovex.maintenance.ui.home.MainFragment;
import com.belvovex.maintenance.ui.login.LoginActivity;
import com.belvovex.maintenance.ui.me.MeFragment;
import com.belvovex.maintenance.ui.message.MessageFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The start: the launcher, the privacy notice, login, and the main screen's three tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends ServerTestBase {

    /** Launches the app, agrees to the notice and logs in; returns the activity started next. */
    static Intent logIn(String password) throws Exception {
        // Location permission is granted before launch, ahead of the app's start-up code.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity login = AppStart.launch();
        // The notice dialog must be accepted before the login form can be used.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSure).performClick();
        ((EditText) login.findViewById(R.id.etAccount)).setText("zhangsan");
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.tvLogin).performClick();
        // A toast means login failed, so an empty Intent with no component is returned; otherwise
        // the started activity's intent is returned, and null keeps the wait going.
        return await(() -> ShadowToast.getLatestToast() != null ? new Intent() : shadowOf(login).getNextStartedActivity());
    }

    static Fragment shownTab(FragmentActivity main) {
        // Idles so that a navigation change has been committed before the tab is read.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The nav host's primary navigation fragment is the tab currently shown.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void seededUserReachesTheMainScreenWithItsThreeTabs() throws Exception {
        Intent next = logIn("123456");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Login has stored the seeded user's id "1".
        assertEquals("1", AppSetting.getUserId());
        FragmentActivity main = (FragmentActivity) AppStart.start(next);
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        assertEquals(3, nav.getMenu().size());
        assertTrue(shownTab(main) instanceof MainFragment);
        nav.setSelectedItemId(R.id.navigation_message);
        assertTrue(shownTab(main) instanceof MessageFragment);
        nav.setSelectedItemId(R.id.navigation_me);
        assertTrue(shownTab(main) instanceof MeFragment);
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() throws Exception {
        Intent next = logIn("wrong");
        // The empty Intent from a failed login has no component, and the server's message is shown
        // as a toast.
        assertEquals(null, next.getComponent());
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
    }
}
