// Stand-in for the maker's piano library class com.stark.piano.lib.widget.StaffNote: a note of a staff drill;
// code is its MIDI note number, clef the staff it is written on.
package com.stark.piano.lib.widget;

import com.stark.piano.lib.model.StaffClefType;

public class StaffNote {
    private static final String[] NAMES = {"C", "C#", "D", "D#", "E", "F", "F#", "G", "G#", "A", "A#", "B"};
    private static final int[] STEP = {0, 0, 1, 1, 2, 3, 3, 4, 4, 5, 5, 6};
    public final int code;
    public final StaffClefType clef;

    public StaffNote(int code, StaffClefType clef) {
        this.code = code;
        this.clef = clef;
    }

    /** Staff position in half line gaps above the bottom line (0 = bottom line, 8 = top line). */
    public int getStep() { return diatonic(code) - diatonic(clef.bottomLine); }

    public String getName() { return name(code); }

    public static String name(int code) { return NAMES[code % 12] + (code / 12 - 1); }

    /** Number of white keys from C-1 to the key (a black key counts as the white key below it). */
    public static int diatonic(int code) { return code / 12 * 7 + STEP[code % 12]; }

    public static boolean isNatural(int code) { return NAMES[code % 12].length() == 1; }
}
