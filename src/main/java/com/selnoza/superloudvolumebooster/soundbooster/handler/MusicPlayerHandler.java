/*
 * Plays songs from Media.audioList one at a time through a single shared MediaPlayer, with an
 * optional Equalizer on its audio session. A caller picks the song with position(), registers a
 * listener, calls init() to load and prepare it, then initEqualizer() and start(). Moving through
 * next() or previous() resets the player and releases the equalizer, so initEqualizer() has to run
 * again. While the song plays, a runnable reports the position every 100 ms. Once playback stops
 * without pause(), the runnable calls next().
 */
package com.selnoza.superloudvolumebooster.soundbooster.handler;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.media.audiofx.Equalizer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.fom.rapid.app.Media;
import com.fom.rapid.model.MediaObject;
import com.selnoza.superloudvolumebooster.soundbooster.enums.Equalizers;
import com.selnoza.superloudvolumebooster.soundbooster.ui.Preferences;
import com.selnoza.superloudvolumebooster.soundbooster.ui.activities.MyApplication;

import java.io.IOException;
import java.util.Random;

public class MusicPlayerHandler {

    /**
     * Song currently loaded; it keeps its previous value when updateSong meets an out-of-range
     * position.
     */
    private MediaObject object;
    private MusicPlayerListener listener;

    private MediaPlayer mediaPlayer = new MediaPlayer();
    private Equalizer equalizer;

    /**
     * Index into Media.audioList of the current song.
     */
    private int playListPosition;
    private final Random random = new Random();

    private final MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            if (listener != null)
                listener.onPlayerPrepared(mp);
        }
    };

    public static MusicPlayerHandler instance;

    /**
     * Uses the looper of the thread that creates the instance, so the progress runnable runs on
     * that thread.
     */
    private final Handler handler = new Handler(Looper.myLooper());

    /**
     * Reposts itself only while the song is playing. When playback has ended it calls next() and
     * does not repost, so polling resumes only on a later start().
     */
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer.isPlaying() && mediaPlayer.getCurrentPosition() <= mediaPlayer.getDuration()) {
                if (listener != null)
                    listener.onSeekProgress(mediaPlayer.getCurrentPosition());
                handler.postDelayed(this, 100);
            } else {
                next();
            }
        }
    };

    public static MusicPlayerHandler getInstance() {
        if (instance == null)
            instance = new MusicPlayerHandler();
        return instance;
    }

    public MusicPlayerHandler position(int position) {
        this.playListPosition = position;
        return this;
    }

    public void listener(MusicPlayerListener listener) {
        this.listener = listener;
    }

    /**
     * Order matters: reset() returns the player to idle so setDataSource is accepted, updateSong
     * then picks the song, and the player is prepared last.
     */
    public void init() {
        reset();
        updateSong();
        initMediaPlayer();
    }

    private void updateSong() {
        if (playListPosition >= Media.audioList.size())
            return;

        object = Media.audioList.get(playListPosition);

        if (listener != null)
            listener.onPlaybackChanged(object);
    }

    /**
     * prepare() blocks until the source is ready; an IOException is only printed and leaves the
     * player unprepared.
     */
    public void initMediaPlayer() {
        try {
            mediaPlayer.setDataSource(MyApplication.getInstance(), Uri.parse(object.getUri()));
            mediaPlayer.setOnPreparedListener(preparedListener);
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void initEqualizer() {
        equalizer = null;
        // Attaches at priority 0 to the player's current session, so the player must already be
        // set up. The preset comes from the saved index through Equalizers.get.
        equalizer = new Equalizer(0, mediaPlayer.getAudioSessionId());
        equalizer.setEnabled(true);
        equalizer.usePreset(Equalizers.get(Preferences.getEqualizer(MyApplication.getInstance())).preset);
    }

    /**
     * Requires initEqualizer to have run; a band at or beyond the count the equalizer reports is
     * ignored.
     */
    public void setBandLevel(short band, short level) {
        if (band < equalizer.getProperties().bandLevels.length)
            equalizer.setBandLevel(band, level);
    }

    public MediaObject getObject() {
        return object;
    }

    public int getPlayListPosition() {
        return playListPosition;
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public Equalizer getEqualizer() {
        return equalizer;
    }

    public void setEqualizer(Equalizer equalizer) {
        this.equalizer = equalizer;
    }

    public void playPause() {
        if (isMediaPlayerPlaying())
            pause();
        else
            start();
    }

    public void start() {
        // The guard keeps the runnable from being posted twice; the first progress report comes
        // 100 ms after start.
        if (!isMediaPlayerPlaying()) {
            mediaPlayer.start();
            handler.postDelayed(runnable, 100);
            if (listener != null)
                listener.onPlayerStart();
        }
    }

    public void pause() {
        if (isMediaPlayerPlaying()) {
            mediaPlayer.pause();
            // Removing the runnable stops it from seeing a paused player and skipping to the next
            // song.
            handler.removeCallbacks(runnable);
            if (listener != null)
                listener.onPlayerPause();
        }
    }

    public void reset() {
        // Pausing first stops the runnable before the player is reset.
        pause();
        releaseEqualizer();
        mediaPlayer.reset();
    }

    public void stop() {
        pause();
        releaseEqualizer();
        mediaPlayer.stop();
        // After release this MediaPlayer cannot be prepared or started again, so a new one takes
        // its place for the next init().
        mediaPlayer.release();
        mediaPlayer = new MediaPlayer();

        if (listener != null)
            listener.onPlayerStop();
    }

    public void releaseEqualizer() {
        if (equalizer != null)
            equalizer.release();
        equalizer = null;
    }

    /**
     * Shuffle picks a random song; repeat goes on from the last song to the first. Both are the
     * music panel's toggles, kept in the default preferences.
     */
    public void next() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.getInstance());
        // Example: with five songs at position 4, repeat on and shuffle off, wrap is true and play
        // goes to 0. With neither flag at position 2, play goes to 3. Shuffle may pick the current
        // song again.
        boolean shuffle = preferences.getBoolean("shuffle", false) && !Media.audioList.isEmpty();
        boolean wrap = preferences.getBoolean("repeat", false) && playListPosition == Media.audioList.size() - 1;
        // Otherwise a no-op on the last song or an invalid position.
        if (!shuffle && !wrap && (playListPosition < 0 || playListPosition >= Media.audioList.size() - 1))
            return;

        reset();
        playListPosition = shuffle ? random.nextInt(Media.audioList.size()) : wrap ? 0 : playListPosition + 1;
        updateSong();
        initMediaPlayer();
    }

    public void previous() {
        // Does nothing on the first song or at an out-of-range position.
        if (playListPosition <= 0 || playListPosition >= Media.audioList.size())
            return;

        reset();
        playListPosition--;
        updateSong();
        initMediaPlayer();
    }

    public boolean isMediaPlayerPlaying() {
        // isPlaying throws IllegalStateException in some player states, and those states count as
        // not playing.
        try {
            return mediaPlayer.isPlaying();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * onPlaybackChanged is sent before the new song's data source is set and prepared.
     */
    public interface MusicPlayerListener {
        void onPlayerPrepared(MediaPlayer mediaPlayer);

        void onPlayerStart();

        void onPlayerPause();

        void onPlayerStop();

        void onSeekProgress(int position);

        void onPlaybackChanged(MediaObject object);
    }
}
