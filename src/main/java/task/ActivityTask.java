/*
 * One Runnable serves three piano screens, dispatching on the type code given with its owner.
 * Types 8 and 9 read the shared recorder's duration, write it as hours:minutes:seconds into the
 * owner's time label, and repost themselves a second later on that owner's handler. Type 10
 * highlights the key of the stave screen's current note once and does not repost.
 */
package task;

import com.stark.media.recorder.AudioRecorder;
import com.stark.piano.lib.widget.BaseKey;
import com.stark.piano.lib.widget.StaffNote;

import flc.ast.activity.PianoActivity;
import flc.ast.activity.PianoTrainActivity;
import flc.ast.activity.StaveActivity;

import java.util.Locale;

/**
 * Handler task of the piano screens: 8 (PianoActivity) and 9 (PianoTrainActivity) show the running recording
 * time every second; 10 (StaveActivity) prompts the current note by marking its key.
 */
public final class ActivityTask implements Runnable {
    public final Object owner;
    public final int type;

    public ActivityTask(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void run() {
        if (type == 10) {
            StaveActivity activity = (StaveActivity) owner;
            StaffNote note = StaveActivity.getCurStaffNote(activity);
            // If there is no current note, or the piano has no key for its code, nothing is moved,
            // marked or redrawn.
            BaseKey key = note == null ? null : activity.mDataBinding.pianoView.getKeyByKeycode(note.code);
            if (key != null) {
                activity.mDataBinding.pianoView.checkMoveTo(note.code);
                key.highlighted = true;
                activity.mDataBinding.pianoView.invalidate();
            }
            return;
        }
        long seconds = AudioRecorder.getInstance().getDuration() / 1000;
        // Whole seconds are split into fields, e.g. 3725 s gives 01:02:05. The hours are not
        // wrapped, so 100 hours prints as 100.
        String time = String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        // Any type other than 8 or 10 takes the else branch and is cast as a PianoTrainActivity
        // owner.
        if (type == 8) {
            ((PianoActivity) owner).mDataBinding.timeText.setText(time);
            PianoActivity.getHandler((PianoActivity) owner).postDelayed(this, 1000);
        } else {
            ((PianoTrainActivity) owner).mDataBinding.timeText.setText(time);
            PianoTrainActivity.getHandler((PianoTrainActivity) owner).postDelayed(this, 1000);
        }
    }
}
