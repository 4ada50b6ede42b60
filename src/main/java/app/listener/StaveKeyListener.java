/*
 * Passes the note field of each pressed piano key straight to pressKey on StaveActivity's staff
 * view, with no filtering or mapping in between.
 */
package app.listener;

import com.stark.piano.lib.widget.OnPianoKeyListener;
import com.stark.piano.lib.widget.PianoKey;

import flc.ast.activity.StaveActivity;

import app.ui.StaffSettingListener;

/**
 * Forwards pressed piano keys to the stave view.
 */
public final class StaveKeyListener implements OnPianoKeyListener, StaffSettingListener {

    public final StaveActivity activity;

    public StaveKeyListener(StaveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyPressed(PianoKey key) {
        activity.mDataBinding.staffView.pressKey(key.note);
    }
}
