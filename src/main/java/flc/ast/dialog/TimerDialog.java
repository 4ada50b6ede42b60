/*
 * A bottom-anchored countdown picker for the metronome with a minute wheel (0–59) and a second
 * wheel (1–59). Confirming turns the chosen time into seconds, hands it to the metronome screen,
 * swaps its timer icon for a countdown label, and starts both the timer and the beat. initView
 * resets the fields to 0 minutes and 10 seconds and scrolls the wheels to match, so values set
 * earlier through the static setters are replaced when the view is built. Each wheel's
 * PickerSelectListener holds this dialog and that wheel's adapter, and the listener must be a
 * MetronomeCallback for confirm to reach the screen.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import app.listener.MetronomeCallback;

import app.ui.TimerListener;

import flc.ast.R;
import flc.ast.activity.MetronomeActivity;
import flc.ast.adapter.BeatAdapter;
import flc.ast.adapter.NoteAdapter;
import flc.ast.databinding.DialogTimerBinding;
import flc.ast.view.PickerLayoutManager;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.TimeUtil;

import listener.PickerSelectListener;

public class TimerDialog extends BaseSmartDialog<DialogTimerBinding> implements View.OnClickListener {
    private TimerListener listener;
    private int minuteTime;
    private int secondTime;

    public TimerDialog(@NonNull Context context) {
        super(context);
    }

    public static void setMinuteTime(TimerDialog dialog, int minuteTime) {
        dialog.minuteTime = minuteTime;
    }

    public static void setSecondTime(TimerDialog dialog, int secondTime) {
        dialog.secondTime = secondTime;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_timer;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View v) {
        mDataBinding.firstImage.setOnClickListener(this);
        mDataBinding.secondImage.setOnClickListener(this);

        // The minute list starts at 0, so index equals minutes and position 0 matches this value.
        this.minuteTime = 0;
        List<Integer> minuteTimeList = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            minuteTimeList.add(i);
        }
        PickerLayoutManager minuteTimePickerManager = new PickerLayoutManager(getContext());
        mDataBinding.rvMinute.setLayoutManager(minuteTimePickerManager);
        NoteAdapter minuteTimeAdapter = new NoteAdapter();
        mDataBinding.rvMinute.setAdapter(minuteTimeAdapter);
        minuteTimeAdapter.setList(minuteTimeList);
        minuteTimePickerManager.scrollToPosition(0);
        minuteTimePickerManager.selectListener = new PickerSelectListener(13, this, minuteTimeAdapter);

        this.secondTime = 10;
        List<Integer> secondTimeList = new ArrayList<>();
        // Seconds start at 1, not 0, so the index is seconds minus one and the shortest time
        // offered is 0 minutes 1 second.
        for (int i = 1; i < 60; i++) {
            secondTimeList.add(i);
        }
        PickerLayoutManager secondTimePickerManager = new PickerLayoutManager(getContext());
        mDataBinding.rvSecond.setLayoutManager(secondTimePickerManager);
        BeatAdapter secondTimeAdapter = new BeatAdapter();
        mDataBinding.rvSecond.setAdapter(secondTimeAdapter);
        secondTimeAdapter.setList(secondTimeList);
        // position 9 holds the initial 10 seconds
        secondTimePickerManager.scrollToPosition(9);
        secondTimePickerManager.selectListener = new PickerSelectListener(14, this, secondTimeAdapter);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.firstImage) {
            dismiss();
        } else if (id == R.id.secondImage) {
            // Total seconds, e.g. 2 minutes and 15 seconds give 2 * 60 + 15 = 135; the long
            // literal makes the multiplication use long arithmetic.
            long currentDuration = this.minuteTime * 60L + this.secondTime;
            dismiss();
            if (listener != null) {
                MetronomeActivity activity = ((MetronomeCallback) listener).activity;
                MetronomeActivity.setCurrentDuration(activity, currentDuration);
                activity.mDataBinding.ivTimer.setVisibility(View.GONE);
                activity.mDataBinding.ivTimerCancel.setVisibility(View.VISIBLE);
                activity.mDataBinding.ivTimerCancel
                        .setText(TimeUtil.getHHmmss(MetronomeActivity.getCurrentDuration(activity) * 1000L));
                MetronomeActivity.startTimer(activity);
                MetronomeActivity.startBeat(activity);
            }
        }
    }

    public void setListener(TimerListener listener) {
        this.listener = listener;
    }


}
