/*
 * A bottom-anchored picker dialog for the metronome's time signature, with one wheel of note
 * values (1, 2, 4, 8, 16) and one of beat counts (1 to 16). Callers set the current notes and
 * beats before the view is built, so initView can scroll each wheel to the matching entry. Each
 * wheel gets a PickerSelectListener holding this dialog and that wheel's adapter, and the static
 * setters also write the two fields. On confirm the pair goes to the metronome screen's label and
 * to its beat setting manager, reached through the listener cast to MetronomeCallback.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import app.listener.MetronomeCallback;

import app.ui.NoteListener;

import flc.ast.R;
import flc.ast.activity.MetronomeActivity;
import flc.ast.adapter.BeatAdapter;
import flc.ast.adapter.NoteAdapter;
import flc.ast.databinding.DialogNoteBinding;
import flc.ast.view.PickerLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;

import listener.PickerSelectListener;

public class NoteDialog extends BaseSmartDialog<DialogNoteBinding> implements View.OnClickListener {

    private NoteListener listener;
    /**
     * Read by initView to choose the starting wheel position and by confirm as the value to save;
     * it is 0 until set.
     */
    private int currentNotes;
    private int currentBeats;

    public NoteDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_note;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View v) {
        mDataBinding.cancelButton.setOnClickListener(this);
        mDataBinding.confirmButton.setOnClickListener(this);

        // NotePicker
        List<Integer> noteList = new ArrayList<>();
        Collections.addAll(noteList, 1, 2, 4, 8, 16);
        // Stays 0 when currentNotes is not in the list, e.g. a value of 3 or the default 0 leaves
        // the wheel on 1.
        int currentNotesIndex = 0;
        for (int i = 0; i < noteList.size(); i++) {
            // The Integer from the list is unboxed for the comparison, so equality is by value.
            if (noteList.get(i) == currentNotes) {
                currentNotesIndex = i;
                break;
            }
        }
        PickerLayoutManager notePickerManager = new PickerLayoutManager(getContext());
        mDataBinding.notePicker.setLayoutManager(notePickerManager);
        NoteAdapter noteAdapter = new NoteAdapter();
        mDataBinding.notePicker.setAdapter(noteAdapter);
        noteAdapter.setList(noteList);
        notePickerManager.scrollToPosition(currentNotesIndex);
        notePickerManager.selectListener = new PickerSelectListener(10, this, noteAdapter);

        // BeatPicker
        List<Integer> beatList = new ArrayList<>();
        for (int i = 1; i <= 16; i++) {
            beatList.add(i);
        }
        int currentBeatsIndex = 0;
        for (int i = 0; i < beatList.size(); i++) {
            // The list index is beats minus one, e.g. 4 beats lands on index 3; a value outside
            // 1–16 falls back to index 0.
            if (beatList.get(i) == currentBeats) {
                currentBeatsIndex = i;
                break;
            }
        }
        PickerLayoutManager beatPickerManager = new PickerLayoutManager(getContext());
        mDataBinding.beatPicker.setLayoutManager(beatPickerManager);
        BeatAdapter beatAdapter = new BeatAdapter();
        mDataBinding.beatPicker.setAdapter(beatAdapter);
        beatAdapter.setList(beatList);
        beatPickerManager.scrollToPosition(currentBeatsIndex);
        beatPickerManager.selectListener = new PickerSelectListener(11, this, beatAdapter);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancelButton) {
            dismiss();
        } else if (id == R.id.confirmButton) {
            dismiss();
            if (listener != null) {
                MetronomeActivity activity = ((MetronomeCallback) listener).activity;
                // The label shows notes then beats, e.g. notes 4 and beats 3 give "4/3".
                activity.mDataBinding.tvNote.setText(currentNotes + "/" + currentBeats);
                MetronomeActivity.getBeatSettingManager(activity).setNotes(currentNotes);
                MetronomeActivity.getBeatSettingManager(activity).setBeats(currentBeats);
            }
        }
    }

    public void setListener(NoteListener listener) {
        this.listener = listener;
    }

    public void setNote(int note) {
        this.currentNotes = note;
    }

    public void setBeat(int beat) {
        this.currentBeats = beat;
    }

    /**
     * Same effect as setNote, in static form taking the dialog as an argument.
     */
    public static void setCurrentNotes(NoteDialog dialog, int notes) {
        dialog.currentNotes = notes;
    }

    public static void setCurrentBeats(NoteDialog dialog, int beats) {
        dialog.currentBeats = beats;
    }
}
