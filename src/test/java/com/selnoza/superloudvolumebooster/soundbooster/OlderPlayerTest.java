/*
 * Hosts VisualizerFragment in a plain FragmentActivity over DeviceMedia's songs plus one extra
 * file, and drives its folder list, song rows, controls and the PlaybackService notification.
 * Folder and song state lives in static fields on MusicHandler, VisualizerFragment and Utils.
 * setUp therefore runs tearDown first to clear what another test left, and tearDown releases the
 * player and resets that state. openScreen waits for the background scan, and play opens a folder
 * and taps a song. startPlaybackService runs the service from the intent the screen sent, because
 * Robolectric only records that intent.
 */
package com.selnoza.superloudvolumebooster.soundbooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.audiofx.Equalizer;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fom.rapid.app.Media;
import com.selnoza.superloudvolumebooster.soundbooster.Services.MusicHandler;
import com.selnoza.superloudvolumebooster.soundbooster.Services.PlaybackService;
import com.selnoza.superloudvolumebooster.soundbooster.handler.MusicPlayerHandler;
import com.selnoza.superloudvolumebooster.soundbooster.ui.activities.MainActivity_;
import com.selnoza.superloudvolumebooster.soundbooster.ui.fragments.VisualizerFragment;
import com.selnoza.superloudvolumebooster.soundbooster.utilities.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.time.Duration;

