package runnable;

import android.os.Handler;
import android.os.SystemClock;
import android.view.View;

import com.stark.media.recorder.AudioRecorder;
import com.stark.media.recorder.RecordState;

import flc.ast.activity.MetronomeActivity;
import flc.ast.databinding.ActivityMetronomeBinding;

import stark.common.basic.utils.TimeUtil;

/**
 * The metronome's once-a-second clock: shows the recording time while recording, and counts a set timer down to zero,
 * where the beat stops and the timer icon returns.
 */
public class TimerRunnable implements Runnable {
    private final MetronomeActivity activity;
    /** When the countdown reaches zero (uptime ms); 0 = a new countdown, armed at the next run. */
    public long endAt;

    // type: the owner's id from the merged original class (7 = metronome); nothing else uses it
    public TimerRunnable(MetronomeActivity activity, int type) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ActivityMetronomeBinding b = activity.mDataBinding;
        long now = SystemClock.uptimeMillis();
        AudioRecorder recorder = MetronomeActivity.getRecorder(activity);
        boolean recording = recorder.getState() == RecordState.RECORDING;
        if (recording) b.tvStartStop.setText(TimeUtil.getHHmmss(recorder.getDuration()));
        boolean counting = MetronomeActivity.getCurrentDuration(activity) > 0;
        if (counting) {
            if (endAt == 0) endAt = now + MetronomeActivity.getCurrentDuration(activity) * 1000;
            long left = Math.max(0, (endAt - now + 999) / 1000);
            MetronomeActivity.setCurrentDuration(activity, left);
            b.ivTimerCancel.setText(TimeUtil.getHHmmss(left * 1000));
            if (left == 0) {
                counting = false;
                MetronomeActivity.stopBeat(activity);
                b.ivTimer.setVisibility(View.VISIBLE);
                b.ivTimerCancel.setVisibility(View.GONE);
            }
        }
        Handler handler = MetronomeActivity.getHandler(activity);
        // Recording and the timer may both have posted this: one pending run is kept
        handler.removeCallbacks(this);
        long rest = (endAt - now) % 1000;
        if (recording || counting) handler.postDelayed(this, counting && rest > 0 ? rest : 1000);
    }
}
