package com.selnoza.superloudvolumebooster.soundbooster.utilities;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Shared state and preference helpers for the older equalizer and player screens. Everything is
 * kept in the default SharedPreferences, the same file EqualizerFragment reads directly, so the
 * keys written here and the keys read there are the same values.
 */
public class Utils {

    /**
     * Set once VisualizerFragment has scanned the device's audio into MusicHandler's static maps.
     * Later views reuse that data instead of scanning again.
     */
    public static boolean dataFilled = false;

    /**
     * The preset name last shown, for example "custom", "CUSTOM" or an EqualizerPresets name such
     * as "ROCK". With nothing saved this is "custom", the same default EqualizerFragment uses when
     * it reads "saved_preset" itself.
     */
    public static String getPreset(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("saved_preset", "custom");
    }

    /**
     * Stores the name as given, without changing its case, so an EqualizerPresets name can be read
     * back with valueOf. A null context (a callback that arrives before the view exists) stores
     * nothing.
     */
    public static void savePreset(Context context, String preset) {
        if (context == null) {
            return;
        }
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("saved_preset", preset).apply();
    }

    /**
     * Band n is stored under "b" + (n + 1), the keys EqualizerFragment.onBandChanged writes, so
     * band 0 is "b1" and band 4 is "b5". The value is the level as an offset from the slider's
     * centre (level, not slider progress), the same form onBandChanged stores. A null context
     * stores nothing.
     */
    public static void setBandLevel(short level, short band, Context context) {
        if (context == null) {
            return;
        }
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("b" + (band + 1), level).apply();
    }

    /**
     * Reads the level stored for band n under "b" + (n + 1). Callers pass the result to
     * MusicHandler.useSavedPreset, whose listener places each slider at max / 2 + level, so an
     * unset band reads as 0: the centre, a flat band.
     */
    public static short getBandLevel(Context context, short band) {
        return (short) PreferenceManager.getDefaultSharedPreferences(context).getInt("b" + (band + 1), 0);
    }
}
