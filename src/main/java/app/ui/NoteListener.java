package app.ui;

/** Listener type of the metronome's note dialog; the dialog reaches the activity through MetronomeCallback. */
public interface NoteListener {
}
