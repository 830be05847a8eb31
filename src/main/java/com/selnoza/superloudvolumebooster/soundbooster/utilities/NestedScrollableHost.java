package com.selnoza.superloudvolumebooster.soundbooster.utilities;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Wraps one scrolling child (a horizontal RecyclerView) placed inside a ViewPager2 page. While a
 * drag runs along the pager's axis and the child can still scroll that way, the parents are asked
 * not to intercept, so the drag scrolls the child and not the page. A drag across that axis, or
 * one the child cannot follow any further, is given back to the pager.
 */
public class NestedScrollableHost extends FrameLayout {

    private final int touchSlop;
    private float initialX;
    private float initialY;

    public NestedScrollableHost(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public NestedScrollableHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        handleInterceptTouchEvent(e);
        return super.onInterceptTouchEvent(e);
    }

    /**
     * The nearest ViewPager2 above this view, or null when there is none.
     */
    private ViewPager2 parentViewPager() {
        ViewParent parent = getParent();
        while (parent != null && !(parent instanceof ViewPager2)) {
            parent = parent.getParent();
        }
        return (ViewPager2) parent;
    }

    private View child() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /**
     * direction is negative for scrolling towards the start and positive towards the end.
     */
    private boolean canChildScroll(int orientation, float direction) {
        View child = child();
        if (child == null) {
            return false;
        }
        int d = direction < 0 ? -1 : 1;
        if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            return child.canScrollHorizontally(d);
        }
        return child.canScrollVertically(d);
    }

    private void handleInterceptTouchEvent(MotionEvent e) {
        ViewPager2 pager = parentViewPager();
        if (pager == null) {
            return;
        }
        int orientation = pager.getOrientation();

        // Nothing to keep from the pager when the child cannot scroll along the pager's axis at all.
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            return;
        }

        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialX = e.getX();
                initialY = e.getY();
                // Claimed until the first move shows which way the drag goes.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = e.getX() - initialX;
                float dy = e.getY() - initialY;
                boolean isHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL;
                float alongPager = Math.abs(isHorizontal ? dx : dy);
                float acrossPager = Math.abs(isHorizontal ? dy : dx);

                if (alongPager > touchSlop || acrossPager > touchSlop) {
                    if (acrossPager > alongPager) {
                        // A drag across the pager's axis is not for the child's list.
                        getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        // Dragging the finger towards the start scrolls the content towards the
                        // end, so the direction to check is the opposite of the finger's.
                        float direction = -(isHorizontal ? dx : dy);
                        getParent().requestDisallowInterceptTouchEvent(canChildScroll(orientation, direction));
                    }
                }
                break;
            default:
                break;
        }
    }
}
