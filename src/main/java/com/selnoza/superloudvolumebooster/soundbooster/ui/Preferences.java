/*
 * Static getters and setters over the app's default SharedPreferences, one pair per key:
 * profile_mode (default 0), equalizer (default 1), timer (default 0) and profileEnabled (default
 * false). Each setter writes with apply(), so the new value can be read at once while the disk
 * write finishes in the background.
 */
package com.selnoza.superloudvolumebooster.soundbooster.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Preferences {
    public static void setProfile(Context context, int value) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // Storing a value equal to the getter's default cannot be told apart from never having
        // stored one.
        sp.edit().putInt("profile_mode", value).apply();
    }

    public static int getProfile(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getInt("profile_mode", 0);
    }

    public static void setEqualizer(Context context, int value) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        sp.edit().putInt("equalizer", value).apply();
    }

    public static int getEqualizer(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // Unlike the other int keys, an unset equalizer reads as 1 rather than 0.
        return sp.getInt("equalizer", 1);
    }

    public static void setTimer(Context context, int value) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        sp.edit().putInt("timer", value).apply();
    }

    public static int getTimer(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getInt("timer", 0);
    }

    public static void setProfileEnable(Context context, boolean value) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        sp.edit().putBoolean("profileEnabled", value).apply();
    }

    public static boolean getProfileEnable(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getBoolean("profileEnabled", false);
    }

}
