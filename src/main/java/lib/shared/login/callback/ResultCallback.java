package lib.shared.login.callback;

/** Told how a login the app asked for ended: ResultDispatcher's success or failure code. */
public interface ResultCallback {
    void onResult(int code);
}
