/*
 * Lists equalizer presets, each with the preset number later passed to Equalizer.usePreset. The
 * selection is a flag on the enum constants themselves, so every user of the enum shares it.
 */
package com.selnoza.superloudvolumebooster.soundbooster.enums;

public enum Equalizers {
    Normal((short) 0, true),
    Classical((short) 1, false),
    Dance((short) 2, false),
    Flat((short) 3, false),
    Folk((short) 4, false),
    HeavyMetal((short) 5, false),
    HipHop((short) 6, false),
    Jazz((short) 7, false),
    Pop((short) 8, false),
    Rock((short) 9, false);

    public short preset;
    public boolean isSelected;

    Equalizers(short preset, boolean isSelected) {
        this.preset = preset;
        this.isSelected = isSelected;
    }

    /**
     * Clears every flag except the one at position; an out-of-range position leaves none set, and
     * getSelectedPosition then returns -1.
     */
    public static void setSelected(int position) {
        for (int i = 0; i < values().length; i++) {
            Equalizers.values()[i].isSelected = (i == position);
        }
    }

    public static int getSelectedPosition() {
        for (int i = 0; i < values().length; i++) {
            if (Equalizers.values()[i].isSelected) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Throws ArrayIndexOutOfBoundsException outside 0 to 9.
     */
    public static Equalizers get(int position) {
        return Equalizers.values()[position];
    }
}
