package app.ui;

/** Listener type of the metronome's timer dialog; the dialog reaches the activity through MetronomeCallback. */
public interface TimerListener {
}
