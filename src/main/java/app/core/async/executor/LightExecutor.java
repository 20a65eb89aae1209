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

    /** The same scheduler as io(), under the name the explore view uses. */
    public static Scheduler ioScheduler() {
        return Schedulers.io();
    }

    /** Runs the work on an io thread. */
    public static void execute(Runnable work) {
        Schedulers.io().scheduleDirect(work);
    }
}
