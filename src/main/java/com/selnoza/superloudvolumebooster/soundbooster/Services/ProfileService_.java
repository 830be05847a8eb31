/*
 * Runs a separate foreground service whose notification has five buttons, each opening
 * BoostingActivity with an "action" extra from 0 to 4. The static service method starts or stops
 * it only when isRunning says that is needed; isRunning scans the running services for this
 * class's name. onStartCommand rebuilds the notification and calls startForeground on every start.
 */
package com.selnoza.superloudvolumebooster.soundbooster.Services;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.selnoza.superloudvolumebooster.soundbooster.R;
import com.selnoza.superloudvolumebooster.soundbooster.ui.activities.BoostingActivity;

public class ProfileService_ extends Service {
    /**
     * notification() creates this channel on O and above before building the notification.
     */
    public static final String SERVICE_NOTIFICATION_CHANNEL_ID = "com.example.wifi.master.profile.service";
    /**
     * Id of the foreground notification.
     */
    public static final int AUTHOR_BIRTHDAY = 27129601;

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        // Each start command rebuilds the notification and reposts it under the same id, so
        // repeated starts replace it rather than adding more.
        startForeground(AUTHOR_BIRTHDAY, notification());
        return START_STICKY;
    }

    @Override
    public IBinder onBind(final Intent intent) {
        return null;
    }

    private Notification notification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final NotificationChannel channel = new NotificationChannel(
                    SERVICE_NOTIFICATION_CHANNEL_ID,
                    "Notification Service",
                    NotificationManager.IMPORTANCE_LOW
            );
            channel.enableLights(false);
            channel.enableVibration(false);
            notificationManager().createNotificationChannel(channel);
        }

        // Only the big content view is set, so the buttons show when the notification is expanded.
        RemoteViews view = new RemoteViews(getPackageName(), R.layout.layout_profile_notification);

        // The request code equals the action value, so each button gets its own PendingIntent even
        // though the Intents differ only in extras.
        view.setOnClickPendingIntent(R.id.tvNormal, getPendingIntent(getIntent(0),0));
        view.setOnClickPendingIntent(R.id.tvMusic, getPendingIntent(getIntent(1),1));
        view.setOnClickPendingIntent(R.id.tvGame, getPendingIntent(getIntent(2),2));
        view.setOnClickPendingIntent(R.id.tvMeeting, getPendingIntent(getIntent(3),3));
        view.setOnClickPendingIntent(R.id.tvSilent, getPendingIntent(getIntent(4),4));


        return new NotificationCompat
                .Builder(getApplicationContext(), SERVICE_NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setCustomBigContentView(view)
                .build();
    }

    private NotificationManager notificationManager() {
        return (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    @SuppressLint({"InlinedApi", "ObsoleteSdkInt"})
    public static void service(final Context context, final boolean start) {
        final Intent intent = new Intent(context, ProfileService_.class);
        // isRunning guards both branches, so starting a running service or stopping a stopped one
        // does nothing.
        if (start && !isRunning(context)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // startForegroundService requires the service to call startForeground soon after,
                // which onStartCommand does on its first line.
                context.startForegroundService(intent); // the service is created by this call
            } else {
                context.startService(intent); // the service is created by this call
            }
        } else if (!start && isRunning(context)) {
            context.stopService(intent); // the service is destroyed by this call
        }
    }

    public static boolean isRunning(final Context context) {
        final ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // On newer Android, getRunningServices returns only the caller's own services. That is
        // enough here, since only this class is looked for.
        for (final ActivityManager.RunningServiceInfo runningServiceInfo : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (ProfileService_.class.getName().equals(runningServiceInfo.service.getClassName()))
                return true;
        }
        return false;
    }

    private Intent getIntent(int action) {
        Intent intent = new Intent(ProfileService_.this, BoostingActivity.class);
        intent.putExtra("action", action);
        return intent;
    }

    private PendingIntent getPendingIntent(Intent intent, int requestCode) {
        // Below S, FLAG_CANCEL_CURRENT replaces any earlier PendingIntent with the same request
        // code.
        return PendingIntent.getActivity(ProfileService_.this, requestCode, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_CANCEL_CURRENT);
    }
}
