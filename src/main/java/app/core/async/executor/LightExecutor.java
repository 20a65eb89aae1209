package app.core.async.executor;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** Where short background work runs: io() for blocking reads and checks off the main thread. */
public final class LightExecutor {
    private LightExecutor() {
    }

    public static Scheduler io() {
        return Schedulers.io();
    }
}
