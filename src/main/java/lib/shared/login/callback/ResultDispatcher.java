package lib.shared.login.callback;

import java.util.ArrayList;
import java.util.List;

/**
 * The callbacks waiting for the login screen to close; the screen tells each of them whether the
 * user ended up logged in and then clears the list.
 */
public final class ResultDispatcher {
    public static final ResultDispatcher INSTANCE = new ResultDispatcher();

    private final List<ResultCallback> callbacks = new ArrayList<>();

    private ResultDispatcher() {
    }

    /** A copy, so a callback may act on the dispatcher while the list is walked. */
    public final List<ResultCallback> getCallbacks() {
        return new ArrayList<>(callbacks);
    }

    public final int getSuccessCode() {
        return 1;
    }

    public final int getFailureCode() {
        return 0;
    }

    public final void clear() {
        callbacks.clear();
    }
}