/**
 * The older player screen (VisualizerFragment: folders from the device's audio, songs through
 * MusicHandler) and its PlaybackService notification, the screen hosted as an activity hosts it.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderPlayerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<FragmentActivity> host;
    private VisualizerFragment screen;
    /** Music holds First Song and a second song that MediaStore has not indexed; Podcasts one song. */
    private String music, podcasts;

    @Before
    public void setUp() {
        // Clears static state that tests in other classes may have left, before the device's media
        // is installed.
        tearDown();
        DeviceMedia.install();
        // The 300000 ms duration lets Robolectric's player prepare this file when it is tapped.
        DeviceMedia.addFile(new File(DeviceMedia.file(0).getParentFile(), "Extra Song.mp3"), 300_000);
        music = DeviceMedia.file(0).getParent();
        podcasts = DeviceMedia.file(1).getParent();
    }

    @After
    public void tearDown() {
        // Every static here outlives the test; the player is released before its reference is
        // dropped.
        if (MusicHandler.myPlayer != null) MusicHandler.myPlayer.release();
        MusicHandler.myPlayer = null;
        MusicHandler.equalizer = null;
        MusicHandler.instance = null;
        MusicHandler.isService = false;
        // With dataFilled false and no current song (-1) or folder, the next screen scans again
        // and starts with nothing selected.
        Utils.dataFilled = false;
        VisualizerFragment.currentSongNo = -1;
        VisualizerFragment.currentFolder = null;
        if (MusicPlayerHandler.instance != null) MusicPlayerHandler.instance.stop();
        MusicPlayerHandler.instance = null;
        Media.audioList.clear();
    }

    @Test
    public void folderWhoseListingFailedOpensWithNoSongs() throws Exception {
        // Podcasts is still in MediaStore, but its folder can no longer be listed.
        DeviceMedia.file(1).delete();
        DeviceMedia.file(1).getParentFile().delete();
        openScreen();
        // Both folders still appear, because MediaStore still lists Podcasts.
        assertEquals(2, MusicHandler.folderPaths.size());

        folderRow(podcasts).performClick();
        idle();
        // The row opens and shows zero songs rather than failing.
        assertTrue(MusicHandler.isOpen.get(MusicHandler.folderPaths.indexOf(podcasts)));
        assertEquals(0, VisualizerFragment.currentFolderSize);
    }

    @Test
    public void nextWrapsToFirstWithRepeat_andShuffleCanPickTheLastSong() throws Exception {
        openScreen();
        // Song 1 is the last of Music's two songs, so next with repeat on wraps to 0 and keeps
        // playing.
        play(music, 1);
        screenView(R.id.repeat).performClick();
        screenView(R.id.next_song).performClick();
        idle();
        assertEquals(0, VisualizerFragment.currentSongNo);
        assertTrue(MusicHandler.myPlayer.isPlaying());

        // The second repeat tap turns repeat off, and shuffle turns on. Because the pick is
        // random, next is pressed up to 40 times until song 1 comes up.
        screenView(R.id.repeat).performClick();
        screenView(R.id.shuffle).performClick();
        for (int i = 0; i < 40 && VisualizerFragment.currentSongNo != 1; i++) {
            screenView(R.id.next_song).performClick();
            idle();
        }
        assertEquals(1, VisualizerFragment.currentSongNo);
    }

    @Test
    public void recreatedScreenKeepsItsControls_whenPlayingSongIsPastTheOpenedFolder() throws Exception {
        openScreen();
        play(music, 1);
        // Opening the one-song folder while song 2 of the other plays, then coming back to the screen.
        folderRow(podcasts).performClick();
        idle();
        // Removing the fragment and adding a new one recreates the screen while the static song
        // number and folder stay set.
        host.get().getSupportFragmentManager().beginTransaction().remove(screen).commitNow();
        screen = new VisualizerFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();

        // The new screen starts with the list showing and the player hidden; closing the list must
        // still bring the player back.
        assertEquals(View.GONE, screenView(R.id.player_view).getVisibility());
        screenView(R.id.list_close).performClick();
        assertEquals(View.VISIBLE, screenView(R.id.player_view).getVisibility());
    }

    @Test
    public void playbackNotificationShows_andOpensThePlayerPageForTheSong() throws Exception {
        openScreen();
        // Song 0 of Podcasts is DeviceMedia's second file.
        play(podcasts, 0);
        ServiceController<PlaybackService> service = startPlaybackService();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is posted with id 1, on a channel whose importance is not NONE.
        Notification notification = shadowOf(manager).getNotification(1);
        assertNotEquals(NotificationManager.IMPORTANCE_NONE, manager.getNotificationChannel(notification.getChannelId()).getImportance());
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        // The content intent asks for page 1 and carries the folder and the song's path. Opening
        // MainActivity_ with it lands on the player page.
        assertEquals(1, open.getIntExtra("fragment", 0));
        assertEquals(podcasts, open.getStringExtra("folder"));
        assertEquals(DeviceMedia.file(1).getPath(), open.getStringExtra("path"));

        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class, open).setup().get();
        idle();
        assertEquals(1, ((ViewPager2) main.findViewById(R.id.viewPager2)).getCurrentItem());
        assertEquals(main.getString(R.string.visualizer_fragment), ((TextView) main.findViewById(R.id.top_bar_title)).getText().toString());
        service.destroy();
    }

    @Test
    public void notificationPlayPauseIgnoresAnUnknownFolder_andFollowsInAppPause() throws Exception {
        openScreen();
        // Started for a folder the song tables do not hold: the button has no song to act on.
        ServiceController<PlaybackService> unknown = Robolectric.buildService(PlaybackService.class,
                new Intent(app, PlaybackService.class).putExtra("folder", "/nowhere")).create().startCommand(0, 1);
        // Sends the button's broadcast action the way the notification would.
        app.sendBroadcast(new Intent("music.play.pause"));
        idle();
        unknown.destroy();

        play(music, 0);
        ServiceController<PlaybackService> service = startPlaybackService();
        // App press, then broadcast, then app press again: each one flips the player, whichever
        // side made the last change.
        screenView(R.id.play_pause).performClick();
        idle();
        assertFalse(MusicHandler.myPlayer.isPlaying());
        app.sendBroadcast(new Intent("music.play.pause"));
        idle();
        assertTrue(MusicHandler.myPlayer.isPlaying());
        // And the other way round: one press in the app pauses what the notification played.
        screenView(R.id.play_pause).performClick();
        idle();
        assertFalse(MusicHandler.myPlayer.isPlaying());
        service.destroy();
    }

    @Test
    public void afterStopTheNextSongGetsAnEqualizerOnItsOwnSession() throws Exception {
        openScreen();
        play(music, 0);
        ServiceController<PlaybackService> service = startPlaybackService();
        Equalizer first = MusicHandler.equalizer;
        assertNotNull(first);
        // Closing the notification stops the service, which stops playback and releases the player.
        service.destroy();
        // Destroying the service releases the player and clears the static reference.
        assertNull(MusicHandler.myPlayer);

        // The next song plays on a new player, so the equalizer bound to the old one's session goes.
        play(music, 1);
        // A different equalizer object shows it was built again for the new player's session.
        assertNotSame(first, MusicHandler.equalizer);
    }

    /** Hosts the screen and waits for its scan of the device's audio (a background task). */
    private void openScreen() throws InterruptedException {
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        screen = new VisualizerFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        RecyclerView folders = screenView(R.id.music_recycler);
        // The adapter appears only when the background scan posts its result. Each round sleeps 50
        // ms in real time and then runs the main looper, for at most 100 rounds (about 5 s).
        for (int wait = 0; wait < 100 && folders.getAdapter() == null; wait++) {
            Thread.sleep(50);
            idle();
        }
        assertNotNull(folders.getAdapter());
        idle();
    }

    /** Opens the folder's row, if closed, and taps its song at position. */
    private void play(String folder, int position) {
        // isOpen is indexed like folderPaths; the row is tapped only when closed, so an open row
        // is left as it is.
        if (!MusicHandler.isOpen.get(MusicHandler.folderPaths.indexOf(folder))) {
            folderRow(folder).performClick();
            idle();
        }
        RecyclerView songs = folderRow(folder).findViewById(R.id.child_recycler);
        // The adapter position is the song's index in the folder; the holder is null unless that
        // row is laid out.
        songs.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
        assertTrue(MusicHandler.myPlayer.isPlaying());
    }

    /** Starts the service as the system does for the intent the screen sent. */
    private ServiceController<PlaybackService> startPlaybackService() {
        // getNextStartedService takes the intent the screen sent. The service is then created and
        // given startCommand with that intent.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(PlaybackService.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildService(PlaybackService.class, started).create().startCommand(0, 1);
    }

    private View folderRow(String folder) {
        RecyclerView folders = screenView(R.id.music_recycler);
        // A folder's adapter position matches its index in folderPaths.
        return folders.findViewHolderForAdapterPosition(MusicHandler.folderPaths.indexOf(folder)).itemView;
    }

    /**
     * Looks only inside the fragment's own view, so ids resolve within the current screen.
     */
    private <T extends View> T screenView(int id) {
        return screen.getView().findViewById(id);
    }

    private static void idle() {
        // Runs main-looper work due within 100 ms of Robolectric's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
