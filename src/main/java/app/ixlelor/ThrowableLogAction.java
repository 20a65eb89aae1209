/*
 * Stateless one-argument function that logs a Throwable through MatrixLogger.logErrorThrowable and
 * can be passed as an error callback.
 */
package app.ixlelor;

import app.notes.widgets.MatrixLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThrowableLogAction extends Lambda<Unit> implements Function1<Throwable, Unit> {
    /**
     * One shared instance is enough because the lambda captures nothing.
     */
    public static final ThrowableLogAction INSTANCE = new ThrowableLogAction();

    public ThrowableLogAction() {
        super(1);
    }

    public final void logError(Throwable it) {
        // A null throwable fails this check before anything is logged.
        Intrinsics.checkParameterIsNotNull(it, "it");
        MatrixLogger.logErrorThrowable(it);
    }

    @Override
    public Unit invoke(Throwable throwable) {
        this.logError(throwable);
        return Unit.INSTANCE;
    }
}
