/*
 * Drives the main screen's music player through Robolectric, with the songs named in
 * DeviceMedia.TITLES and DeviceMedia.DURATIONS as the expected library. Each test first calls
 * openPlayerAndPlayFirst, which builds MainActivity_, opens the player page, waits for the library
 * rows and taps the first song. The test then acts through the on-screen panel, the library list,
 * the notification's views or the timer dialog. It checks the shared MusicPlayerHandler singleton
 * and the page's title. The static player, the audio list and the equalizer selection are shared
 * across tests, so reset runs both before and after each one.
 */
package com.selnoza.superloudvolumebooster.soundbooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fom.rapid.app.Media;
import com.selnoza.superloudvolumebooster.soundbooster.Services.NotificationService;
import com.selnoza.superloudvolumebooster.soundbooster.adapters.FragmentsAdapter;
import com.selnoza.superloudvolumebooster.soundbooster.dialogs.Timer;
import com.selnoza.superloudvolumebooster.soundbooster.enums.Equalizers;
import com.selnoza.superloudvolumebooster.soundbooster.handler.MusicPlayerHandler;
import com.selnoza.superloudvolumebooster.soundbooster.ui.Preferences;
import com.selnoza.superloudvolumebooster.soundbooster.ui.activities.MainActivity_;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    /**
     * Robolectric's application for the current test, used for shadows of started services, system
     * services and resources.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity_ activity;
    /**
     * The main pager's adapter, kept so tests can reach the player page (visFrag) and the
     * equalizer page (equFrag) by their fragments.
     */
    private FragmentsAdapter pages;

    @Before
    public void setUp() {
        // Clears anything a previous test class left in the static player state before
        // DeviceMedia.install runs, not only after tests of this class.
        reset();
        DeviceMedia.install();
    }

    @After
    public void reset() {
        // The handler is a static singleton, so a player left running would carry its position and
        // state into the next test; stopping it before dropping the reference also ends its
        // playback.
        if (MusicPlayerHandler.instance != null) MusicPlayerHandler.instance.stop();
        MusicPlayerHandler.instance = null;
        Media.audioList.clear();
        // Puts the equalizer selection back to 0, so the preset test's choice of 3 does not leak
        // into later tests.
        Equalizers.setSelected(0);
    }

    @Test
    public void tapOnSongPlaysItAndShowsItInNotification() throws Exception {
        openPlayerAndPlayFirst();
        assertEquals(DeviceMedia.TITLES[0], playerText(R.id.tvTitle));
        assertEquals(DeviceMedia.DURATIONS[0], ((SeekBar) playerView(R.id.seek)).getMax());
        assertTrue(player().isMediaPlayerPlaying());
        assertEquals(R.drawable.pause_24, panelIcon(R.id.ivPlayPause));

        // As on Android 14 with a current target SDK, which refuses a receiver that does not say
        // whether other apps may reach it.
        int target = app.getApplicationInfo().targetSdkVersion;
        // Raised only around starting the notification service, so the export-flag check applies
        // to the receiver it registers and nothing else.
        app.getApplicationInfo().targetSdkVersion = 34;
        System.setProperty("robolectric.validateReceiverExportFlags", "true");
        try {
            startNotificationService();
        } finally {
            // Restored in finally so that a failing start does not leave the raised target SDK or
            // the system property set for later tests.
            app.getApplicationInfo().targetSdkVersion = target;
            System.clearProperty("robolectric.validateReceiverExportFlags");
        }
        // The notification is read again after Next, so the second check shows that the service
        // redraws it when the song changes.
        assertEquals(DeviceMedia.TITLES[0], notificationTitle(notificationView()));
        clickPanel(R.id.ivNext);
        assertEquals(DeviceMedia.TITLES[1], notificationTitle(notificationView()));
    }

    @Test
    public void stoppedPlayerPlaysTheNextTappedSong() throws Exception {
        openPlayerAndPlayFirst();
        // As on a device, a released player refuses every later call.
        shadowOf(player().getMediaPlayer()).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        // After this stop, any reuse of the released player would fail, so the tap below only
        // passes if the app prepares a fresh player for song 1.
        player().stop();
        assertFalse(player().isMediaPlayerPlaying());

        RecyclerView library = playerView(R.id.rv);
        library.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertSong(1);
    }

    @Test
    public void panelButtonsDriveThePlayer() throws Exception {
        openPlayerAndPlayFirst();
        clickPanel(R.id.ivNext);
        assertSong(1);
        clickPanel(R.id.ivPrev);
        assertSong(0);

        clickPanel(R.id.ivPlayPause);
        assertFalse(player().isMediaPlayerPlaying());
        assertEquals(R.drawable.play_24, panelIcon(R.id.ivPlayPause));
        clickPanel(R.id.ivPlayPause);
        assertTrue(player().isMediaPlayerPlaying());
        assertEquals(R.drawable.pause_24, panelIcon(R.id.ivPlayPause));
    }

    @Test
    public void repeatWrapsShuffleStaysInListAndTrackEndMovesOn() throws Exception {
        openPlayerAndPlayFirst();
        // The end of the first track moves on to the second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(DeviceMedia.DURATIONS[0] + 500));
        // Waiting the first track's length plus 500 ms is enough for its completion to fire; the
        // player must then be on song 1 and playing.
        assertSong(1);

        // Next on song 1 keeps song 1 while repeat is off, and the same tap goes to song 0 once
        // repeat is on, so Next wraps to the start only with repeat.
        clickPanel(R.id.ivNext);
        assertSong(1);
        clickPanel(R.id.ivRepeat);
        clickPanel(R.id.ivNext);
        assertSong(0);

        // This second tap turns repeat off again. With shuffle on, 20 random Next taps must each
        // land on a position that Media.audioList can index, or the lookup in assertSong throws.
        clickPanel(R.id.ivRepeat);
        clickPanel(R.id.ivShuffle);
        for (int i = 0; i < 20; i++) {
            clickPanel(R.id.ivNext);
            assertSong(player().getPlayListPosition());
        }
    }

    @Test
    public void notificationButtonsDriveThePlayer() throws Exception {
        openPlayerAndPlayFirst();
        ServiceController<NotificationService> service = startNotificationService();
        View notification = notificationView();
        // Robolectric also hands a broadcast sent to the receiver's class to an instance registered
        // at run time (the service's own, for redraws), which a device does not: with the service
        // gone, each tap reaches the manifest's receiver once.
        service.destroy();

        // These clicks use the views inflated before the service was destroyed; their pending
        // intents still reach the manifest's receiver.
        clickNotification(notification, R.id.next_song);
        assertSong(1);
        clickNotification(notification, R.id.prev_song);
        assertSong(0);
        clickNotification(notification, R.id.play_pause);
        assertFalse(player().isMediaPlayerPlaying());
        clickNotification(notification, R.id.play_pause);
        assertTrue(player().isMediaPlayerPlaying());

        clickNotification(notification, R.id.ivClose);
        assertFalse(player().isMediaPlayerPlaying());
        // Close both pauses playback and stops the notification service.
        assertEquals(NotificationService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void equalizerPresetTapAfterSongIsAppliedToIt() throws Exception {
        openPlayerAndPlayFirst();
        DeviceMedia.flatBands(player().getEqualizer());

        activity.findViewById(R.id.ivEqualizer).performClick();
        idle();
        RecyclerView presets = pages.equFrag.getView().findViewById(R.id.rv);
        // Row 3 of the preset list; the checks tie that row to the saved preference 3, to the
        // equalizer being enabled and to Equalizers.get(3).preset being current.
        presets.findViewHolderForAdapterPosition(3).itemView.performClick();
        idle();
        assertEquals(3, Preferences.getEqualizer(app));
        assertTrue(player().getEqualizer().getEnabled());
        assertEquals(Equalizers.get(3).preset, player().getEqualizer().getCurrentPreset());
    }

    @Test
    public void sleepTimerPausesPlaybackAndEndsNotification() throws Exception {
        openPlayerAndPlayFirst();
        startNotificationService();
        playerView(R.id.ivTimer).performClick();
        idle();
        Dialog timer = ShadowDialog.getLatestDialog();
        assertTrue(timer instanceof Timer);
        // The five-minute choice: after 4 minutes playback continues, and after 61 more seconds (5
        // min 1 s in all) it has paused.
        timer.findViewById(R.id.min5Panel).performClick();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        assertTrue(player().isMediaPlayerPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertFalse(player().isMediaPlayerPlaying());
        // The position stays 0, so the timer pauses the song rather than moving on, and it also
        // stops the notification service.
        assertEquals(0, player().getPlayListPosition());
        assertEquals(NotificationService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    /** Opens the main screen's player page, checks that the library lists the device's songs and taps the first. */
    private void openPlayerAndPlayFirst() throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity_.class).setup().get();
        pages = (FragmentsAdapter) ((ViewPager2) activity.findViewById(R.id.viewPager2)).getAdapter();
        activity.findViewById(R.id.ivPlayer).performClick();
        idle();
        RecyclerView library = playerView(R.id.rv);
        // Polls up to 50 times at 100 ms (at most 5 s of real time) for every row to appear,
        // because idling the main looper alone may not finish loading the library; the rows are
        // asserted afterwards in either case.
        for (int wait = 0; wait < 50 && library.getChildCount() < DeviceMedia.TITLES.length; wait++) {
            Thread.sleep(100);
            idle();
        }
        for (int row = 0; row < DeviceMedia.TITLES.length; row++) {
            TextView name = library.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tvPrimary);
            assertEquals(DeviceMedia.TITLES[row], name.getText().toString());
        }
        library.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
    }

    /** Starts the media notification's service as the system does for the intent the app sent. */
    private ServiceController<NotificationService> startNotificationService() {
        // Takes the next queued start intent, so each call consumes one start made by the app; the
        // started component must be NotificationService.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(NotificationService.class.getName(), started.getComponent().getClassName());
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, NotificationService.class);
        // Makes ActivityManager report NotificationService as running, as a device would once the
        // start intent is honoured.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
        // Runs onCreate and then onStartCommand with flags 0 and start id 1, using the app's own
        // intent.
        return Robolectric.buildService(NotificationService.class, started).create().startCommand(0, 1);
    }

    /** The posted media notification, drawn as the status bar draws it. */
    private View notificationView() {
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(NotificationService.AUTHOR_BIRTHDAY);
        assertNotNull(notification);
        // Inflates the expanded layout into a throwaway parent, so tests can read its text and
        // click its buttons.
        return notification.bigContentView.apply(app, new FrameLayout(app));
    }

    private static String notificationTitle(View notification) {
        return ((TextView) notification.findViewById(R.id.tvPrimary)).getText().toString();
    }

    private static void clickNotification(View notification, int id) {
        notification.findViewById(id).performClick();
        idle();
    }

    private void clickPanel(int id) {
        activity.findViewById(R.id.mainMusicPanel).findViewById(id).performClick();
        idle();
    }

    /** The song at position plays and the player page shows its title. */
    private void assertSong(int position) {
        // Checks the player's position, that it is playing, and that the page title matches the
        // list entry; the get throws if the position is outside the list.
        assertEquals(position, player().getPlayListPosition());
        assertTrue(player().isMediaPlayerPlaying());
        assertEquals(Media.audioList.get(position).getName(), playerText(R.id.tvTitle));
    }

    private static MusicPlayerHandler player() {
        return MusicPlayerHandler.getInstance();
    }

    private <T extends View> T playerView(int id) {
        // Valid only after openPlayerAndPlayFirst has set pages and created the player page's
        // view.
        return pages.visFrag.getView().findViewById(id);
    }

    private String playerText(int id) {
        return ((TextView) playerView(id)).getText().toString();
    }

    private int panelIcon(int id) {
        ImageView icon = activity.findViewById(R.id.mainMusicPanel).findViewById(id);
        // Compares icons by the resource they were created from, such as play_24 or pause_24.
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    private static void idle() {
        // Runs everything already due on the main looper without moving the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
