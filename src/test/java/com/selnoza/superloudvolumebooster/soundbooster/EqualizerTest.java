/*
 * Drives MainActivity_'s equalizer page under Robolectric, with a shadow equalizer that reports a
 * level range and per-band levels until a test sets them. setUp clears the MusicPlayerHandler
 * singleton, builds the activity and taps the equalizer tab. tearDown resets the preset selection,
 * both singletons, the shadow range and MusicHandler's player, because all of them are static and
 * outlive a test. The tests check that each bar shows level plus range as its progress, that a
 * preset tap saves the preset and loads it into the shared equalizer, and that the older
 * EqualizerFragment reopens with the same levels.
 */
package com.selnoza.superloudvolumebooster.soundbooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.audiofx.Equalizer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selnoza.superloudvolumebooster.soundbooster.Services.MusicHandler;
import com.selnoza.superloudvolumebooster.soundbooster.enums.Equalizers;
import com.selnoza.superloudvolumebooster.soundbooster.handler.MusicPlayerHandler;
import com.selnoza.superloudvolumebooster.soundbooster.ui.Preferences;
import com.selnoza.superloudvolumebooster.soundbooster.ui.activities.MainActivity_;
import com.selnoza.superloudvolumebooster.soundbooster.ui.fragments.EqualizerFragment;
import com.selnoza.superloudvolumebooster.soundbooster.utilities.EqualizerPresets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEqualizer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.Optional;

