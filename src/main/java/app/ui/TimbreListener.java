package app.ui;

/** Listener type of the metronome's timbre dialog; the dialog reaches the activity through MetronomeCallback. */
public interface TimbreListener {
}
