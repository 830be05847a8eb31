/*
 * Opens MainActivity_ with DeviceMedia's two songs, two folders and flat equalizer installed
 * before each test. The tests check the pager's tabs and titles, the folder scan into
 * MusicHandler's static tables, and the back button's rating dialog. The player handler, audio
 * list and preset selection are static, so tearDown stops the player and clears them.
 */
package com.selnoza.superloudvolumebooster.soundbooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.fom.rapid.app.Media;
import com.selnoza.superloudvolumebooster.soundbooster.Services.MusicHandler;
import com.selnoza.superloudvolumebooster.soundbooster.adapters.FragmentsAdapter;
import com.selnoza.superloudvolumebooster.soundbooster.dialogs.Rate;
import com.selnoza.superloudvolumebooster.soundbooster.enums.Equalizers;
import com.selnoza.superloudvolumebooster.soundbooster.handler.MusicPlayerHandler;
import com.selnoza.superloudvolumebooster.soundbooster.ui.activities.MainActivity_;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Registers the media provider, the durations for Robolectric's player and a flat
        // equalizer on the handler before any activity reads them.
        DeviceMedia.install();
    }

    @After
    public void tearDown() {
        if (MusicPlayerHandler.instance != null) MusicPlayerHandler.instance.stop();
        MusicPlayerHandler.instance = null;
        // Scans fill the static audio list, which would otherwise carry songs into the next test.
        Media.audioList.clear();
        Equalizers.setSelected(0);
    }

    @Test
    public void opensOnBoosterAndEachTabShowsItsPageAndTitle() {
        MainActivity_ activity = Robolectric.buildActivity(MainActivity_.class).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.viewPager2);
        TextView title = activity.findViewById(R.id.top_bar_title);
        // The screen opens on page 2, the booster.
        assertEquals(2, pager.getCurrentItem());
        assertEquals(activity.getString(R.string.booster_fragment), title.getText().toString());

        FragmentsAdapter adapter = (FragmentsAdapter) pager.getAdapter();
        // The three arrays line up by page index: tab, title and fragment for pages 0 to 4.
        int[] tabs = {R.id.ivEqualizer, R.id.ivPlayer, R.id.ivBooster, R.id.ivProfiles, R.id.ivSettings};
        int[] titles = {R.string.equalizer_fragment, R.string.visualizer_fragment, R.string.booster_fragment,
                R.string.profile_fragment, R.string.setting_fragment};
        Fragment[] pages = {adapter.equFrag, adapter.visFrag, adapter.boostFrag, adapter.proFrag, adapter.setFrag};
        for (int page = 0; page < tabs.length; page++) {
            activity.findViewById(tabs[page]).performClick();
            // idle lets the pager's switch run before its page and title are read. isResumed
            // confirms the page came to the front and was not only created.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(page, pager.getCurrentItem());
            assertEquals(activity.getString(titles[page]), title.getText().toString());
            assertTrue("page " + page + " shows", pages[page].isResumed());
        }
    }

    @Test
    public void musicScanKeepsEveryFolderWithItsSongs() {
        MainActivity_ activity = Robolectric.buildActivity(MainActivity_.class).setup().get();
        // Called directly, so the scan runs on this thread. Folders come in the provider's row
        // order, each mapped to its own song paths, with one open flag per folder.
        activity.getAllData();
        String music = DeviceMedia.file(0).getParent(), podcasts = DeviceMedia.file(1).getParent();
        assertEquals(Arrays.asList(music, podcasts), MusicHandler.folderPaths);
        assertEquals(Collections.singletonList(DeviceMedia.file(0).getPath()), MusicHandler.songsMap.get(music));
        assertEquals(Collections.singletonList(DeviceMedia.file(1).getPath()), MusicHandler.songsMap.get(podcasts));
        assertEquals(2, MusicHandler.isOpen.size());
    }

    @Test
    public void firstBackShowsRatingDialogAndLaterFinishes() {
        MainActivity_ activity = Robolectric.buildActivity(MainActivity_.class).setup().get();
        // The back button ignores taps within a second of the last one (time 0 at first), and
        // Robolectric's clock starts near 0: the user has looked at the screen for a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Clicks the on-screen back button, the path a user takes, rather than calling
        // onBackPressed.
        activity.findViewById(R.id.back_btn).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof Rate);
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // Later both closes the dialog and finishes the activity.
        dialog.findViewById(R.id.ivLater).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backWhenRatedFinishesWithoutDialog() {
        // apply updates the in-memory preferences at once, so the activity created next already
        // sees the flag.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("rated", true).apply();
        MainActivity_ activity = Robolectric.buildActivity(MainActivity_.class).setup().get();
        // With the flag set, back finishes the activity and no dialog is ever created.
        activity.onBackPressed();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(activity.isFinishing());
    }
}
