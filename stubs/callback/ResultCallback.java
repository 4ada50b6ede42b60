// Stand-in for the callback type of the maker's resource client (the app imports it as callback.ResultCallback).
package callback;

public interface ResultCallback {
    void onResult(boolean success, String msg, Object result);
}
