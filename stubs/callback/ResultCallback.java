// Stand-in for the maker's framework callback of its resource client (R8 renamed it callback.ResultCallback).
package callback;

public interface ResultCallback {
    void onResult(boolean success, String msg, Object result);
}
