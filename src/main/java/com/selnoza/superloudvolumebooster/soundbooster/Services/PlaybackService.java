/*
 * Runs music playback as a foreground service whose custom notification carries previous,
 * play/pause and next buttons, plus a close button in the big layout. onCreate builds the
 * PendingIntents and both RemoteViews, starts the service in the foreground and registers three
 * receivers for the notification's broadcasts. onStartCommand then reads the folder and song index
 * from its Intent, looks the path up in MusicHandler.songsMap and registers this service as a
 * listener on the shared MusicHandler instance. MusicHandler callbacks write title, artist,
 * elapsed time, play state and timer into the RemoteViews, and each change reposts the same
 * Notification under id 1. The receivers and helpers share currentSongNo and currentFolderSize,
 * and -1 marks that no song list was found.
 */
package com.selnoza.superloudvolumebooster.soundbooster.Services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.selnoza.superloudvolumebooster.soundbooster.R;
import com.selnoza.superloudvolumebooster.soundbooster.ui.activities.MainActivity_;
import com.selnoza.superloudvolumebooster.soundbooster.ui.fragments.VisualizerFragment;

import java.util.Random;

public class PlaybackService extends Service implements MusicHandler.OnMediaAccessListener, MusicHandler.OnMusicServiceEventListener {

    /**
     * onStartCommand treats this action as a request to stop. stopIntent carries it, and the big
     * view's close button fires stopIntent.
     */
    private static final String ACTION_STOP_SERVICE = "stop_service";
    // From API 31 every PendingIntent must state its mutability; nothing fills these in.
    private static final int IMMUTABLE_FLAG = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : 0;

    //Fields
    MediaPlayer mediaPlayer;

    /**
     * Index into the current folder's song list. A value of -1 means onStartCommand found no list
     * for the folder, and the prev/next helpers and the play/pause receiver then leave playback
     * alone.
     */
    int currentSongNo = 0;
    String currentFolder = "";
    String path = "";
    /**
     * Song count of currentFolder. It is the range for shuffled picks and lets nextReceiver ignore
     * "next" at the last song when repeat is off.
     */
    int currentFolderSize = 0;
    /**
     * ppReceiver flips this before it calls play or pause. onPlayPause and the "isPlaying" Intent
     * extra overwrite it, so it follows the last reported state.
     */
    boolean isPlaying = true;

    //Objects
    MusicHandler handler;
    private NotificationManager manager;
    Intent mainIntent;
    /**
     * Built once in a start-foreground helper. updateNotification reposts this same object after
     * smallView or bigView change.
     */
    Notification notification;
    NotificationCompat.Builder notificationBuilder;
    android.widget.RemoteViews smallView;
    android.widget.RemoteViews bigView;

    //intents
    Intent prevIntent;
    Intent ppIntent;
    Intent nextIntent;
    Intent stopIntent;

    //pending intents
    PendingIntent prevPIntent;
    PendingIntent ppPIntent;
    PendingIntent nextPIntent;
    PendingIntent stopPIntent;
    PendingIntent mainPIntent;

    //references
    String artist;

    boolean isShuffled;
    boolean isRepeated;

    //notification fields
    String NOTIFICATION_CHANNEL_ID = "example.permanence";
    String channelName = "Background Service";


    /**
     * Swaps the play/pause button in both layouts: the pause icon while playing, the play icon
     * while paused. It then reposts the notification so the change shows.
     */
    private void changeUi(boolean isPlaying) {
        if (isPlaying) {
            smallView.setImageViewResource(R.id.mn_pp, R.drawable.pause_24);
            bigView.setImageViewResource(R.id.mnb_pp, R.drawable.pause_24);
        } else {
            smallView.setImageViewResource(R.id.mn_pp, R.drawable.play_24);
            bigView.setImageViewResource(R.id.mnb_pp, R.drawable.play_24);

        }
        updateNotification();
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The service is started only, never bound: returning null gives binding clients nothing.
        return null;

    }


