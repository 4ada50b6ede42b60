// Stand-in for the maker's piano library enum com.stark.piano.lib.model.StaffClefType: the clefs of the staff
// drill, each with its bottom staff line and the note range its exercises use (MIDI note numbers).
package com.stark.piano.lib.model;

public enum StaffClefType {
    TREBLE(64, 60, 81), BASS(43, 40, 60), ALTO(53, 50, 71);

    public final int bottomLine, lowest, highest;

    StaffClefType(int bottomLine, int lowest, int highest) {
        this.bottomLine = bottomLine;
        this.lowest = lowest;
        this.highest = highest;
    }
}
