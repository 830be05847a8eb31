package com.selnoza.superloudvolumebooster.soundbooster.utilities;

/**
 * The ten named equalizer presets that MusicHandler.setEqualizerPreset applies. The constant names
 * are also what is stored under "saved_preset" (through toString), and EqualizerFragment turns a
 * stored name back into a constant with valueOf, so the names must stay exactly as they are. Custom
 * levels are not a constant here: they are stored as the string "custom".
 */
public enum EqualizerPresets {
    NORMAL,
    CLASSICAL,
    DANCE,
    FLAT,
    FOLK,
    HEAVY_METAL,
    HIP_HOP,
    JAZZ,
    POP,
    ROCK
}
