// Stand-in for the maker's piano library interface com.stark.piano.lib.widget.OnPianoKeyListener: told when the
// user presses (and releases) a key of a PianoKeyBoard.
package com.stark.piano.lib.widget;

public interface OnPianoKeyListener {
    void onKeyPressed(PianoKey key);

    default void onKeyReleased(PianoKey key) {
    }
}
