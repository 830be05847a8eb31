/*
 * Shows a three-second progress screen, then changes volume through the audio objects from the
 * MusicHandler singleton, opens SuccessActivity and finishes. The caller's "from" extra picks the
 * path: "booster" raises the equalizer bands and one chosen stream to maximum and reports how much
 * the stream rose, while "service" applies a named sound profile taken from the "Type" extra. When
 * notification policy access is missing on Android 6+, the screen only opens that settings page
 * and starts no countdown, so no volume changes on that visit.
 */
package com.selnoza.superloudvolumebooster.soundbooster.ui.activities;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.audiofx.Equalizer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.selnoza.superloudvolumebooster.soundbooster.R;
import com.selnoza.superloudvolumebooster.soundbooster.Services.MusicHandler;
import com.selnoza.superloudvolumebooster.soundbooster.utilities.HelperResizer;

public class ActivatingActivity extends AppCompatActivity {
    /**
     * Shows the countdown as a percentage on the booster path.
     */
    TextView textView;
    AudioManager audioManager;
    Equalizer equalizer;
    /**
     * Supplies the AudioManager, Equalizer and MediaPlayer; onFinish checks the equalizer for null
     * before changing anything.
     */
    MusicHandler handler;
    MediaPlayer mediaPlayer;
    ImageView particle, download, circle, anim;
    /**
     * Stream volume read just before the boost; it stays 0 when no stream flag is set, which makes
     * the reported boost 100.
     */
    int lastVolume = 0;
    /**
     * Maximum index of the boosted stream; 15 when no stream flag is set.
     */
    int maxVolume = 15;
    /**
     * The three-second countdown; cancelled when this screen is destroyed.
     */
    CountDownTimer timer;
    /**
     * from is the caller's path, "booster" or "service"; type starts as "no service" and is
     * replaced from the "Type" extra only on the service path.
     */
    String from, type;
    /**
     * Tick counter for the booster percentage; with 30 ms ticks over 3000 ms it climbs to about
     * 99, since ticks can be skipped.
     */
    int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activating);
        textView=findViewById(R.id.profile_tv);
        particle=findViewById(R.id.particle);
        download=findViewById(R.id.download);
        circle=findViewById(R.id.circle);

        // Runs after the findViewById calls so the views being resized are already bound.
        setSize();

        // Glide plays the bundled GIF in the download view while the countdown runs.
        Glide.with(this).load(R.drawable.download_gif).into(download);

        handler = MusicHandler.getInstance();
        audioManager = handler.getAudioManager(this);
        equalizer = handler.getEqualizer(this);
        mediaPlayer = handler.getMediaPlayer(this);

        NotificationManager notificationManager =
                (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

        // The access check exists only from Android 6, so older versions go straight to the else
        // branch. Without access, this screen stays idle with no timer after opening settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !notificationManager.isNotificationPolicyAccessGranted()) {
            try {
                startActivity(new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            from = getIntent().getStringExtra("from");

            type = "no service";

            // Created up front so onFinish can add the extras that match whichever path ran.
            Intent intent = new Intent(this, SuccessActivity.class);

            // 3000 ms in total with a tick every 30 ms; the service path does nothing per tick.
            timer = new CountDownTimer(3000, 30) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (from.equals("booster")) {
                        textView.setText(String.valueOf(count)+"%");
                        count++;
                    } else if (from.equals("service")) {

                    }
                }

                @Override
                public void onFinish() {
                    // Either null check ends onFinish before any volume change, SuccessActivity
                    // launch or finish, so this screen stays open.
                    if (equalizer == null) return;
                    if (equalizer.getBandLevelRange() == null) return;
                    if (from.equals("booster")) {
                        // getBandLevelRange returns {min, max} in millibels, so index 1 pushes
                        // bands 0 to 4 to their highest gain.
                        equalizer.setBandLevel((short) 0, equalizer.getBandLevelRange()[1]);
                        equalizer.setBandLevel((short) 1, equalizer.getBandLevelRange()[1]);
                        equalizer.setBandLevel((short) 2, equalizer.getBandLevelRange()[1]);
                        equalizer.setBandLevel((short) 3, equalizer.getBandLevelRange()[1]);
                        equalizer.setBandLevel((short) 4, equalizer.getBandLevelRange()[1]);

                        // Only the first set flag, in the order nav, music, ring, alert, android,
                        // is applied; nav maps to the notification stream and the "alert" extra to
                        // the alarm stream.
                        boolean music = getIntent().getBooleanExtra("music",false);
                        boolean nav = getIntent().getBooleanExtra("nav",false);
                        boolean alarm = getIntent().getBooleanExtra("alert",false);
                        boolean android = getIntent().getBooleanExtra("android",false);
                        boolean ring = getIntent().getBooleanExtra("ring",false);

                        if (nav) {
                            lastVolume = audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION);
                            maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION);
                            // The final 0 passes no flags, so the change shows no volume panel and
                            // plays no sound.
                            audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, audioManager.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION), 0);
                        } else if (music) {
                            lastVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                            maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
                        } else if (ring) {
                            lastVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
                            maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_RING);
                            audioManager.setStreamVolume(AudioManager.STREAM_RING, audioManager.getStreamMaxVolume(AudioManager.STREAM_RING), 0);
                        } else if (alarm) {
                            lastVolume = audioManager.getStreamVolume(AudioManager.STREAM_ALARM);
                            maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM);
                            audioManager.setStreamVolume(AudioManager.STREAM_ALARM, audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM), 0);
                        } else if (android) {
                            lastVolume = audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM);
                            maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_SYSTEM);
                            audioManager.setStreamVolume(AudioManager.STREAM_SYSTEM, audioManager.getStreamMaxVolume(AudioManager.STREAM_SYSTEM), 0);
                        }

                        // Integer percentage of the stream's maximum. For example, lastVolume 6 of
                        // 15 gives 100 - 600/15 = 60, and no flag set gives 100.
                        int boostedPer=100-((lastVolume*100)/maxVolume);
                        // SuccessActivity receives "Type" as "booster" and the integer boost in
                        // "boosted_per".
                        intent.putExtra("Type",  "booster");
                        intent.putExtra("boosted_per", boostedPer);
                    } else if (from.equals("service")) {
                        type = getIntent().getStringExtra("Type");
                        // Each profile sets all five streams. Indexes 7 and 10 are absolute and
                        // not scaled to each stream's own maximum. A type matching no case changes
                        // nothing but is still forwarded.
                        switch (type) {
                            // Sleep silences every stream except the alarm, which goes to its
                            // maximum.
                            case "sleep":
                                audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, 0, 0);
                                audioManager.setStreamVolume(AudioManager.STREAM_RING, 0, 0);
                                audioManager.setStreamVolume(AudioManager.STREAM_ALARM,
                                        audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM), 0);
                                audioManager.setStreamVolume(AudioManager.STREAM_SYSTEM, 0, 0);
                                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);

                                break;
                            // Meeting sets all five streams to 0.
                            case "meeting":
                                audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, 0, 0);
                                audioManager.setStreamVolume(AudioManager.STREAM_RING, 0, 0);
                                audioManager.setStreamVolume(AudioManager.STREAM_ALARM, 0, 0);
                                audioManager.setStreamVolume(AudioManager.STREAM_SYSTEM, 0, 0);
                                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);

                                break;
                            // Music maxes the equalizer and the music stream and holds the other
                            // four streams at index 7.
                            case "music":
                                equalizer.setBandLevel((short) 0, equalizer.getBandLevelRange()[1]);
                                equalizer.setBandLevel((short) 1, equalizer.getBandLevelRange()[1]);
                                equalizer.setBandLevel((short) 2, equalizer.getBandLevelRange()[1]);
                                equalizer.setBandLevel((short) 3, equalizer.getBandLevelRange()[1]);
                                equalizer.setBandLevel((short) 4, equalizer.getBandLevelRange()[1]);

                                audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, 7, 0);
                                audioManager.setStreamVolume(AudioManager.STREAM_RING, 7, 0);
                                audioManager.setStreamVolume(AudioManager.STREAM_ALARM, 7, 0);
                                audioManager.setStreamVolume(AudioManager.STREAM_SYSTEM, 7, 0);
                                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                                        audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);

                                break;
                            // Same as music, except the other four streams sit at index 10.
                            case "game":
                                equalizer.setBandLevel((short) 0, equalizer.getBandLevelRange()[1]);
                                equalizer.setBandLevel((short) 1, equalizer.getBandLevelRange()[1]);
                                equalizer.setBandLevel((short) 2, equalizer.getBandLevelRange()[1]);
                                equalizer.setBandLevel((short) 3, equalizer.getBandLevelRange()[1]);
                                equalizer.setBandLevel((short) 4, equalizer.getBandLevelRange()[1]);

                                audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, 10, 0);
                                audioManager.setStreamVolume(AudioManager.STREAM_RING, 10, 0);
                                audioManager.setStreamVolume(AudioManager.STREAM_ALARM, 10, 0);
                                audioManager.setStreamVolume(AudioManager.STREAM_SYSTEM, 10, 0);
                                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                                        audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);

                                break;
                            // Normal maxes every stream except music, which is held at 7; the
                            // equalizer is left as it was.
                            case "normal":
                                audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION,
                                        audioManager.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION), 0);
                                audioManager.setStreamVolume(AudioManager.STREAM_RING,
                                        audioManager.getStreamMaxVolume(AudioManager.STREAM_RING), 0);
                                audioManager.setStreamVolume(AudioManager.STREAM_ALARM,
                                        audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM), 0);
                                audioManager.setStreamVolume(AudioManager.STREAM_SYSTEM,
                                        audioManager.getStreamMaxVolume(AudioManager.STREAM_SYSTEM), 0);
                                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);

                                break;
                        }
                        // SuccessActivity receives "Type" as "service" and the profile name in
                        // "success".
                        intent.putExtra("Type", "service");
                        intent.putExtra("success", type);


                    }
                    // Finishing right after the launch removes this countdown from the back stack.
                    startActivity(intent);
                    finish();
                }
            }.start();
        }
    }

    @Override
    protected void onDestroy() {
        // Leaving or rotating before the countdown ends must not boost or open SuccessActivity.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }
    /**
     * Stores the screen pixel size in HelperResizer's static width and height before the setSize
     * calls, each of which receives a fixed pixel pair and false.
     */
    private void setSize() {
        HelperResizer.width=getResources().getDisplayMetrics().widthPixels;
        HelperResizer.height=getResources().getDisplayMetrics().heightPixels;

        HelperResizer.setSize(particle,857,836,false);


        HelperResizer.setSize(download,300,300,false);

        HelperResizer.setSize(circle,1080,427,false);
    }
}
