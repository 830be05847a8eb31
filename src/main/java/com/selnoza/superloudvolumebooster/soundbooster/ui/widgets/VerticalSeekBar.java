/*
 * Turns the standard seek bar vertical by swapping width and height in measuring and sizing,
 * rotating the canvas before drawing, and mapping touch height to progress so the top is the
 * maximum. The listener is also kept here so touch changes can be reported as the user's.
 */
package com.selnoza.superloudvolumebooster.soundbooster.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

public class VerticalSeekBar extends AppCompatSeekBar {
    /**
     * Kept alongside the superclass copy so onTouchEvent can call it directly.
     */
    private OnSeekBarChangeListener listener;

    public VerticalSeekBar(Context context, AttributeSet attrs,
                           int defStyle) {
        super(context, attrs, defStyle);
    }

    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
        super.setOnSeekBarChangeListener(listener);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Swapped so the superclass lays out its track along the view's height.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        // The superclass measured itself horizontally with swapped specs; swapping the result back
        // gives a tall view.
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onDraw(Canvas c) {
        // Rotating by -90 degrees points the drawing's x axis upward; the translation by -height
        // brings it back into the visible area.
        c.rotate(-90);
        c.translate(-getHeight(), 0);

        super.onDraw(c);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Top maps to max, bottom to 0: with max 100, height 200 and y 50, progress is 100
                // - 25 = 75.
                setProgress(getMax() - (int) (getMax() * event.getY() / getHeight()));
                // setProgress reports fromUser false, but a touch is the user's change.
                if (listener != null)
                    listener.onProgressChanged(this, getProgress(), true);
                Log.i("Progress", getProgress() + "");
                // Re-applies the swapped size to the superclass after the progress change.
                onSizeChanged(getWidth(), getHeight(), 0, 0);
                break;
            case MotionEvent.ACTION_CANCEL:
                break;

        }
        // All events are consumed while enabled; a cancel leaves the progress where it was.
        return true;
    }


}
