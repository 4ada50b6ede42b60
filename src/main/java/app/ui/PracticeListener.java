package app.ui;

/**
 * Listener type of AppreciateDialog and PracticeDialog (implemented by app.listener.PianoTrainCallback).
 */
public interface PracticeListener {
}
