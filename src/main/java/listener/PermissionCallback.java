package listener;

import com.stark.media.recorder.AudioRecorder;

import stark.common.basic.utils.StkPermissionHelper;

/** Microphone permission answer of the three recording screens: once granted, recording starts. */
public class PermissionCallback extends StkPermissionHelper.ACallback {
    // activity: the asking screen; the recorder tells it the new state through its listener
    public PermissionCallback(Object activity) {
    }

    @Override
    public void onGranted() {
        AudioRecorder.getInstance().start();
    }
}
