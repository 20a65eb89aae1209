/*
 * Wraps a logging call as a one-argument Kotlin function object. The untyped invoke casts its
 * argument to Throwable and hands it to the typed invoke, which rejects null and passes the
 * throwable to MatrixLogger.logError. The name, owner and signature overrides describe that target
 * to Kotlin reflection.
 */
package app.report.unfollow;

import app.notes.widgets.MatrixLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/* Function reference to MatrixLogger.logError, passed as the error callback of the unfollow request. */
public final class LogErrorFunction extends FunctionReference implements Function1 {
    public LogErrorFunction(MatrixLogger $receiver) {
        // Arity 1 matches Function1; FunctionReference keeps the receiver in its receiver field.
        super(1, $receiver);
    }

    @Override
    public final String getName() {
        return "logError";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MatrixLogger.class);
    }

    @Override
    public final String getSignature() {
        // JVM descriptor for a method that takes one Throwable and returns void.
        return "logError(Ljava/lang/Throwable;)V";
    }

    @Override
    public Object invoke(Object p1) {
        // A non-Throwable argument fails here with ClassCastException. Returning Unit meets the
        // Function1 contract.
        invoke((Throwable) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable p1) {
        // A null throwable throws here, before anything is logged.
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        MatrixLogger receiver = (MatrixLogger) this.receiver;
        MatrixLogger.logError(p1);
    }
}
