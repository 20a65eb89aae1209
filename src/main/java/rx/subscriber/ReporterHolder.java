package rx.subscriber;

import app.error.ErrorReporter;

/**
 * Holds the error reporter that ErrorHandlingObserver hands the errors it handles to.
 */
public final class ReporterHolder {
    public static final ReporterHolder INSTANCE = new ReporterHolder();

    private final ErrorReporter reporter = new ErrorReporter();

    private ReporterHolder() {
    }

    public final ErrorReporter getReporter() {
        return this.reporter;
    }
}
