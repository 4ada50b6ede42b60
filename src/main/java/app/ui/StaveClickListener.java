/*
 * One click listener class serves three buttons, chosen by type. Type 0 closes a
 * StaffSettingDialog and moves its StaveActivity to the next staff notes, type 1 toggles the
 * prompt setting, and any other type highlights the key for the current note. target is cast by
 * type: a StaffSettingDialog for 0 and 1, a StaveActivity otherwise. StaffManager's shared
 * instance holds the prompt flag and note sequence used by the dialog and the activity.
 */
package app.ui;

import android.view.View;

import app.listener.StaveKeyListener;

import com.stark.piano.lib.model.StaffManager;
import com.stark.piano.lib.widget.BaseKey;
import com.stark.piano.lib.widget.StaffNote;

import flc.ast.activity.StaveActivity;
import flc.ast.dialog.StaffSettingDialog;

import java.util.List;

public final class StaveClickListener implements View.OnClickListener {
    public final int type;
    /**
     * A target that does not match its type throws ClassCastException on click.
     */
    public final Object target;

    public StaveClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                ( (StaffSettingDialog) target).dismiss();
                // With no listener set, the dialog just closes and the stave stays as it was.
                if (StaffSettingDialog.getListener((StaffSettingDialog) target) != null) {
                    // The listener must be a StaveKeyListener, since its activity field is the
                    // only route to the stave screen.
                    StaveActivity activity = ( (StaveKeyListener) StaffSettingDialog.getListener((StaffSettingDialog) target)).activity;
                    // Applies the prompt flag, which type 1 may just have changed, before the new
                    // notes are drawn.
                    activity.mDataBinding.staffView.setShowPrompt(StaffManager.getInstance().isShowPrompt());
                    List<StaffNote> notes = StaffManager.getInstance().next();
                    activity.mDataBinding.staffView.setNoteList(notes);
                    // The first note of the new list becomes current; an empty list from next()
                    // would throw IndexOutOfBoundsException here.
                    StaveActivity.setCurStaffNote(activity, notes.get(0));
                    // Moves the keyboard to the current note's key code and redraws it.
                    activity.mDataBinding.pianoView.checkMoveTo(StaveActivity.getCurStaffNote(activity).code);
                    activity.mDataBinding.pianoView.invalidate();

                    StaveActivity.showPromptIfNeeded(activity);
                }
                break;
            case 1:
                // Flips the prompt flag and keeps ivPrompt's selected state the same as
                // the flag.
                if (StaffManager.getInstance().isShowPrompt()) {
                    StaffManager.getInstance().setShowPrompt(false);
                    ( (StaffSettingDialog) target).mContentDataBinding.ivPrompt.setSelected(false);
                } else {
                    StaffManager.getInstance().setShowPrompt(true);
                    ( (StaffSettingDialog) target).mContentDataBinding.ivPrompt.setSelected(true);
                }
                break;
            default:
                StaveActivity activity = (StaveActivity) target;
                // A code that matches no key gives null, and then nothing is highlighted.
                BaseKey key = activity.mDataBinding.pianoView.getKeyByKeycode(StaveActivity.getCurStaffNote(activity).code);
                if (key != null) {
                    // Mark the key of the current note so the keyboard draws it highlighted
                    key.highlighted = true;
                    activity.mDataBinding.pianoView.invalidate();
                }
                break;
        }
    }
}
