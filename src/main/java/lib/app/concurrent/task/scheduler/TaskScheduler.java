package lib.app.concurrent.task.scheduler;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs small tasks off the current call, on the main thread's queue (the explore page schedules its trace
 * flush with it when it resumes). Written from its callers: only schedule.
 */
public final class TaskScheduler {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private TaskScheduler() {
    }

    public static void schedule(Runnable task) {
        MAIN.post(task);
    }
}
