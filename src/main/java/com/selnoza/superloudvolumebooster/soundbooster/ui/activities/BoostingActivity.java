package com.selnoza.superloudvolumebooster.soundbooster.ui.activities;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.selnoza.superloudvolumebooster.soundbooster.R;
import com.selnoza.superloudvolumebooster.soundbooster.enums.Profiles;

/**
 * Applies the profile in "action" (0–4), or raises each stream chosen in "actions" (boolean[5] in
 * the order phone, music, alarm, notification, app) to its maximum, shows a short boosting screen
 * and then the result in SuccessActivity.
 */
public class BoostingActivity extends AppCompatActivity {
    private static final int[] STREAMS = {AudioManager.STREAM_RING, AudioManager.STREAM_MUSIC,
            AudioManager.STREAM_ALARM, AudioManager.STREAM_NOTIFICATION, AudioManager.STREAM_SYSTEM};
    private TextView textView;
    private boolean isAccessAsked, isBoosting;
    private int count = 0;
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activating);
        textView = findViewById(R.id.profile_tv);
        Glide.with(this).load(R.drawable.download_gif).into((ImageView) findViewById(R.id.download));
    }

    /**
     * Android refuses silencing the ringer without notification policy access, so the user is
     * sent to that settings screen first; coming back without it closes this screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || notificationManager.isNotificationPolicyAccessGranted()) {
            if (!isBoosting) {
                isBoosting = true;
                boost();
            }
        } else if (!isAccessAsked) {
            isAccessAsked = true;
            startActivity(new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS));
        } else {
            finish();
        }
    }

    private void boost() {
        final Intent intent = new Intent(this, SuccessActivity.class);
        boolean[] actions = getIntent().getBooleanArrayExtra("actions");
        if (actions == null) {
            Profiles profile = Profiles.get(getIntent().getIntExtra("action", 0));
            profile.apply(this);
            intent.putExtra("Type", "service");
            intent.putExtra("success", profile.name());
        } else {
            int boostedPer = -1;
            for (int i = 0; i < actions.length; i++) {
                if (!actions[i]) continue;
                int before = Profiles.getStreamVolume(this, STREAMS[i]);
                Profiles.updateAudioStream(this, STREAMS[i], 100);
                // The message reports the raise of the first chosen stream, in percent of its maximum.
                if (boostedPer < 0) {
                    int max = Profiles.getStreamMaxVolume(this, STREAMS[i]);
                    boostedPer = (max - before) * 100 / max;
                }
            }
            intent.putExtra("Type", "booster");
            intent.putExtra("boosted_per", Math.max(boostedPer, 0));
        }

        // 1500 ms at 15 ms ticks counts the label up to about 99%.
        timer = new CountDownTimer(1500, 15) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText(count++ + "%");
            }

            @Override
            public void onFinish() {
                startActivity(intent);
                finish();
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Leaving before the countdown ends opens no result screen.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }
}
