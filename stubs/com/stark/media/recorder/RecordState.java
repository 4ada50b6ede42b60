// Stand-in for the maker's media library enum com.stark.media.recorder.RecordState: the recorder's states.
package com.stark.media.recorder;

public enum RecordState {
    IDLE, RECORDING, STOPPED
}
