/*
 * Checks CircularSeekBar's touch and progress rules on a 200 by 200 view with a maximum of 1000,
 * centred at (100, 100). A listener turns each callback into a string in reports, so a test
 * compares the whole sequence at once. Progress follows the angle clockwise from twelve o'clock,
 * scaled to the maximum. Progress set from code is clamped to [0, max] and reported only when it
 * changes.
 */
package com.selnoza.superloudvolumebooster.soundbooster.ui.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The round seek bar of the player page: the angle rule and what it reports. */
@RunWith(RobolectricTestRunner.class)
public class CircularSeekBarTest {

    private CircularSeekBar bar;
    /**
     * Holds the listener's callbacks in order: "start", "stop", or the progress followed by "user"
     * or "code".
     */
    private final List<String> reports = new ArrayList<>();

    @Before
    public void setUp() {
        bar = new CircularSeekBar(RuntimeEnvironment.getApplication());
        bar.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        // Measured and laid out, so the touch tests have a centre and radius to work from.
        bar.layout(0, 0, 200, 200);
        bar.setMax(1000);
        bar.setOnSeekBarChangeListener(new CircularSeekBar.OnCircularSeekBarChangeListener() {
            @Override
            public void onProgressChanged(CircularSeekBar seekBar, float progress, boolean fromUser) {
                reports.add(progress + (fromUser ? " user" : " code"));
            }

            @Override
            public void onStartTrackingTouch(CircularSeekBar seekBar) {
                reports.add("start");
            }

            @Override
            public void onStopTrackingTouch(CircularSeekBar seekBar) {
                reports.add("stop");
            }
        });
    }

    private boolean touch(int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Down and event time are the same, and meta state is 0; the result is whether the bar
        // accepted the event.
        return bar.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    @Test
    public void dragOnRingSetsProgressFromAngleClockwiseFromTwelve() {
        // At the right edge the angle is 90°, giving 90 / 360 × 1000 = 250; the bottom (180°)
        // gives 500, and the left edge (270°) gives 750.
        touch(MotionEvent.ACTION_DOWN, 195, 100);   // 3 o'clock
        touch(MotionEvent.ACTION_MOVE, 100, 195);   // 6 o'clock
        touch(MotionEvent.ACTION_UP, 5, 100);       // 9 o'clock
        assertEquals(Arrays.asList("start", "250.0 user", "500.0 user", "750.0 user", "stop"), reports);

        // A touch near the centre has no angle: refused, progress kept.
        reports.clear();
        assertFalse(touch(MotionEvent.ACTION_DOWN, 105, 100));
        assertEquals(Arrays.asList(), reports);
    }

    @Test
    public void angleRuleWrapsNegativeAngles() {
        assertEquals(250f, bar.progressForAngle(90), 0.01f);
        // −90° wraps to 270°, giving 270 / 360 × 1000 = 750.
        assertEquals(750f, bar.progressForAngle(-90), 0.01f);
    }

    @Test
    public void setProgressReportsNotFromUserAndStaysWithinMax() {
        bar.setProgress(400);
        // 5000 is clamped to the maximum of 1000, so the following setProgress(1000) changes
        // nothing; −5 is clamped to 0.
        bar.setProgress(5000L);
        bar.setProgress(1000);  // unchanged: not reported
        bar.setProgress(-5);
        assertEquals(Arrays.asList("400.0 code", "1000.0 code", "0.0 code"), reports);
    }
}
