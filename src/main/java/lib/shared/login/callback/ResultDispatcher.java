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

    /** The stored list itself, so callbacks added to it are kept and told the result. */
    public final List<ResultCallback> getCallbacks() {
        return callbacks;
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
