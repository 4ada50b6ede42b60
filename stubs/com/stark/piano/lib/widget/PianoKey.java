// Stand-in for the maker's piano library class com.stark.piano.lib.widget.PianoKey: the key handed to
// OnPianoKeyListener; note is its MIDI note number (60 = C4).
package com.stark.piano.lib.widget;

public class PianoKey extends BaseKey {
    public final int note;

    public PianoKey(int code) {
        super(code);
        note = code;
    }

    public String getName() { return StaffNote.name(note); }
}
