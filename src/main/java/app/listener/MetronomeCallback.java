/*
 * Implements four listener interfaces that declare no methods, so one instance can be passed to
 * each of the metronome's dialogs.
 */
package app.listener;

import app.ui.NoteListener;
import app.ui.SetListener;
import app.ui.TimbreListener;
import app.ui.TimerListener;

import flc.ast.activity.MetronomeActivity;

/** Hands the metronome's dialogs their activity. */
public class MetronomeCallback implements NoteListener, SetListener, TimbreListener, TimerListener {
    public final MetronomeActivity activity;

    public MetronomeCallback(MetronomeActivity activity) {
        this.activity = activity;
    }
}
