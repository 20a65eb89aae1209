/*
 * Kotlin function reference that hands each Throwable it receives to MatrixLogger.logError.
 * Because it is a Function1, it can be wrapped in FunctionConsumer to serve as an Rx error
 * callback. The name, owner and signature methods supply the metadata Kotlin reflection reads for
 * the reference.
 */
package fans.list.controller;

import app.notes.widgets.MatrixLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Function reference to {@link MatrixLogger#logError(Throwable)}.
 */
public final class LogErrorReference extends FunctionReference implements Function1 {
    public LogErrorReference(MatrixLogger matrixLogger) {
        // The logger is stored as the bound receiver, but invoke calls the static logError, so the
        // instance is not used for the call itself.
        super(1, matrixLogger);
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
    public Object invoke(Object o) {
        // A non-Throwable argument fails this cast with ClassCastException; on success the call
        // returns Unit as Function1 requires.
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        Intrinsics.checkParameterIsNotNull(th, "p1");
        MatrixLogger.logError(th);
    }
}
