package callback;

/** Told when the splash is over (shown and closed, or failed). */
public interface PianoTeachCallback {
    void onFinish();
}
