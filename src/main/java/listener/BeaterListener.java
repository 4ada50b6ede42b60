package listener;

import com.stark.beat.lib.core.Beater;

import flc.ast.activity.MetronomeActivity;

/** Marks the beater's current beat on the metronome's beat view. */
public class BeaterListener implements Beater.Listener {
    private final MetronomeActivity activity;

    public BeaterListener(MetronomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBeat(int index) {
        activity.mDataBinding.beatView.setCurrentBeat(index);
    }
}
