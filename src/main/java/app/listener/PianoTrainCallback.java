package app.listener;

import app.ui.PracticeListener;

import flc.ast.activity.PianoTrainActivity;

/**
 * Listener of the trainer's finish dialogs; the dialogs call back into the activity it carries.
 */
public final class PianoTrainCallback implements PracticeListener {
    public final PianoTrainActivity activity;

    public PianoTrainCallback(PianoTrainActivity activity) {
        this.activity = activity;
    }
}