    @Override
    public void onCreate() {
        super.onCreate();

        Log.d("onCreate","onCreate");

        manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Declare All Intents
        {
            // Kept as a field because onStartCommand later adds the current song's extras to it
            // and recreates mainPIntent.
            mainIntent = new Intent(this, MainActivity_.class);

            stopIntent = new Intent(this, PlaybackService.class);
            stopIntent.setAction(ACTION_STOP_SERVICE);
            stopIntent.putExtra("msg", "now");

            // Broadcasts with custom actions. The receivers registered at the end of onCreate
            // listen for exactly these three actions.
            prevIntent = new Intent("music.previous");
            ppIntent = new Intent("music.play.pause");
            nextIntent = new Intent("music.next");

            // Each PendingIntent gets its own request code from 0 to 4. FLAG_CANCEL_CURRENT
            // replaces any earlier stop PendingIntent with the same code.
            stopPIntent = PendingIntent.getService(this, 0, stopIntent, PendingIntent.FLAG_CANCEL_CURRENT | IMMUTABLE_FLAG);
            mainPIntent = PendingIntent.getActivity(this, 1, mainIntent, IMMUTABLE_FLAG);
            prevPIntent = PendingIntent.getBroadcast(this, 2, prevIntent, IMMUTABLE_FLAG);
            ppPIntent = PendingIntent.getBroadcast(this, 3, ppIntent, IMMUTABLE_FLAG);
            nextPIntent = PendingIntent.getBroadcast(this, 4, nextIntent, IMMUTABLE_FLAG);
        }

        // remote views
        {
            // small
            smallView = new android.widget.RemoteViews(getPackageName(), R.layout.music_note_small);
            // The small layout has no close button, so only bigView receives stopPIntent.
            smallView.setOnClickPendingIntent(R.id.mn_prev, prevPIntent);
            smallView.setOnClickPendingIntent(R.id.mn_pp, ppPIntent);
            smallView.setOnClickPendingIntent(R.id.mn_next, nextPIntent);

            // big
            bigView = new android.widget.RemoteViews(getPackageName(), R.layout.music_note_big);
            bigView.setOnClickPendingIntent(R.id.mnb_prev, prevPIntent);
            bigView.setOnClickPendingIntent(R.id.mnb_pp, ppPIntent);
            bigView.setOnClickPendingIntent(R.id.mnb_next, nextPIntent);
            bigView.setOnClickPendingIntent(R.id.mnb_close, stopPIntent);
        }

        //checking whether the OS is OREO or above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startMyOwnForeground();
        } else {
            startMyForeground();
        }

        // Paired with the unregisterReceiver calls in onDestroy. Unregistering a receiver that was
        // never registered throws. From API 34 a context receiver must say whether other apps may
        // reach it; only this app's notification sends these.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(prevReceiver, new IntentFilter("music.previous"), Context.RECEIVER_NOT_EXPORTED);
            registerReceiver(ppReceiver, new IntentFilter("music.play.pause"), Context.RECEIVER_NOT_EXPORTED);
            registerReceiver(nextReceiver, new IntentFilter("music.next"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(prevReceiver, new IntentFilter("music.previous"));
            registerReceiver(ppReceiver, new IntentFilter("music.play.pause"));
            registerReceiver(nextReceiver, new IntentFilter("music.next"));
        }

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("onCreate","onStartCommand");

        // The close button only stops the service here. onDestroy then stops the handler,
        // unregisters the receivers and clears the notifications.
        if (intent != null && ACTION_STOP_SERVICE.equals(intent.getAction())) {

            stopSelf();

        } else {

            if (intent != null) {
                // The song index arrives under the "path" key and defaults to 0. A missing
                // "folder" extra gives null, which then fails the song-list check below.
                currentSongNo = intent.getIntExtra("path", 0);
                currentFolder = intent.getStringExtra("folder");
                isPlaying = intent.getBooleanExtra("isPlaying", false);
            } else {
                // A null Intent comes when the system recreates this START_STICKY service, so it
                // falls back to song 0 of VisualizerFragment.currentFolder.
                currentSongNo = 0;
                currentFolder = VisualizerFragment.currentFolder;
            }


            // A missing map or folder is swallowed here and currentFolderSize keeps its old value.
            // The check below then returns early with no song (-1).
            try {
                currentFolderSize = MusicHandler.songsMap.get(currentFolder).size();
            } catch (Exception e) {
                e.printStackTrace();
            }


            // songsMap is tested first so the later lookups cannot hit a null map. With no list,
            // currentSongNo becomes -1, handler stays unset and the method returns before any
            // playback setup.
            if (MusicHandler.songsMap == null || !MusicHandler.songsMap.containsKey(currentFolder) || MusicHandler.songsMap.get(currentFolder) == null) {
                currentSongNo = -1;
                return START_STICKY;
            }


            path = MusicHandler.songsMap.get(currentFolder).get(currentSongNo);

            // Shuffle and repeat are read from the default SharedPreferences here and again in the
            // prev and next receivers. A change made while playing therefore counts from the next
            // button press.
            isShuffled = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("shuffle", false);
            isRepeated = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("repeat", false);

            mainIntent.putExtra("fragment", 1);
            mainIntent.putExtra("path", path);
            mainIntent.putExtra("folder", currentFolder);
            mainIntent.putExtra("songNo", currentSongNo);
            // The notification's PendingIntent holds a copy of mainIntent, so it takes the extras
            // only when updated.
            mainPIntent = PendingIntent.getActivity(this, 1, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT | IMMUTABLE_FLAG);

            // The static isService flag is set, and this service is registered as both kinds of
            // MusicHandler listener. Play state, seek, title, timer and stop callbacks then arrive
            // here.
            handler = MusicHandler.getInstance();
            MusicHandler.isService = true;
            handler.listener(this);
            handler.musicServiceListener(this);
            handler.getTextViews(MusicHandler.songsMap.get(currentFolder).get(currentSongNo));




        }

        return START_STICKY;
    }


