/*
 * Drives the booster and profile flows end to end under Robolectric, against the shadow
 * AudioManager and NotificationManager. Each test starts with every stream at START_LEVEL, then
 * taps a page of MainActivity_ or a notification button. runBoosting then builds BoostingActivity
 * with policy access granted and advances the main looper past its countdown. It checks that the
 * activity finished and opened SuccessActivity, and returns that screen so its message can be
 * read. Started activities come off the shadow application's queue one at a time. Each
 * getNextStartedActivity therefore consumes the intent the previous step launched, and a leftover
 * intent would shift every later check.
 */
package com.selnoza.superloudvolumebooster.soundbooster;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.selnoza.superloudvolumebooster.soundbooster.Services.ProfileService;
import com.selnoza.superloudvolumebooster.soundbooster.Services.ProfileService_;
import com.selnoza.superloudvolumebooster.soundbooster.enums.Profiles;
import com.selnoza.superloudvolumebooster.soundbooster.ui.Preferences;
import com.selnoza.superloudvolumebooster.soundbooster.ui.activities.ActivatingActivity;
import com.selnoza.superloudvolumebooster.soundbooster.ui.activities.BoostingActivity;
import com.selnoza.superloudvolumebooster.soundbooster.ui.activities.MainActivity_;
import com.selnoza.superloudvolumebooster.soundbooster.ui.activities.SuccessActivity;
import com.selnoza.superloudvolumebooster.soundbooster.ui.fragments.BoosterFragment_;
import com.selnoza.superloudvolumebooster.soundbooster.ui.fragments.ProfileFragment_;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** Booster page, profiles page and profile notification, through BoostingActivity to SuccessActivity. */
@RunWith(RobolectricTestRunner.class)
public class BoostingTest {
    /** Streams in the order of Profiles.level: notification, ring, alarm, system, music. */
    private static final int[] STREAMS = {AudioManager.STREAM_NOTIFICATION, AudioManager.STREAM_RING,
            AudioManager.STREAM_ALARM, AudioManager.STREAM_SYSTEM, AudioManager.STREAM_MUSIC};
    /**
     * Any level other than 0 or a stream's max lets a test tell a raised, silenced or untouched
     * stream apart.
     */
    private static final int START_LEVEL = 3;

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The shadow AudioManager keeps the levels setUp writes, and the assertions read them back.
     */
    private final AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);

    @Before
    public void setUp() {
        // The device: every stream at a low level; the clock well past the pages' 1000 ms tap guard.
        for (int stream : STREAMS) audio.setStreamVolume(stream, START_LEVEL, 0);
        idle(Duration.ofSeconds(2));
    }

    @Test
    public void booster_raisesChosenStreamsToMax_andReportsFirstRaise() {
        ActivityController<MainActivity_> main = Robolectric.buildActivity(MainActivity_.class).setup();
        // Lets the pager create and attach its pages before the test looks them up.
        idle(Duration.ofSeconds(1));
        View page = page(main.get(), BoosterFragment_.class);
        // With no stream chosen, the switch must start nothing. The assertion reads the queue
        // right after this tap.
        page.findViewById(R.id.ivSwitch).performClick();
        assertNull("no stream chosen yet", shadowOf(app).getNextStartedActivity());
        page.findViewById(R.id.ivMusic).performClick();
        page.findViewById(R.id.ivAlarm).performClick();
        // Music and alarm are now chosen, so this tap starts BoostingActivity.
        page.findViewById(R.id.ivSwitch).performClick();

        Activity result = runBoosting(shadowOf(app).getNextStartedActivity());

        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_ALARM), audio.getStreamVolume(AudioManager.STREAM_ALARM));
        // Streams that were not chosen must stay exactly where setUp left them.
        for (int stream : new int[]{AudioManager.STREAM_RING, AudioManager.STREAM_NOTIFICATION, AudioManager.STREAM_SYSTEM}) {
            assertEquals(START_LEVEL, audio.getStreamVolume(stream));
        }
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The message reports the music raise as a truncated percentage of max. For example, a max
        // of 15 gives (15 - 3) * 100 / 15 = 80, so the text is "Volume Boosted 80 %".
        assertEquals("Volume Boosted " + (max - START_LEVEL) * 100 / max + " %", text(result));

        // Back on the result screen returns to the main screen.
        result.onBackPressed();
        // onBackPressed on the result screen starts MainActivity_ and finishes itself.
        assertEquals(MainActivity_.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(result.isFinishing());
    }

    @Test
    public void profile_setsItsFiveLevels_savesIt_andReportsItsName() {
        ActivityController<MainActivity_> main = Robolectric.buildActivity(MainActivity_.class).setup();
        main.get().findViewById(R.id.ivProfiles).performClick();
        idle(Duration.ofSeconds(1));
        page(main.get(), ProfileFragment_.class).findViewById(R.id.ivGame).performClick();

        Activity result = runBoosting(shadowOf(app).getNextStartedActivity());

        for (int i = 0; i < STREAMS.length; i++) {
            // Each level is a percentage of that stream's max, truncated by integer division. For
            // example, 60 on a max of 15 gives 60 * 15 / 100 = 9.
            assertEquals(Profiles.Game.level[i] * audio.getStreamMaxVolume(STREAMS[i]) / 100, audio.getStreamVolume(STREAMS[i]));
        }
        // The profile is saved as its position, not its name.
        assertEquals(Profiles.Game.position, Preferences.getProfile(app));
        assertEquals("Your Profile Game has been set successfully!", text(result));
    }

    @Test
    public void profilesPage_marksSavedProfileOnResume_andLeavesVolumesAlone() {
        ActivityController<MainActivity_> main = Robolectric.buildActivity(MainActivity_.class).setup();
        main.get().findViewById(R.id.ivProfiles).performClick();
        idle(Duration.ofSeconds(1));
        View page = page(main.get(), ProfileFragment_.class);
        // With nothing saved, the Normal profile is the one marked.
        assertTrue(page.findViewById(R.id.ivNormal).isSelected());

        // A profile set elsewhere (the notification) while the main screen was away.
        main.pause();
        // Written while paused, so only the onResume that follows can pick it up.
        Preferences.setProfile(app, Profiles.Meeting.position);
        main.resume();
        // Runs whatever the resume posted, so the page has re-marked its selection before the
        // checks.
        idle(Duration.ofMillis(100));

        assertTrue(page.findViewById(R.id.ivMeeting).isSelected());
        assertFalse(page.findViewById(R.id.ivNormal).isSelected());
        // Showing the page only marks the profile; it does not set the device's volumes.
        for (int stream : STREAMS) assertEquals(START_LEVEL, audio.getStreamVolume(stream));
    }

    @Test
    public void withoutPolicyAccess_asksForIt_changesNothing_andClosesIfStillRefused() {
        // The "action" extra carries the profile's position, the same int the notification buttons
        // put there.
        Intent intent = new Intent(app, BoostingActivity.class).putExtra("action", Profiles.Meeting.position);
        ActivityController<BoostingActivity> boosting = Robolectric.buildActivity(BoostingActivity.class, intent).setup();
        idle(Duration.ofSeconds(2));

        // Policy access starts out refused in the shadow, so BoostingActivity sends the user to
        // the settings screen instead of changing volumes.
        assertEquals(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        for (int stream : STREAMS) assertEquals(START_LEVEL, audio.getStreamVolume(stream));

        // Stands for returning from settings still refused. The activity finishes without opening
        // a result.
        boosting.pause().resume();
        assertTrue(boosting.get().isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
        for (int stream : STREAMS) assertEquals(START_LEVEL, audio.getStreamVolume(stream));
    }

    @Test
    public void withPolicyAccessGrantedOnReturn_boosts() {
        Intent intent = new Intent(app, BoostingActivity.class).putExtra("action", Profiles.Meeting.position);
        ActivityController<BoostingActivity> boosting = Robolectric.buildActivity(BoostingActivity.class, intent).setup();
        // Consumes the settings intent, so the later read sees SuccessActivity.
        shadowOf(app).getNextStartedActivity();
        boosting.pause();
        // Granted while the activity is paused, as if the user allowed it in settings.
        shadowOf(notificationManager()).setNotificationPolicyAccessGranted(true);
        boosting.resume();
        idle(Duration.ofSeconds(2));

        assertEquals(SuccessActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Meeting drives all five streams to 0.
        for (int stream : STREAMS) assertEquals(0, audio.getStreamVolume(stream));
    }

    @Test
    public void leavingBeforeTheCountdownEnds_opensNoResult() {
        shadowOf(notificationManager()).setNotificationPolicyAccessGranted(true);
        Intent intent = new Intent(app, BoostingActivity.class).putExtra("action", Profiles.Game.position);
        // Destroyed before the countdown ends. The idle that follows runs past the countdown, so
        // any result still pending would show up in the queue.
        Robolectric.buildActivity(BoostingActivity.class, intent).setup().pause().stop().destroy();
        idle(Duration.ofSeconds(2));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void profileNotification_buttonsOpenBoostingWithTheirProfile() {
        // startCommand is what posts the foreground notification read next.
        ProfileService_ service = Robolectric.buildService(ProfileService_.class).create().startCommand(0, 0).get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        // Inflates the expanded layout so its buttons can be clicked as ordinary views.
        // Robolectric then fires each button's pending intent.
        View buttons = notification.bigContentView.apply(app, new FrameLayout(app));

        int[] ids = {R.id.tvNormal, R.id.tvMusic, R.id.tvGame, R.id.tvMeeting, R.id.tvSilent};
        int[] actions = new int[ids.length];
        for (int i = 0; i < ids.length; i++) {
            buttons.findViewById(ids[i]).performClick();
            Intent started = shadowOf(app).getNextStartedActivity();
            assertEquals(BoostingActivity.class.getName(), started.getComponent().getClassName());
            actions[i] = started.getIntExtra("action", -1);
        }
        // Normal, Music, Game, Meeting and Silent map to positions 0 to 4, in that order.
        assertArrayEquals(new int[]{0, 1, 2, 3, 4}, actions);
    }

    @Test
    @Config(shadows = EqualizerTest.DeviceEqualizer.class)
    public void olderProfileNotification_shows_andLeavingItsCountdownEarlyChangesNothing() {
        // Only created, with no start command, yet a foreground notification is expected.
        ProfileService service = Robolectric.buildService(ProfileService.class).create().get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        // The channel must not be disabled, or the notification would not be visible.
        assertNotEquals(NotificationManager.IMPORTANCE_NONE,
                notificationManager().getNotificationChannel(notification.getChannelId()).getImportance());
        notification.bigContentView.apply(app, new FrameLayout(app)).findViewById(R.id.pro_three_b).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        // This flow names the profile with the string extra "Type" rather than the int "action".
        assertEquals("game", intent.getStringExtra("Type"));

        shadowOf(notificationManager()).setNotificationPolicyAccessGranted(true);
        ActivityController<ActivatingActivity> activating = Robolectric.buildActivity(ActivatingActivity.class, intent).setup();
        // One second in, well short of the three-second countdown.
        idle(Duration.ofSeconds(1));
        // The user backs out before the three seconds are up.
        activating.pause().stop().destroy();
        // Runs past where the countdown would have ended. Nothing may start and no volume may
        // change.
        idle(Duration.ofSeconds(3));
        assertNull(shadowOf(app).getNextStartedActivity());
        for (int stream : STREAMS) assertEquals(START_LEVEL, audio.getStreamVolume(stream));
    }

    /** Runs BoostingActivity for the intent with policy access granted and opens the screen it leads to. */
    private Activity runBoosting(Intent intent) {
        // Guards that the tap actually led to BoostingActivity before it is run.
        assertEquals(BoostingActivity.class.getName(), intent.getComponent().getClassName());
        shadowOf(notificationManager()).setNotificationPolicyAccessGranted(true);
        BoostingActivity boosting = Robolectric.buildActivity(BoostingActivity.class, intent).setup().get();
        // Two seconds cover the countdown, after which the activity finishes and starts the
        // result.
        idle(Duration.ofSeconds(2));
        assertTrue(boosting.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SuccessActivity.class.getName(), next.getComponent().getClassName());
        // The result screen is built from the very intent BoostingActivity sent, extras included.
        return Robolectric.buildActivity(SuccessActivity.class, next).setup().get();
    }

    private NotificationManager notificationManager() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static String text(Activity activity) {
        return ((TextView) activity.findViewById(R.id.succ_txt)).getText().toString();
    }

    private static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        // Only fragments already added are listed, so a page the pager has not created yet ends in
        // the AssertionError below.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment.requireView();
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    private static void idle(Duration duration) {
        // Advances the paused main looper's clock and runs every task that falls due within that
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }
}
