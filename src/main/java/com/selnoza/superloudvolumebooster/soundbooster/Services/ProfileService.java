/*
 * Keeps a foreground notification whose five buttons each open ActivatingActivity with a different
 * "Type" extra (normal, music, game, meeting, sleep). The big layout also has a close button that
 * sends this service a stop action. onCreate builds the PendingIntents and both RemoteViews,
 * registers with the shared MusicHandler and goes foreground under id 2. onStartCommand only
 * handles the stop action, and MusicHandler can also end the service through onStopService.
 */
package com.selnoza.superloudvolumebooster.soundbooster.Services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.selnoza.superloudvolumebooster.soundbooster.R;
import com.selnoza.superloudvolumebooster.soundbooster.ui.activities.ActivatingActivity;

public class ProfileService extends Service implements MusicHandler.OnServiceEventListener {

    /**
     * onStartCommand compares incoming actions against this, and stopIntent carries it.
     */
    private static final String ACTION_STOP_SERVICE = "stop_service";

    Intent normalIntent;
    Intent musicIntent;
    Intent gameIntent;
    Intent meetingIntent;
    Intent sleepIntent;
    Intent stopIntent;

    PendingIntent gamePIntent;
    PendingIntent meetingPIntent;
    PendingIntent sleepPIntent;
    PendingIntent normalPIntent;
    PendingIntent musicPIntent;

    android.widget.RemoteViews smallView;
    android.widget.RemoteViews bigView;

    MusicHandler handler;

    private Notification notification;
    private NotificationManager manager;

    PendingIntent stopPIntent;
    private String NOTIFICATION_CHANNEL_ID = "profile.notification";



    @Override
    public void onCreate() {
        super.onCreate();

        // All five Intents target the same activity and differ only in their "Type" extra. Each
        // also carries "from" set to "service".
        normalIntent = new Intent(this, ActivatingActivity.class);
        normalIntent.putExtra("Type", "normal");
        normalIntent.putExtra("from", "service");
        musicIntent = new Intent(this, ActivatingActivity.class);
        musicIntent.putExtra("Type", "music");
        musicIntent.putExtra("from", "service");
        gameIntent = new Intent(this, ActivatingActivity.class);
        gameIntent.putExtra("Type", "game");
        gameIntent.putExtra("from", "service");
        meetingIntent = new Intent(this, ActivatingActivity.class);
        meetingIntent.putExtra("Type", "meeting");
        meetingIntent.putExtra("from", "service");
        sleepIntent = new Intent(this, ActivatingActivity.class);
        sleepIntent.putExtra("Type", "sleep");
        sleepIntent.putExtra("from", "service");


        stopIntent = new Intent(this,ProfileService.class);
        stopIntent.setAction(ACTION_STOP_SERVICE);
        // Request code 0 does not clash with normalPIntent, since one is a service PendingIntent
        // and the other an activity one.
        // From API 31 every PendingIntent must state its mutability; nothing fills these in.
        int immutable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : 0;
        stopPIntent = PendingIntent.getService(this,0,stopIntent, PendingIntent.FLAG_CANCEL_CURRENT | immutable);



        // The request codes 0 to 4 must differ: these Intents differ only in extras, which
        // PendingIntent matching ignores. With one shared code, every button would open with the
        // first Type.
        normalPIntent = PendingIntent.getActivity(this,0,normalIntent,immutable);
        musicPIntent = PendingIntent.getActivity(this,1,musicIntent,immutable);
        gamePIntent = PendingIntent.getActivity(this,2,gameIntent,immutable);
        meetingPIntent = PendingIntent.getActivity(this,3,meetingIntent,immutable);
        sleepPIntent = PendingIntent.getActivity(this,4, sleepIntent,immutable);

        // Both layouts wire the same five PendingIntents, and only the big one gets the close
        // button.
        smallView = new RemoteViews(getPackageName(), R.layout.pro_notification_small);
        smallView.setOnClickPendingIntent(R.id.pro_one_s, normalPIntent);
        smallView.setOnClickPendingIntent(R.id.pro_two_s, musicPIntent);
        smallView.setOnClickPendingIntent(R.id.pro_three_s, gamePIntent);
        smallView.setOnClickPendingIntent(R.id.pro_four_s, meetingPIntent);
        smallView.setOnClickPendingIntent(R.id.pro_five_s, sleepPIntent);

        bigView = new RemoteViews(getPackageName(), R.layout.pro_notification_big);
        bigView.setOnClickPendingIntent(R.id.pro_one_b, normalPIntent);
        bigView.setOnClickPendingIntent(R.id.pro_two_b, musicPIntent);
        bigView.setOnClickPendingIntent(R.id.pro_three_b, gamePIntent);
        bigView.setOnClickPendingIntent(R.id.pro_four_b, meetingPIntent);
        bigView.setOnClickPendingIntent(R.id.pro_five_b, sleepPIntent);
        bigView.setOnClickPendingIntent(R.id.close_note,stopPIntent);



        // Registered so that MusicHandler can call onStopService.
        handler = MusicHandler.getInstance();
        handler.listener(this);

        // manager must be set before the foreground helpers run, since startMyOwnForeground
        // creates the channel through it.
        manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startMyOwnForeground();
        } else {
            startMyForeground();
        }


    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        // A restart with a null Intent, or any Intent without an action, leaves the service
        // running.
        if(intent!=null && intent.getAction()!=null){
            if(intent.getAction().equals(ACTION_STOP_SERVICE)){
               // stopForeground(true) removes the foreground notification before the service
               // stops.
               stopForeground(true);
               stopSelf();
            }
        }
        return START_STICKY;
    }

    /**
     * Posts a second notification with the same views under id 100, separate from the foreground
     * one at id 2.
     */
    private void addNotification() {


        notification = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("Sound Booster")
                .setPriority(NotificationCompat.PRIORITY_HIGH) // deprecated in API 26, still used below 26
                .setOngoing(true)
                .setAutoCancel(true)
                .setCustomContentView(smallView)
                .setCustomBigContentView(bigView)
                .setCategory(Notification.CATEGORY_MESSAGE)
                .build();



        manager.notify(100, notification);


    }

    /**
     * Below O the builder needs no channel. Id 2 keeps this notification apart from
     * PlaybackService's id 1.
     */
    private void startMyForeground() {

        Notification notification = new NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("Sound Booster")
                .setCustomContentView(smallView)
                .setCustomBigContentView(bigView)
                .build();

        startForeground(2, notification);

    }

    // making and maintaining a permanent notification in OREO and above phones
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startMyOwnForeground() {
        // The foreground notification uses the "example.permanence" channel shared with
        // PlaybackService, not the field's "profile.notification".
        String channelName = "Background Service";
        String channelId = "example.permanence";


        NotificationChannel channel = new
                NotificationChannel(channelId, channelName,
                NotificationManager.IMPORTANCE_LOW);
        channel.setLightColor(Color.BLUE);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        // Creating a channel whose id already exists does not add a second one, so both services
        // can make this call.
        manager.createNotificationChannel(channel);

        Notification notification = new NotificationCompat.Builder(this, channelId)
                .setOngoing(true)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("Sound Booster")
                .setCustomContentView(smallView)
                .setCustomBigContentView(bigView)
                .build();


        startForeground(2, notification);



    }

    @Override
    public void onStopService() {
        stopSelf();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // cancelAll also removes notifications posted by PlaybackService, since it clears every
        // notification of the app.
        manager.cancelAll();
        stopForeground(true);
        super.onDestroy();

    }
}
