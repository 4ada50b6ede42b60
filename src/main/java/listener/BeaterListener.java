package listener;

import com.stark.beat.lib.core.Beater;

import flc.ast.activity.MetronomeActivity;

/** Marks the beater's current beat on the metronome's beat view; leaves the shared beater once the screen is gone. */
public class BeaterListener implements Beater.Listener {
    private final MetronomeActivity activity;

    public BeaterListener(MetronomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBeat(int index) {
        if (activity.isDestroyed()) {
            Beater.getInstance().removeListener(this);
            return;
        }
        activity.mDataBinding.a.setCurrentBeat(index);
    }
}
