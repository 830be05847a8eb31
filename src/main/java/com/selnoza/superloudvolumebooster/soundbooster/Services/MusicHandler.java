/*
 * Keeps one shared MediaPlayer, Equalizer and AudioManager in static fields and drives playback
 * for two kinds of media listener: a screen listener and a service listener, chosen by the static
 * isService flag when listener is called. Callers reach the object through getInstance, which also
 * makes a player when none exists. prepareMediaPlayer, playNext and playPrev load a path, start it
 * and post seekRunnable, which reports the position every 100 ms on the handler's looper until
 * playback stops. When a track ends, onCompletion asks the listeners for the next one, and
 * startTimer can pause playback after a countdown. Equalizer calls report band levels back through
 * eListener.
 */
package com.selnoza.superloudvolumebooster.soundbooster.Services;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.audiofx.Equalizer;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.selnoza.superloudvolumebooster.soundbooster.utilities.EqualizerPresets;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MusicHandler implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {
    //Songs
    public static List<String> folderPaths;
    public static HashMap<String, List<String>> songsDuration, songsMap;
    public static HashMap<String, List<String>> songsArtist;

    public static List<Boolean> isOpen;


    //music player
    public static MediaPlayer myPlayer;

    //audiomanager
    public static AudioManager audioManager;

    //Equalizer
    public static Equalizer equalizer;

    /**
     * Single shared handler; because myPlayer is static too, every caller of getInstance works on
     * the same player.
     */
    public static MusicHandler instance;

    /**
     * Read only by listener(OnMediaAccessListener): while true, a media listener being registered
     * goes to serviceListener instead of mListener.
     */
    public static boolean isService;

    boolean isRepeated ,isShuffled;



    /**
     * The instance and the player are created separately, so after stop() has released and cleared
     * myPlayer, the next call builds a fresh player, and newPlayer moves any existing equalizer
     * onto it.
     */
    public static MusicHandler getInstance() {
        if (instance == null) {
            instance = new MusicHandler();
        }
        if (myPlayer == null) {
            newPlayer();
        }
        return instance;
    }

    /**
     * A new player has a new audio session, so an equalizer made for a released player is made
     * anew on this one, enabled as before.
     */
    private static void newPlayer() {
        myPlayer = new MediaPlayer();
        if (equalizer != null) {
            boolean enabled = equalizer.getEnabled();
            equalizer.release();
            equalizer = new Equalizer(0, myPlayer.getAudioSessionId());
            equalizer.setEnabled(enabled);
        }
    }

    /**
     * mListener and serviceListener get the same playback callbacks, and most events are sent to
     * both, but onErrorSong goes only to mListener.
     */
    OnMediaAccessListener mListener, serviceListener;
    OnEqualizerEventListener eListener;
    OnServiceEventListener sListener;
    OnMusicServiceEventListener musicServiceEventListener;


    /**
     * Where the listener lands depends on isService at the moment of the call, so isService must
     * be set before registering; returning this lets registrations be chained.
     */
    public MusicHandler listener(OnMediaAccessListener listener) {
        if (isService) {
            serviceListener = listener;
        } else
            mListener = listener;
        return this;
    }
    /**
     * Reads the shared player directly, so myPlayer must be non-null here; getInstance and
     * getMediaPlayer create it when it is missing.
     */
    public  boolean  isMusicPlaying()
    {
        return myPlayer.isPlaying();
    }

    public MusicHandler listener(OnEqualizerEventListener listener) {
        eListener = listener;
        return this;
    }

    public MusicHandler listener(OnServiceEventListener listener) {
        sListener = listener;
        return this;
    }

    public MusicHandler musicServiceListener(OnMusicServiceEventListener listener) {
        musicServiceEventListener = listener;
        return this;
    }

    /**
     * The equalizer is created once, bound to the audio session of the player current at that
     * moment, and made anew on each later player by newPlayer. The listener reads bands 0 to 4, so
     * the equalizer must expose at least five bands.
     * Index 1 of the level range is its maximum.
     */
    public void initEqualizer() {
        if (equalizer == null)
            equalizer = new Equalizer(0, myPlayer.getAudioSessionId());
        equalizer.setEnabled(true);

        if (eListener != null) {
            eListener.onRangeAcquired(equalizer.getBandLevelRange()[1]);
            eListener.onBandChanged(
                    equalizer.getBandLevel((short) 0),
                    equalizer.getBandLevel((short) 1),
                    equalizer.getBandLevel((short) 2),
                    equalizer.getBandLevel((short) 3),
                    equalizer.getBandLevel((short) 4)
            );
        }
    }

    public void setExtras(boolean isRepeated,boolean  isShuffled)
    {
        this.isRepeated = isRepeated;
        this.isShuffled = isShuffled;
    }
    /**
     * Listeners are told about the pause before the player state is checked, so they get
     * onPlayPause(false) even when nothing was playing; removing seekRunnable ends the 100 ms
     * position reports.
     */
    public void pause() {
        if (mListener != null) {
            mListener.onPlayPause(false);
        }
        if (serviceListener != null) {
            serviceListener.onPlayPause(false);
        }
        if (myPlayer.isPlaying()) {
            myPlayer.pause();
        }
        seekHandler.removeCallbacks(seekRunnable);
    }

    /**
     * The player is released and set to null only when it was playing; otherwise it is kept. In
     * both cases the listeners hear a pause, any sleep timer is cancelled and position reports
     * end.
     */
    public void stop() {
        if (myPlayer.isPlaying()) {
            myPlayer.pause();
            myPlayer.stop();
            myPlayer.release();
            myPlayer = null;
        }
        if (mListener != null) {
            mListener.onPlayPause(false);
        }
        if (serviceListener != null) {
            serviceListener.onPlayPause(false);
        }
        if(timer != null)
        {
            timer.cancel();
        }
        seekHandler.removeCallbacks(seekRunnable);
    }

    /**
     * start() is called only when the player is not already playing; position reports resume 100
     * ms later, and pause or stop removes them again.
     */
    public void play() {
        if (mListener != null) {
            mListener.onPlayPause(true);
        }
        if (serviceListener != null) {
            serviceListener.onPlayPause(true);
        }
        if (!myPlayer.isPlaying()) {
            myPlayer.start();
        }
        seekHandler.postDelayed(seekRunnable, 100);
    }


    /**
     * Progress, duration and max are in milliseconds as returned by MediaPlayer; onTimerSet gets
     * the remaining sleep time in milliseconds, with 0 when it has ended.
     */
    public interface OnMediaAccessListener {
        void onTextViewUpdated(String tvPrimary, String tvSecondary);

        void onPlayPause(boolean isPlaying); // true for play, false for pause

        void onSeekViewUpdated(int progress, String time, long duration);

        void onSeekInitiated(int max);

        void onNextClicked();

        void onPrevClicked();
        void onTimerSet(long millis);
        void onErrorSong();
    }

    /**
     * onRangeAcquired gets the highest allowed band level and onBandChanged the current levels of
     * bands 0 to 4, both in millibels as Equalizer reports them; onTypeChanged gets a preset name
     * or CUSTOM.
     */
    public interface OnEqualizerEventListener {
        void onSongSelected(String path);

        void onTypeChanged(String type);

        void onRangeAcquired(int maxRange);

        void onBandChanged(short band0, short band1, short band2, short band3, short band4);
    }

    /**
     * Reached through stopService, while OnMusicServiceEventListener has the same shape but is
     * reached only through stopMusicService, so the two can go to different receivers.
     */
    public interface OnServiceEventListener {
        void onStopService();
    }

    public interface OnMusicServiceEventListener {
        void onStopService();
    }

    /**
     * reset() must come before setDataSource, or the player rejects the new source. prepare() is
     * synchronous. The completion listener is set again each time so the track end reaches
     * onCompletion. An IOException is logged and reported to mListener as onErrorSong.
     */
    public void playNext(String path) {
        try {
            myPlayer.reset();
            myPlayer.setDataSource(path);
            myPlayer.prepare();
            getTextViews(path);
            myPlayer.start();
            myPlayer.setOnCompletionListener(this);
            if (mListener != null) {
                mListener.onSeekInitiated(myPlayer.getDuration());
            }
            if (serviceListener != null) {
                serviceListener.onSeekInitiated(myPlayer.getDuration());
            }
            seekHandler.postDelayed(seekRunnable, 100);
        } catch (IOException e) {
            e.printStackTrace();
            if (mListener != null) {
                mListener.onErrorSong();
            }
        }
    }

    /**
     * Runs the same steps as playNext; the caller decides which track is the previous one and
     * passes its path.
     */
    public void playPrev(String path) {
        try {
            myPlayer.reset();
            myPlayer.setDataSource(path);
            myPlayer.prepare();
            getTextViews(path);
            myPlayer.start();
            myPlayer.setOnCompletionListener(this);
            if (mListener != null) {
                mListener.onSeekInitiated(myPlayer.getDuration());
            }
            if (serviceListener != null) {
                serviceListener.onSeekInitiated(myPlayer.getDuration());
            }
            seekHandler.postDelayed(seekRunnable, 100);
        } catch (IOException e) {
            e.printStackTrace();
            if (mListener != null) {
                mListener.onErrorSong();
            }
        }
    }

    /**
     * Leaves the player untouched: it sends the current duration and the title again to the
     * listeners and restarts the position reports for the track already loaded.
     */
    public void resumePlayer(String path) {
        if (mListener != null) {
            mListener.onSeekInitiated(myPlayer.getDuration());
        }
        if (serviceListener != null) {
            serviceListener.onSeekInitiated(myPlayer.getDuration());
        }
        seekHandler.postDelayed(seekRunnable, 100);
        getTextViews(path);
    }


    /**
     * With isPlay false the source is set but not prepared, so the player must be prepared before
     * it can start. With isPlay true it prepares, starts and notifies as playNext does, and also
     * sends onPlayPause(true). An IOException is only logged here; no onErrorSong is sent.
     */
    public void prepareMediaPlayer(String path, boolean isPlay) {
        Log.d("TAG", "prepareMediaPlayer: " + path);
        // The player comes first, so that the equalizer set up for the song is on its session.
        if (myPlayer == null) {
            newPlayer();
        }
        if (eListener != null) {
            eListener.onSongSelected(path);
        }
        myPlayer.reset();
        try {
            myPlayer.setDataSource(path);
            if (isPlay) {
                myPlayer.prepare();
                getTextViews(path);
                myPlayer.start();
                if (mListener != null) {
                    mListener.onPlayPause(true);
                }
                if (serviceListener != null) {
                    serviceListener.onPlayPause(true);
                }
                myPlayer.setOnCompletionListener(this);
                if (mListener != null) {
                    mListener.onSeekInitiated(myPlayer.getDuration());
                }
                if (serviceListener != null) {
                    serviceListener.onSeekInitiated(myPlayer.getDuration());
                }
                seekHandler.postDelayed(seekRunnable, 100);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

    }


    /**
     * Cached in a static field after the first call, so the Context passed on any later call is
     * not used.
     */
    public AudioManager getAudioManager(Context c) {
        if (audioManager == null)
            audioManager = (AudioManager) c.getSystemService(Context.AUDIO_SERVICE);
        return audioManager;
    }


    /**
     * The title is the last segment after '/', so /sdcard/Music/song.mp3 gives song.mp3, and a
     * path without '/' is used whole. The artist is the ARTIST tag: it stays empty if reading
     * fails and is null if the tag is missing, since extractMetadata returns null for absent keys.
     */
    public void getTextViews(String path) {
        String artist = "";

        MediaMetadataRetriever mmr = new MediaMetadataRetriever();

        try {

            mmr.setDataSource(path);
            artist = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST);

        } catch (Exception e) {
            e.printStackTrace();
            if (mListener != null) {
                mListener.onErrorSong();
            }
        }
        // release() declares IOException from API 29 on.
        try {
            mmr.release();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String[] sa = path.split("/");
        if (mListener != null) {
            mListener.onTextViewUpdated(sa[sa.length - 1], artist);
        }
        if (serviceListener != null) {
            serviceListener.onTextViewUpdated(sa[sa.length - 1], artist);
        }
    }

    /**
     * Tied to the looper of the thread that creates this object, so seekRunnable and the listener
     * callbacks it makes run on that thread.
     */
    private final Handler seekHandler = new Handler(Looper.myLooper());

    /**
     * Posts itself again every 100 ms while the player is playing and its position is within the
     * duration. The first time either check fails, it sends onPlayPause(false) once and stops, so
     * a later play or load must post it again. Example: at 65000 ms of 200000, listeners get
     * 65000, "01:05" and 200000.
     */
    private final Runnable seekRunnable = new Runnable() {
        @Override
        public void run() {
            boolean isPlaying = myPlayer.isPlaying();
            boolean canPlay = myPlayer.getCurrentPosition() <= myPlayer.getDuration();
            if (isPlaying && canPlay) {
                if (mListener != null) {
                    mListener.onSeekViewUpdated(
                            myPlayer.getCurrentPosition(),
                            formatLength(myPlayer.getCurrentPosition()),
                            myPlayer.getDuration()
                    );
                }
                if (serviceListener != null) {
                    serviceListener.onSeekViewUpdated(
                            myPlayer.getCurrentPosition(),
                            formatLength(myPlayer.getCurrentPosition()),
                            myPlayer.getDuration()
                    );
                }
                seekHandler.postDelayed(this, 100);
            } else {
                if (mListener != null)
                    mListener.onPlayPause(false);
                if (serviceListener != null)
                    serviceListener.onPlayPause(false);

            }
        }
    };


    /**
     * Forwards to the OnServiceEventListener if one is registered; with none it does nothing.
     */
    public void stopService() {
        if (sListener != null) {
            sListener.onStopService();
        }
    }

    public void stopMusicService() {
        if (musicServiceEventListener != null) {
            musicServiceEventListener.onStopService();
        }
    }


    /**
     * Minutes and seconds are taken as the remainder within the hour and the minute. 3725000 ms is
     * 1 h; 62 min minus 60 gives 2; 3725 s minus 3720 gives 5, so the result is 01:02:05. Below
     * one hour only minutes and seconds are shown, so 65000 ms gives 01:05.
     */
    public static String formatLength(long millis) {
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        if (hours == 0) {
            return String.format("%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millis) -
                            TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
                    TimeUnit.MILLISECONDS.toSeconds(millis) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
            );
        } else {
            return String.format("%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toHours(millis),
                    TimeUnit.MILLISECONDS.toMinutes(millis) -
                            TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
                    TimeUnit.MILLISECONDS.toSeconds(millis) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
            );
        }
    }







    /**
     * Only logs. No method of this class registers this object with setOnPreparedListener, and
     * playback uses the synchronous prepare().
     */
    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        Log.d("TAG", "onPrepared: prepared");
    }

    /**
     * The parameters are level then band, the reverse of Equalizer.setBandLevel(band, level); the
     * equalizer must already exist, made by initEqualizer or getEqualizer.
     */
    public void setBandLevel(short level, short band) {
        equalizer.setBandLevel(band, level);
    }

    /**
     * Picks no track itself: it tells the listeners, as if next had been pressed, so that they
     * choose and load the following one.
     */
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {

        if (mListener != null) {
            mListener.onNextClicked();
        }
        if (serviceListener != null) {
            serviceListener.onNextClicked();
        }


    }



    /**
     * Maps each constant to a preset index from 0 to 9, then reports the preset name and the band
     * levels that result so the display matches. Every case applies only if the device equalizer
     * offers at least ten presets, because usePreset rejects an index beyond getNumberOfPresets.
     */
    public void setEqualizerPreset(EqualizerPresets preset) {
        switch (preset) {
            case NORMAL:
                equalizer.usePreset((short) 0);
                break;
            case CLASSICAL:
                equalizer.usePreset((short) 1);
                break;
            case DANCE:
                equalizer.usePreset((short) 2);
                break;
            case FLAT:
                equalizer.usePreset((short) 3);
                break;
            case FOLK:
                equalizer.usePreset((short) 4);
                break;
            case HEAVY_METAL:
                equalizer.usePreset((short) 5);
                break;
            case HIP_HOP:
                equalizer.usePreset((short) 6);
                break;
            case JAZZ:
                equalizer.usePreset((short) 7);
                break;
            case POP:
                equalizer.usePreset((short) 8);
                break;
            case ROCK:
                equalizer.usePreset((short) 9);
                break;
        }
        if (eListener != null) {
            eListener.onTypeChanged(preset.toString());
            eListener.onBandChanged(
                    equalizer.getBandLevel((short) 0),
                    equalizer.getBandLevel((short) 1),
                    equalizer.getBandLevel((short) 2),
                    equalizer.getBandLevel((short) 3),
                    equalizer.getBandLevel((short) 4)
            );


        }
    }

    /**
     * Only reports CUSTOM and the given levels to eListener; nothing is written to the equalizer
     * here, so the levels take effect only through setBandLevel.
     */
    public void useSavedPreset(short band0, short band1, short band2, short band3, short band4) {
        if (eListener != null) {
            eListener.onTypeChanged("CUSTOM");
            eListener.onBandChanged(band0, band1, band2, band3, band4);
        }
    }

    /**
     * Unlike initEqualizer, this catches a failure to create the equalizer and then returns null
     * when none existed before; it also does not enable the equalizer it creates.
     */
    public Equalizer getEqualizer(Context c) {
        if (equalizer == null) {
            try {
                equalizer = new Equalizer(0, myPlayer.getAudioSessionId());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return equalizer;
    }

    /**
     * Makes a player when none exists, so the result is not null; newPlayer also moves an existing
     * equalizer onto the new player.
     */
    public MediaPlayer getMediaPlayer(Context c) {
        if (myPlayer == null) {
            newPlayer();
        }
        return myPlayer;
    }
    /**
     * Only one sleep timer at a time: startTimer cancels the previous one, and stop cancels it
     * too.
     */
    private CountDownTimer timer;
    /**
     * A value of 0 only cancels a running timer. Otherwise the listeners get the remaining time
     * about once a second, and at the end playback is paused and onTimerSet(0) is sent. Example:
     * 90000 gives ticks near 90000, 89000 and downward, then the pause.
     */
    public void startTimer(long millis)
    {
        if(timer != null)
        {
            timer.cancel();
        }
        if(millis != 0) {
            timer = new CountDownTimer(millis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if(mListener != null) {
                        mListener.onTimerSet(millisUntilFinished);
                    }

                    if(serviceListener != null) {
                        serviceListener.onTimerSet(millisUntilFinished);
                    }
                }

                @Override
                public void onFinish() {
                    pause();
                    if(mListener != null) {
                        mListener.onTimerSet(0);
                    }

                    if(serviceListener != null) {
                        serviceListener.onTimerSet(0);
                    }

                }
            }.start();
        }
    }

}
