package app.follow.tracking;

import app.notes.widgets.MatrixLogger;
import kotlin.Unit;
import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Bound function reference to the logger's logError, taking one Throwable and used where a
 * one-argument function is expected.
 */
public final class ClearActionErrorLogRef extends FunctionReference implements Function1 {
    public ClearActionErrorLogRef(MatrixLogger logger) {
        super(1, logger);
    }

    public final String getName() {
        return "logError";
    }

    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MatrixLogger.class);
    }

    public final String getSignature() {
        return "logError(Ljava/lang/Throwable;)V";
    }

    @Override
    public Object invoke(Object arg) {
        this.invoke((Throwable) arg);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable p1) {
        // A null throwable is rejected with an exception before anything is logged.
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        MatrixLogger logger = (MatrixLogger) this.receiver;
        // The static logger is called, so the bound receiver read above is never used.
        MatrixLogger.logErrorThrowable(p1);
    }
}
