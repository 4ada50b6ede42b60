// Stand-in for the maker's piano library class com.stark.piano.lib.widget.BaseKey: one key of a PianoKeyBoard
// (MIDI key code, colour, position on screen, pressed / highlighted state).
package com.stark.piano.lib.widget;

import android.graphics.RectF;

public class BaseKey {
    public final int code;
    public final boolean black;
    /** Index of this white key, or of the white key left of this black key, counted from A0. */
    public final int white;
    public final RectF rect = new RectF();
    public boolean pressed;
    /** Drawn marked until the key is next pressed. */
    public boolean highlighted;

    public BaseKey(int code) {
        this.code = code;
        int pc = code % 12;
        black = pc == 1 || pc == 3 || pc == 6 || pc == 8 || pc == 10;
        white = StaffNote.diatonic(code) - StaffNote.diatonic(PianoKeyBoard.FIRST_CODE);
    }
}
