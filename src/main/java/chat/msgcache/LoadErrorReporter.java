/*
 * Reports how long a failed call took, measured from a start time taken when the reporter is
 * built.
 */
package chat.msgcache;

import app.core.apm.tracker.ApiTracker;

import io.reactivex.functions.Consumer;

public final class LoadErrorReporter<T> implements Consumer<Throwable> {
    public final long startTime;

    public LoadErrorReporter(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public final void accept(Throwable it) {
        ApiTracker apiTracker = ApiTracker.instance.get();
        // The report is skipped when no tracker instance is available. Failures use code 1, while
        // LoadSuccessReporter uses 0.
        if (apiTracker != null) {
            apiTracker.report(System.currentTimeMillis() - startTime, 1, "api");
        }
    }
}
