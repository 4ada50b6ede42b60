package callback;

/** Told when the splash is over (shown and closed, or failed). */
public interface SplashCallback {
    void onFinish();
}
