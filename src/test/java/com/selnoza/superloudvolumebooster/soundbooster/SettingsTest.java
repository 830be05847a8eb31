/*
 * Opens the settings page of MainActivity_ under Robolectric before each test, finding its view
 * among the fragments of the support fragment manager. The tests then tap the page's controls and
 * check side effects through shadows and Preferences. One test checks that the profile switch
 * starts or stops ProfileService_ and saves the choice. The other checks that share opens a
 * plain-text chooser and that privacy respects a 1000 ms tap guard. The clock is advanced with
 * idleFor, so the guard is driven by the looper's time, not by real time.
 */
package com.selnoza.superloudvolumebooster.soundbooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.selnoza.superloudvolumebooster.soundbooster.Services.ProfileService_;
import com.selnoza.superloudvolumebooster.soundbooster.ui.Preferences;
import com.selnoza.superloudvolumebooster.soundbooster.ui.activities.MainActivity_;
import com.selnoza.superloudvolumebooster.soundbooster.ui.activities.PolicyActivity;
import com.selnoza.superloudvolumebooster.soundbooster.ui.fragments.SettingFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;

/** The settings page of the main screen: profile notification switch, share and privacy. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private View page;

    @Before
    public void openSettings() {
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        main.findViewById(R.id.ivSettings).performClick();
        // Also puts the clock past the page's 1000 ms tap guard, as on a device up for a while.
        idle(Duration.ofSeconds(2));
        // Picks the SettingFragment's view; if no such fragment were attached, page would stay
        // null and each test would fail on its first lookup.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SettingFragment) page = fragment.requireView();
        }
    }

    @Test
    public void profileSwitch_startsAndStopsTheNotificationService_andSavesTheChoice() {
        View toggle = page.findViewById(R.id.ivSwitch);
        // The switch starts off, so the first tap below is the one that turns the profile on.
        assertFalse(toggle.isSelected());

        toggle.performClick();
        // The first tap must both queue a start of ProfileService_ and save true, so the starting
        // and the saving happen together.
        assertEquals(ProfileService_.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertTrue(Preferences.getProfileEnable(app));

        // The device now lists the service as running.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, ProfileService_.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));

        // With the service listed as running, the second tap must stop it, save false and show the
        // switch off again.
        toggle.performClick();
        assertEquals(ProfileService_.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertFalse(Preferences.getProfileEnable(app));
        assertFalse(toggle.isSelected());
    }

    @Test
    public void share_opensChooserWithTextAndLink_thenPrivacyOpensPolicyOnceTheGuardHasPassed() {
        page.findViewById(R.id.ivShare).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The shared text must hold a link ending in details?id= followed by this app's package
        // name.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + app.getPackageName()));

        // A second tap within 1000 ms is ignored.
        page.findViewById(R.id.ivPrivacy).performClick();
        // Null here means no activity was started: the share tap began the guard period and this
        // tap fell inside it.
        assertNull(shadowOf(app).getNextStartedActivity());

        // Exactly 1000 ms is enough, so the guard lets a tap through once a full second has
        // passed.
        idle(Duration.ofMillis(1000));
        page.findViewById(R.id.ivPrivacy).performClick();
        assertEquals(PolicyActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    private static void idle(Duration duration) {
        // Moves the main looper's clock forward by the duration and runs whatever falls due on the
        // way.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }
}
