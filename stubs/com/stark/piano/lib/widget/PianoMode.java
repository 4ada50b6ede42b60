// Stand-in for the maker's piano library enum com.stark.piano.lib.widget.PianoMode: how PianoSongPlayer plays a
// song - APPRECIATE plays the keys itself, PRACTICE scores the keys the user presses.
package com.stark.piano.lib.widget;

public enum PianoMode {
    APPRECIATE, PRACTICE
}
