/*
 * Sound profiles set five system stream volumes to a fixed share of each stream's maximum, then
 * save the profile's position through Preferences.setProfile. Each constant's position equals its
 * declaration order, so get(p.position) returns p.
 */
package com.selnoza.superloudvolumebooster.soundbooster.enums;

import android.content.Context;
import android.media.AudioManager;

import com.selnoza.superloudvolumebooster.soundbooster.ui.Preferences;

public enum Profiles {
    Normal(0, new int[]{100, 100, 100, 100, 100}, true),
    Music(1, new int[]{50, 50, 50, 50, 100}, false),
    Game(2, new int[]{80, 80, 80, 80, 100}, false),
    Meeting(3, new int[]{0, 0, 0, 0, 0}, false),
    Sleep(4, new int[]{0, 0, 100, 0, 0}, false);


    // level: percent per stream, in the order notification, ring, alarm, system, music
    public int position;
    public int[] level;
    public boolean isSelected;

    Profiles(int position, int[] level, boolean isSelected) {
        this.position = position;
        this.level = level;
        this.isSelected = isSelected;
    }

    /**
     * Sets the streams one by one and saves the position last; if a setStreamVolume call throws,
     * the profile is not saved.
     */
    public void apply(Context context) {
        updateAudioStream(context, AudioManager.STREAM_NOTIFICATION, level[0]);
        updateAudioStream(context, AudioManager.STREAM_RING, level[1]);
        updateAudioStream(context, AudioManager.STREAM_ALARM, level[2]);
        updateAudioStream(context, AudioManager.STREAM_SYSTEM, level[3]);
        updateAudioStream(context, AudioManager.STREAM_MUSIC, level[4]);

        Preferences.setProfile(context, position);
    }

    public static void updateAudioStream(Context context, int stream, int level) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int max = audioManager.getStreamMaxVolume(stream);

        // volume = level percent of max volume
        int volume = level * max / 100;
        // Flags 0 changes the volume without showing the volume panel or playing a sound.
        audioManager.setStreamVolume(stream, volume, 0);
    }

    public static int getStreamVolume(Context context, int stream) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager.getStreamVolume(stream);
    }

    public static int getStreamMaxVolume(Context context, int stream) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager.getStreamMaxVolume(stream);
    }

    /**
     * Indexes values(), so only 0 to 4 are valid.
     */
    public static Profiles get(int position) {
        return Profiles.values()[position];
    }
}