    @Override
    public void onDestroy() {
        // handler is null when onStartCommand never got past the song-list check, so stop is
        // skipped then.
        if (handler != null) {
            handler.stop();
        }

        unregisterReceiver(prevReceiver);
        unregisterReceiver(ppReceiver);
        unregisterReceiver(nextReceiver);

        // cancelAll clears every notification this app has posted, not only id 1.
        if(manager!=null){
            manager.cancelAll();
        }

        stopForeground(true);
        super.onDestroy();
    }

    //Listeners

    @Override
    public void onPlayPause(boolean playState) {
        // Keeps isPlaying in step with MusicHandler, so the next notification tap toggles from the
        // real state.
        isPlaying = playState;
        changeUi(playState);
    }

    @Override
    public void onNextClicked() {
        // Moves on with the same shuffle and repeat rules as the notification's next button. It
        // skips nextReceiver's last-song check and its preference reload.
        playNextSong();
    }

    private void startMyForeground() {

        // Below O no channel is needed. Unlike the O path, this notification is not marked
        // ongoing.
        notification = new NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("Sound Booster")
                .setCustomContentView(smallView)
                .setCustomBigContentView(bigView)
                .setContentIntent(mainPIntent)
                .build();


        // updateNotification reuses id 1, so later notify calls replace this foreground
        // notification rather than adding another.
        startForeground(1, notification);
    }


    // making and maintaining a permanent notification in OREO and above phones
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startMyOwnForeground() {
        // IMPORTANCE_LOW shows the notification without sound. The id and name match the channel
        // ProfileService creates, so both services post into one channel.
        NotificationChannel channel = new
                NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName,
                NotificationManager.IMPORTANCE_LOW);
        channel.setLightColor(Color.BLUE);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        manager.createNotificationChannel(channel);

        notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);

        notification = notificationBuilder
                .setOngoing(true)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("Sound Booster")
                .setCustomContentView(smallView)
                .setCustomBigContentView(bigView)
                .setContentIntent(mainPIntent)
                .build();


        startForeground(1, notification);



    }


    @Override
    public void onSeekInitiated(int max) {

    }

    @Override
    public void onSeekViewUpdated(int progress, String time, long duration) {
        // time is the formatted position string. progress and duration are not shown in the
        // notification.
        smallView.setTextViewText(R.id.mn_time, time);
        bigView.setTextViewText(R.id.mnb_time, time);
        updateNotification();
    }

    private final BroadcastReceiver prevReceiver = new BroadcastReceiver() {


        @Override
        public void onReceive(Context context, Intent intent) {

            isShuffled = PreferenceManager.getDefaultSharedPreferences(PlaybackService.this).getBoolean("shuffle", false);
            isRepeated = PreferenceManager.getDefaultSharedPreferences(PlaybackService.this).getBoolean("repeat", false);

            if (intent.getAction().equals("music.previous")) {
                playPrevSong();
            }
        }
    };

    private final BroadcastReceiver ppReceiver = new BroadcastReceiver() {


        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("music.play.pause")) {

                // isPlaying flips even when no song is loaded (-1). play and pause are only called
                // when a song exists, which also keeps handler from being used unset.
                isPlaying = !isPlaying;

                if (currentSongNo != -1) {
                    if (isPlaying) {
                        handler.play();
                    } else {
                        handler.pause();
                    }
                }
            }
        }
    };


    private final BroadcastReceiver nextReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            isShuffled = PreferenceManager.getDefaultSharedPreferences(PlaybackService.this).getBoolean("shuffle", false);
            isRepeated = PreferenceManager.getDefaultSharedPreferences(PlaybackService.this).getBoolean("repeat", false);

            if (intent.getAction().equals("music.next")) {
                // At the last index with repeat off, the press is ignored: with 10 songs, index 9
                // stays 9. The check uses the index even with shuffle on, so no random jump
                // happens from the last song unless repeat is on.
                if (currentSongNo != currentFolderSize - 1 || isRepeated) {
                    playNextSong();
                }
            }
        }
    };


    @Override
    public void onTextViewUpdated(String title, String artist) {
        // Both layouts get the same text, and the notification is reposted once after all four
        // views change.
        smallView.setTextViewText(R.id.mn_title, title);
        smallView.setTextViewText(R.id.mn_art, artist);

        bigView.setTextViewText(R.id.mnb_title, title);
        bigView.setTextViewText(R.id.mnb_art, artist);

        updateNotification();

    }

    @Override
    public void onTimerSet(long millis) {
        // Zero hides the timer. Any other value is shown formatted by MusicHandler.formatLength.
        // Only the big view has a timer.
        if (millis != 0) {
            bigView.setViewVisibility(R.id.mnb_timer, View.VISIBLE);
            bigView.setTextViewText(R.id.mnb_timer, MusicHandler.formatLength(millis));
        }else{
            bigView.setViewVisibility(R.id.mnb_timer, View.INVISIBLE);
        }
        updateNotification();
    }

    @Override
    public void onStopService() {
        // Lets MusicHandler end the service. onDestroy then stops the handler and unregisters the
        // receivers.
        stopSelf();
    }

    @Override
    public void onErrorSong() {

    }

    @Override
    public void onPrevClicked() {

    }

    // Helpers
    private void playNextSong() {
        // No song list was found, so there is nothing to move through.
        if (currentSongNo == -1) return;

        if (!isShuffled) {
            currentSongNo++;
        } else {
            // nextInt returns 0 to currentFolderSize - 1, so a shuffled index never reaches the
            // end-of-list branch below.
            currentSongNo = new Random().nextInt(currentFolderSize);
        }

        // Stepping past the end in order: with 5 songs, index 4 becomes 5 and equals the size.
        // Without repeat it goes back to 4 and playback pauses; with repeat it wraps to 0.
        if (currentSongNo == MusicHandler.songsMap.get(currentFolder).size()) {

            if (!isRepeated) {
                currentSongNo = MusicHandler.songsMap.get(currentFolder).size() - 1;
                handler.pause();
                return;
            } else {
                currentSongNo = 0;
            }


        }
        handler.playNext(MusicHandler.songsMap.get(currentFolder).get(currentSongNo));
    }

    private void playPrevSong() {

        // At the first song with repeat off, prev does nothing. The -1 test is separate because -1
        // passes the first check.
        if (currentSongNo == 0 && !isRepeated) return;
        if (currentSongNo == -1) return;

        if (!isShuffled) {
            currentSongNo--;

        } else {
            currentSongNo = new Random().nextInt(currentFolderSize);
        }

        // With repeat on, stepping back from index 0 wraps to the last song: with 5 songs it
        // becomes 4.
        if (currentSongNo == -1) {

            if (!isRepeated) {
                currentSongNo = 0;
                handler.pause();
                return;
            } else {
                currentSongNo = MusicHandler.songsMap.get(currentFolder).size() - 1;
            }

        }
        handler.playPrev(MusicHandler.songsMap.get(currentFolder).get(currentSongNo));
    }

    /**
     * Reposts the stored notification under id 1. manager is null only before onCreate sets it.
     */
    private void updateNotification() {
        if (manager != null)
            manager.notify(1, notification);
    }


}