/** The equalizer page (MainActivity_, page 0): the preset list and the five band bars. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EqualizerTest.DeviceEqualizer.class)
public class EqualizerTest {

    /** The band levels (mB) this device's equalizer reports until they are changed; range ±range. */
    static final short[] DEVICE_LEVELS = {-300, 0, 200, 500, -1200};

    /** Robolectric's equalizer with what a device reports for values nobody has set yet. */
    @Implements(Equalizer.class)
    public static class DeviceEqualizer extends ShadowEqualizer {
        /**
         * Half-width of the reported range in millibels; the bars run from 0 to twice this, so
         * 1500 gives a max of 3000. It is static so a test can change it before the bars are laid
         * out, and tearDown puts it back.
         */
        static short range = 1500;

        /**
         * The key holds the parameter id and, for a band level, the band number, as native-order
         * ints; the answer is shorts in the same order. For example, the range comes back as the
         * pair -1500, 1500, and band 2 comes back as 200. Bands 0 to 4 are answered here, and any
         * other key falls through to Robolectric's own default.
         */
        @Override
        protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer key) {
            if (key.equals(ints(Equalizer.PARAM_LEVEL_RANGE))) {
                return Optional.of(shorts((short) -range, range));
            }
            for (int band = 0; band < DEVICE_LEVELS.length; band++) {
                if (key.equals(ints(Equalizer.PARAM_BAND_LEVEL, band))) {
                    return Optional.of(shorts(DEVICE_LEVELS[band]));
                }
            }
            return super.getDefaultParameter(key);
        }

        /**
         * ByteBuffer.equals compares only the remaining bytes. flip sets the limit to what was
         * written and the position to 0; without it nothing would remain to compare.
         */
        private static ByteBuffer ints(int... values) {
            ByteBuffer b = ByteBuffer.allocate(4 * values.length).order(ByteOrder.nativeOrder());
            for (int v : values) b.putInt(v);
            b.flip();
            return b;
        }

        /**
         * Packs a reply two bytes per short, flipped so the reader starts at the first value.
         */
        private static ByteBuffer shorts(short... values) {
            ByteBuffer b = ByteBuffer.allocate(2 * values.length).order(ByteOrder.nativeOrder());
            for (short v : values) b.putShort(v);
            b.flip();
            return b;
        }
    }

    private MainActivity_ activity;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // The page opens R.raw.alarm_sound for an audio session when no song has made an equalizer.
        ShadowMediaPlayer.addMediaInfo(
                DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + R.raw.alarm_sound),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Cleared so no equalizer left by an earlier test is found and the page sets up its own.
        MusicPlayerHandler.instance = null;
        // setup() runs create, start and resume, so the views exist before the tab tap moves the
        // pager to page 0.
        activity = Robolectric.buildActivity(MainActivity_.class).setup().get();
        activity.findViewById(R.id.ivEqualizer).performClick();
        idle();
    }

    @After
    public void tearDown() {
        // Each of these is static, so the next test would start with this test's values unless
        // they are reset.
        Equalizers.setSelected(0);
        MusicPlayerHandler.instance = null;
        DeviceEqualizer.range = 1500;
        if (MusicHandler.myPlayer != null) MusicHandler.myPlayer.release();
        MusicHandler.myPlayer = null;
        MusicHandler.equalizer = null;
        MusicHandler.instance = null;
    }

    private static void idle() {
        // Runs every main-looper task due within 500 ms of Robolectric's clock, which covers page
        // changes and posted list updates.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private RecyclerView presetList() {
        return activity.findViewById(R.id.rv);
    }

    @Test
    public void tappingPresetSavesAndLoadsItIntoTheSharedEqualizer() {
        RecyclerView list = presetList();
        assertEquals(10, list.getAdapter().getItemCount());
        // Opening the page marks the saved preset (Classical by default) and shows the device's levels.
        assertEquals(1, Equalizers.getSelectedPosition());
        // Progress is level plus range: band 0 at -300 gives 1200, and band 4 at -1200 gives 300.
        assertEquals(DEVICE_LEVELS[0] + 1500, ((SeekBar) activity.findViewById(R.id.seek66)).getProgress());
        assertEquals(DEVICE_LEVELS[4] + 1500, ((SeekBar) activity.findViewById(R.id.seek14000)).getProgress());

        // findViewByPosition returns null unless row 3 is laid out; its title confirms the row is
        // Flat before the tap.
        View row = list.getLayoutManager().findViewByPosition(3);
        assertEquals("Flat", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        row.performClick();
        idle();

        // The tap stores position 3 as the saved preset and applies Flat's platform preset to the
        // handler's equalizer. Afterwards only the tapped row shows its divider, and row 1 no
        // longer does.
        assertEquals(3, Preferences.getEqualizer(activity));
        Equalizer eq = MusicPlayerHandler.getInstance().getEqualizer();
        assertNotNull(eq);
        assertEquals(Equalizers.Flat.preset, eq.getCurrentPreset());
        assertEquals(3, Equalizers.getSelectedPosition());
        View marked = list.getLayoutManager().findViewByPosition(3);
        assertEquals(View.VISIBLE, marked.findViewById(R.id.divider).getVisibility());
        assertEquals(View.GONE, list.getLayoutManager().findViewByPosition(1)
                .findViewById(R.id.divider).getVisibility());
    }

    @Test
    public void draggingBandBarSetsThatBandsLevel() {
        SeekBar bar = activity.findViewById(R.id.seek66);
        // The tag names the band the bar controls, here band 0.
        assertEquals("0", bar.getTag());
        // A touch a quarter of the way down the bar (top is max) sets progress 2250 of 3000.
        long t = SystemClock.uptimeMillis();
        float x = bar.getWidth() / 2f, y = bar.getHeight() / 4f;
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();

        int progress = bar.getProgress();
        // The delta of 1 allows for rounding of the touch position. The band level is progress
        // minus half the max: 2250 − 1500 = 750 mB.
        assertEquals(2250, progress, 1);
        Equalizer eq = MusicPlayerHandler.getInstance().getEqualizer();
        assertEquals(progress - bar.getMax() / 2, eq.getBandLevel((short) 0));
        // The other bands keep what the device reported.
        assertEquals(DEVICE_LEVELS[1], eq.getBandLevel((short) 1));
    }

    @Test
    public void barsCentreOnTheRangeTheDeviceReports() {
        // Changed before the tap, so the bars laid out after it see 1200. The max is 2 × 1200 =
        // 2400, and band 0 at -300 gives progress 900.
        DeviceEqualizer.range = 1200;
        presetList().getLayoutManager().findViewByPosition(3).performClick();
        idle();
        SeekBar bar = activity.findViewById(R.id.seek66);
        assertEquals(2400, bar.getMax());
        assertEquals(DEVICE_LEVELS[0] + 1200, bar.getProgress());
    }

    @Test
    public void olderEqualizerScreen_labelAppliesPreset_andReopenShowsTheSameLevels() {
        // A bare FragmentActivity hosts the older fragment; commitNow attaches it at once, so its
        // views exist for the clicks below.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new EqualizerFragment()).commitNow();
        // The player picks a song, which sets up the equalizer and reports its range and levels.
        File song = DeviceMedia.addFile(new File(host.getFilesDir(), "song.mp3"), 1000);
        MusicHandler.getInstance().prepareMediaPlayer(song.getPath(), true);

        // A click that comes with no touch, as from a keyboard or accessibility service.
        host.findViewById(R.id.rock).performClick();
        // The expected preset id is the enum's ordinal, read back from MusicHandler's static
        // equalizer.
        assertEquals(EqualizerPresets.ROCK.ordinal(), MusicHandler.equalizer.getCurrentPreset());

        // A new fragment in place of the old one stands for reopening the screen. The first bar
        // must show 1500 − 300 = 1200 and the last 1500 − 1200 = 300, on a max of 3000.
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new EqualizerFragment()).commitNow();
        SeekBar first = host.findViewById(R.id.seek1), last = host.findViewById(R.id.seek5);
        assertEquals(3000, first.getMax());
        assertEquals(1500 + DEVICE_LEVELS[0], first.getProgress());
        assertEquals(1500 + DEVICE_LEVELS[4], last.getProgress());
        MusicHandler.getInstance().stop();
    }
}
