/*
 * Runs as a foreground service that shows a playback notification with previous, play/pause, next
 * and close buttons, filled from MusicPlayerHandler's current item and play state. Each button
 * sends MusicNotificationReceiver an action extra from 0 to 3, which it turns into a
 * MusicPlayerHandler call. Any other value, including -1 when the extra is missing, refreshes the
 * title, album and play icon in the shared static RemoteViews and posts the stored notification
 * again. The receiver is also registered for "updateMusicNotification" while the service lives.
 * service starts or stops the service, checking isRunning first.
 */
package com.selnoza.superloudvolumebooster.soundbooster.Services;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.fom.rapid.model.MediaObject;
import com.selnoza.superloudvolumebooster.soundbooster.R;
import com.selnoza.superloudvolumebooster.soundbooster.handler.MusicPlayerHandler;

public class NotificationService extends Service {

    /**
     * Serves as the id for both startForeground and notify, so a refresh from the receiver
     * replaces the foreground notification rather than adding a second one.
     */
    public static final int AUTHOR_BIRTHDAY = 271296;
    public static final String SERVICE_NOTIFICATION_CHANNEL_ID = "com.superloudvolumebooster.service";
    private MusicNotificationReceiver notificationReceiver;

    public NotificationService() {
    }
    /**
     * Static so the static receiver can change the views and repost the last notification built;
     * both stay null until notification() first runs, and the receiver refreshes the views only
     * when remoteViews is set.
     */
    private static RemoteViews remoteViews;
    private static Notification notification;

    @Override
    public void onCreate() {
        super.onCreate();
        notificationReceiver = new MusicNotificationReceiver();
        // From API 33 a context receiver states whether other apps may reach it; from API 34 on
        // leaving that out throws. Only this app sends "updateMusicNotification".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(notificationReceiver, new IntentFilter("updateMusicNotification"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(
                    notificationReceiver,
                    new IntentFilter("updateMusicNotification")
            );
        }

    }


    @Override
    public void onDestroy() {
        // Matches the registration in onCreate; unregistering a receiver that is not registered
        // throws, so the two calls must stay paired.
        unregisterReceiver(notificationReceiver);
        super.onDestroy();
    }

    /**
     * Each start command builds the notification again and calls startForeground, which must
     * happen soon after startForegroundService; from API 29 the media playback type is stated.
     * START_STICKY asks the system to recreate the service after it is killed.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(AUTHOR_BIRTHDAY, notification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
        } else {
            startForeground(AUTHOR_BIRTHDAY, notification());
        }
        return START_STICKY;
    }

    /**
     * The channel is created on each call; creating a channel with an existing id makes no
     * duplicate. IMPORTANCE_LOW shows the notification without sound.
     */
    private Notification notification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(SERVICE_NOTIFICATION_CHANNEL_ID, "Notification Service", NotificationManager.IMPORTANCE_LOW);
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);
            notificationManager().createNotificationChannel(notificationChannel);
        }

        remoteViews = new RemoteViews(getPackageName(), R.layout.layout_music_notification);
        MediaObject object = MusicPlayerHandler.getInstance().getObject();
        if (object != null) {
            remoteViews.setTextViewText(R.id.tvPrimary, object.getName());
            remoteViews.setTextViewText(R.id.tvSecondary, object.getAlbum());
        }
        boolean isPlaying = MusicPlayerHandler.getInstance().isMediaPlayerPlaying();

        remoteViews.setImageViewResource(R.id.play_pause, isPlaying ?
                R.drawable.s12_pause_button :
                R.drawable.s12_play_button);
        // Each button gets its own request code from 0 to 3, matching its action extra.
        // PendingIntent matching ignores extras, so with one shared code the four intents to the
        // same receiver would become one PendingIntent carrying a single action.
        remoteViews.setOnClickPendingIntent(R.id.prev_song, getPendingIntent(getIntent(0), 0));
        remoteViews.setOnClickPendingIntent(R.id.play_pause, getPendingIntent(getIntent(1), 1));
        remoteViews.setOnClickPendingIntent(R.id.next_song, getPendingIntent(getIntent(2), 2));
        remoteViews.setOnClickPendingIntent(R.id.ivClose, getPendingIntent(getIntent(3), 3));
        Notification notification = new NotificationCompat.Builder(getApplicationContext(), SERVICE_NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setCustomBigContentView(remoteViews)
                .build();
        NotificationService.notification = notification;
        return notification;
    }

    private NotificationManager notificationManager() {
        return (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Starting happens only when the service is not running, with startForegroundService from API
     * 26, which obliges onStartCommand to call startForeground; stopping happens only when it is
     * running. Any other case does nothing.
     */
    public static void service(Context context, boolean start) {
        Intent intent = new Intent(context, NotificationService.class);
        if (start && !isRunning(context)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        } else if (!start && isRunning(context)) {
            context.stopService(intent);
        }
    }

    /**
     * From API 26 getRunningServices lists only the caller's own services, which is enough here
     * because the match is on this class's name.
     */
    public static boolean isRunning(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo runningServiceInfo : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (NotificationService.class.getName().equals(runningServiceInfo.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    private Intent getIntent(int action) {
        Intent intent = new Intent(this, MusicNotificationReceiver.class);
        intent.putExtra("action", action);
        return intent;
    }

    /**
     * From API 31 a PendingIntent must state whether it is mutable; before that,
     * FLAG_CANCEL_CURRENT replaces any earlier PendingIntent with the same request code, so the
     * extra is the one just set.
     */
    private PendingIntent getPendingIntent(Intent intent, int req) {
        return PendingIntent.getBroadcast(
                this,
                req,
                intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_CANCEL_CURRENT
        );
    }


    /**
     * Public and static so the system can create it on its own for the explicit broadcasts sent by
     * the buttons; it reaches playback only through MusicPlayerHandler and the static fields.
     */
    public static class MusicNotificationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            int action = intent.getIntExtra("action", -1);
            if (action == 0) {
                MusicPlayerHandler.getInstance().previous();
            } else if (action == 1) {
                MusicPlayerHandler.getInstance().playPause();
            } else if (action == 2) {
                MusicPlayerHandler.getInstance().next();
            } else if (action == 3) {
                // Close stops the service first and then pauses playback.
                NotificationService.service(context, false);
                MusicPlayerHandler.getInstance().pause();
            } else {
                MediaObject object = MusicPlayerHandler.getInstance().getObject();
                if (object != null && remoteViews != null) {
                    remoteViews.setTextViewText(R.id.tvPrimary, object.getName());
                    remoteViews.setTextViewText(R.id.tvSecondary, object.getAlbum());
                    boolean isPlaying = MusicPlayerHandler.getInstance().isMediaPlayerPlaying();

                    remoteViews.setImageViewResource(R.id.play_pause, isPlaying ?
                            R.drawable.s12_pause_button :
                            R.drawable.s12_play_button);
                }
                // Posts again only while the service runs, so a refresh that arrives after close
                // does not bring the notification back.
                if (isRunning(context)) {
                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.notify(AUTHOR_BIRTHDAY, notification);
                }
            }
        }
    }
}
