/*
 * Runs in order: doBackground opens the asset at the bean's path and emits a MidiProcessor; accept
 * hands it to the trainer and starts it; the processor then calls onStart, onEvent and onStop,
 * which drive the trainer's PianoSongPlayer.
 */
package listener;

import com.blankj.utilcode.util.LogUtils;
import com.stark.midi.lib.mid.MidiFile;
import com.stark.midi.lib.mid.event.MidiEvent;
import com.stark.midi.lib.mid.util.MidiProcessor;
import com.stark.midi.lib.model.MidFileBean;
import com.stark.piano.lib.widget.PianoSongPlayer;

import flc.ast.activity.PianoTrainActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.InputStream;

import stark.common.basic.utils.RxUtil;

/**
 * Parses the song in the background, then hands a MidiProcessor to the trainer and plays its notes on the
 * trainer's falling-notes player; the end of the song goes to the trainer's finish handling.
 */
public final class MidiPlayTask implements RxUtil.Callback<MidiProcessor>, MidiProcessor.MidiEventListener {
    public final PianoTrainActivity activity;
    public final MidFileBean bean;

    public MidiPlayTask(PianoTrainActivity activity, MidFileBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void doBackground(ObservableEmitter<MidiProcessor> emitter) {
        // The stream closes as soon as the MidiFile is built, so the MidiFile constructor must
        // read all it needs.
        try (InputStream in = activity.getAssets().open(bean.getPath())) {
            emitter.onNext(new MidiProcessor(new MidiFile(in)));
        } catch (Exception e) {
            // On failure nothing is emitted, so no processor reaches accept and no playback
            // starts; the error is only logged.
            LogUtils.e("cannot read " + bean.getPath(), e);
        }
    }

    @Override
    public void accept(MidiProcessor processor) {
        // The parse may end after the screen closed; then the processor is neither stored nor
        // started.
        if (activity.isFinishing() || activity.isDestroyed()) return;
        PianoTrainActivity.setProcessor(activity, processor);
        // Registered before start so the first onStart reaches this task.
        processor.registerEventListener(this);
        processor.start();
    }

    @Override
    public void onStart(boolean fromBeginning) {
        PianoSongPlayer player = activity.mDataBinding.pianoTrainView;
        if (fromBeginning) {
            player.start();
        } else {
            player.resume();
        }
    }

    @Override
    public void onEvent(MidiEvent event, long ms) {
        if (event.isNoteOn()) {
            activity.mDataBinding.pianoTrainView.noteOn(event.getNote());
        } else if (event.isNoteOff()) {
            activity.mDataBinding.pianoTrainView.noteOff(event.getNote());
        }
    }

    @Override
    public void onStop(boolean finished) {
        // false means playback stopped early, so the falling notes pause and a later
        // onStart(false) resumes them.
        if (finished) {
            PianoTrainActivity.onNoteEventComplete(activity);
        } else {
            activity.mDataBinding.pianoTrainView.pause();
        }
    }
}
