package com.selnoza.superloudvolumebooster.soundbooster.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A round seek bar. The track is a full circle and the progress is an arc drawn clockwise from
 * 12 o'clock, ending at a small thumb. Dragging on the ring sets the progress from the angle of the
 * touch, measured clockwise from 12 o'clock: 0 to 360 degrees map to 0 to max.
 */
public class CircularSeekBar extends View {

    /**
     * Mirrors SeekBar.OnSeekBarChangeListener. onProgressChanged also fires for setProgress, with
     * fromUser false.
     */
    public interface OnCircularSeekBarChangeListener {
        void onProgressChanged(CircularSeekBar circularSeekBar, float progress, boolean fromUser);

        void onStartTrackingTouch(CircularSeekBar seekBar);

        void onStopTrackingTouch(CircularSeekBar seekBar);
    }

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();

    private float strokeWidth;
    private float thumbRadius;
    private float max = 100;
    private float progress = 0;
    private boolean tracking = false;
    private OnCircularSeekBarChangeListener listener;

    public CircularSeekBar(Context context) {
        super(context);
        init();
    }

    public CircularSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        strokeWidth = 4 * density;
        thumbRadius = 7 * density;

        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(Color.parseColor("#33FFFFFF"));

        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#FF3D7BFF"));

        thumbPaint.setStyle(Paint.Style.FILL);
        thumbPaint.setColor(Color.WHITE);
    }

    public void setOnSeekBarChangeListener(OnCircularSeekBarChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Takes int and long values alike (a song's length in milliseconds). A max below 0 is taken as
     * 0, and the progress is kept within the new max.
     */
    public void setMax(float max) {
        this.max = Math.max(0, max);
        if (progress > this.max) {
            progress = this.max;
        }
        invalidate();
    }

    /**
     * Kept within 0 to max. Reported to the listener with fromUser false when it changes.
     */
    public void setProgress(float progress) {
        updateProgress(progress, false);
    }

    private void updateProgress(float value, boolean fromUser) {
        float clamped = Math.max(0, Math.min(value, max));
        if (clamped == progress) {
            return;
        }
        progress = clamped;
        invalidate();
        if (listener != null) {
            listener.onProgressChanged(this, progress, fromUser);
        }
    }

    /**
     * The angle rule of a drag: degrees clockwise from 12 o'clock, 0 to 360, give 0 to max. Angles
     * outside that range are wrapped into it first, so -90 counts as 270.
     */
    float progressForAngle(float degrees) {
        float d = degrees % 360f;
        if (d < 0) {
            d += 360f;
        }
        return max * d / 360f;
    }

    /**
     * The angle of a point in view coordinates around the view's centre, clockwise from 12 o'clock,
     * from 0 up to (not including) 360.
     */
    float angleForTouch(float x, float y) {
        float dx = x - centerX();
        float dy = y - centerY();
        // atan2(dx, -dy) is 0 straight up and grows clockwise on the screen, where y points down.
        double degrees = Math.toDegrees(Math.atan2(dx, -dy));
        if (degrees < 0) {
            degrees += 360;
        }
        return (float) degrees;
    }

    private float centerX() {
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
    }

    private float centerY() {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    }

    private float radius() {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // The ring is inset so the thumb stays inside the view.
        return Math.max(0, Math.min(w, h) / 2f - Math.max(strokeWidth / 2f, thumbRadius));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = centerX();
        float cy = centerY();
        float r = radius();
        if (r <= 0) {
            return;
        }
        canvas.drawCircle(cx, cy, r, trackPaint);

        float sweep = max > 0 ? 360f * progress / max : 0;
        arcBounds.set(cx - r, cy - r, cx + r, cy + r);
        // drawArc measures from 3 o'clock, so -90 starts the arc at 12 o'clock; the sweep runs
        // clockwise.
        canvas.drawArc(arcBounds, -90, sweep, false, progressPaint);

        double end = Math.toRadians(sweep - 90);
        canvas.drawCircle(cx + (float) (r * Math.cos(end)), cy + (float) (r * Math.sin(end)),
                thumbRadius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch near the centre has no clear angle and is left to the views beneath.
                float dx = event.getX() - centerX();
                float dy = event.getY() - centerY();
                if (Math.sqrt(dx * dx + dy * dy) < radius() / 2f) {
                    return false;
                }
                tracking = true;
                // Keeps a ViewPager2 around the player from taking the drag as a page swipe.
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                updateProgress(progressForAngle(angleForTouch(event.getX(), event.getY())), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (tracking) {
                    updateProgress(progressForAngle(angleForTouch(event.getX(), event.getY())), true);
                }
                return tracking;
            case MotionEvent.ACTION_UP:
                if (tracking) {
                    updateProgress(progressForAngle(angleForTouch(event.getX(), event.getY())), true);
                    stopTracking();
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (tracking) {
                    stopTracking();
                }
                return true;
            default:
                return tracking;
        }
    }

    private void stopTracking() {
        tracking = false;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        if (listener != null) {
            listener.onStopTrackingTouch(this);
        }
    }
}
