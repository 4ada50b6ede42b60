// Stand-in for the maker's media library interface com.stark.media.recorder.RecordStateListener: hears the recorder's
// state changes (on the main thread).
package com.stark.media.recorder;

public interface RecordStateListener {
    void onStateChanged(RecordState state);
}
