package flc.ast;

/** Told the result of the ad SDK start. */
public interface AdInitCallback {
    void onInitResult(boolean success);
}
