package app.ui;

/** Listener type of the metronome's set dialog; the dialog reaches the activity through MetronomeCallback. */
public interface SetListener {
}
