package com.selnoza.superloudvolumebooster.soundbooster.ui.widgets;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * Schedule a countdown until a time in the future, with
 * regular notifications on intervals along the way.
 * <p>
 * The calls to {@link #onTick(long)} are synchronized to this object so that
 * one call to {@link #onTick(long)} won't ever occur before the previous
 * callback is complete.  This is only relevant when the implementation of
 * {@link #onTick(long)} takes an amount of time to execute that is significant
 * compared to the countdown interval.
 */
public abstract class CountDownTimerAdvance {

    /**
     * Length of the countdown in millis.
     */
    private long mMillisInFuture;

    /**
     * The interval in millis that the user receives callbacks
     */
    private long mCountdownInterval;

    /**
     * An absolute stop time on the elapsedRealtime clock, set by start.
     */
    private long mStopTimeInFuture;

    /**
     * boolean representing if the timer was cancelled
     */
    private boolean mCancelled = false;

    /**
     * Every tick uses this one message code, so removeMessages drops all pending ticks.
     */
    private static final int MSG = 1;


    public CountDownTimerAdvance() {

    }

    /**
     * The length must be set with setMillisInFuture before start. Otherwise it stays 0 and start
     * finishes at once.
     */
    public CountDownTimerAdvance(long countDownInterval) {
        mCountdownInterval = countDownInterval;
    }

    public CountDownTimerAdvance(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mCountdownInterval = countDownInterval;

    }

    public void setMillisInFuture(long millisInFuture) {
        mMillisInFuture = millisInFuture;
    }

    public void setCountdownInterval(long countdownInterval) {
        mCountdownInterval = countdownInterval;
    }

    public long getMillisInFuture() {
        return mMillisInFuture;
    }

    public long getCountdownInterval() {
        return mCountdownInterval;
    }

    public boolean isCancelled() {
        return mCancelled;
    }

    /**
     * Cancel the countdown.
     */
    public final synchronized void cancel() {
        // onCancelled fires even when the timer was not running.
        mCancelled = true;
        mHandler.removeMessages(MSG);
        onCancelled();
    }

    /**
     * Start the countdown.
     */
    public final synchronized CountDownTimerAdvance start() {
        mCancelled = false;
        // A length of zero or less calls onFinish at once, with no onStart and no ticks.
        if (mMillisInFuture <= 0) {
            onFinish();
            return this;
        }
        // elapsedRealtime is monotonic, so changing the wall clock does not shift the stop time.
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
        // The first tick is only queued here, so onStart runs before it when start is called on
        // the handler's thread.
        mHandler.sendMessage(mHandler.obtainMessage(MSG));
        onStart();
        return this;
    }


    /**
     * Callback fired on regular interval.
     *
     * @param millisUntilFinished The amount of time until finished.
     */
    public void onTick(long millisUntilFinished) {

    }

    /**
     * Callback fired when the countdown starts.
     */
    public void onStart() {

    }

    /**
     * Callback fired when the time is up.
     */
    public void onFinish() {

    }


    /**
     * Callback fired when the timer has been cancelled.
     */
    public void onCancelled() {

    }


    /**
     * Ticks run on the Looper that was current when the timer was built.
     */
    private final Handler mHandler = new Handler(Looper.myLooper()) {

        @Override
        public void handleMessage(Message msg) {

            synchronized (CountDownTimerAdvance.this) {
                // A tick already queued before cancel is dropped here.
                if (mCancelled) {
                    return;
                }

                final long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();

                if (millisLeft <= 0) {
                    onFinish();
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);

                    // take into account user's onTick taking time to execute
                    long lastTickDuration = SystemClock.elapsedRealtime() - lastTickStart;
                    long delay;

                    // Example: with 400 ms left and a 1000 ms interval, the next message comes
                    // once time is up, and it calls onFinish.
                    if (millisLeft < mCountdownInterval) {
                        // just delay until done
                        delay = millisLeft - lastTickDuration;
                        if (delay < 0) delay = 0;
                    } else {
                        // Example: a 1000 ms interval and a 150 ms onTick give a delay of 850. A
                        // 2300 ms onTick gives -1300, which is raised to 700.
                        delay = mCountdownInterval - lastTickDuration;

                        // special case: user's onTick took more than interval to
                        // complete, skip to next interval
                        while (delay < 0) delay += mCountdownInterval;
                    }

                    sendMessageDelayed(obtainMessage(MSG), delay);

                }
            }
        }
    };

}
