package com.selnoza.superloudvolumebooster.soundbooster.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The host around the preset list keeps a sideways drag on the list from the pager around it. */
@RunWith(RobolectricTestRunner.class)
public class NestedScrollableHostTest {

    /** Holds the pager and records what the pager's children last asked (passed up through it). */
    static class RecordingParent extends FrameLayout {
        Boolean disallowed;

        RecordingParent(Context context) {
            super(context);
        }

        @Override
        public void requestDisallowInterceptTouchEvent(boolean disallow) {
            disallowed = disallow;
            super.requestDisallowInterceptTouchEvent(disallow);
        }
    }

    /** count items of the given width in pixels, each a plain view (the pages or the list rows). */
    static class Items extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final int count;
        final int width;
        final View only;

        Items(int count, int width, View only) {
            this.count = count;
            this.width = width;
            this.only = only;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = only != null ? only : new View(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(view) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }

    @Test
    public void sidewaysDragKeepsPagerOffListAndOtherDragsGiveItBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewPager2 pager = new ViewPager2(activity);
        RecordingParent parent = new RecordingParent(activity);
        parent.addView(pager);
        NestedScrollableHost host = new NestedScrollableHost(activity);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        list.setAdapter(new Items(20, 150, null));
        host.addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
        pager.setAdapter(new Items(1, ViewGroup.LayoutParams.MATCH_PARENT, host));
        activity.setContentView(parent);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.canScrollHorizontally(1));

        int slop = ViewConfiguration.get(activity).getScaledTouchSlop();
        // Finger leftwards: the list scrolls on towards its end, so the pager keeps off.
        drag(host, -(slop + 10), 0);
        assertEquals(Boolean.TRUE, parent.disallowed);
        // Finger downwards, across the pager's axis: given back.
        drag(host, 0, slop + 10);
        assertEquals(Boolean.FALSE, parent.disallowed);
        // Finger rightwards at the list's start: the list cannot follow, so given back.
        drag(host, slop + 10, 0);
        assertEquals(Boolean.FALSE, parent.disallowed);
    }

    private static void drag(NestedScrollableHost host, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        host.onInterceptTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0));
        host.onInterceptTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100 + dx, 50 + dy, 0));
    }
}
