/*
 * A Kotlin function reference to MatrixLogger.logError, usable wherever a one-argument function
 * taking a Throwable is expected. getName, getOwner and getSignature describe the target for
 * Kotlin reflection and for comparing references, and invoke makes the call.
 */
package app.collection.inject;

import app.notes.widgets.MatrixLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class LoadMoreErrorLogFunction extends FunctionReference implements Function1 {
    public LoadMoreErrorLogFunction(MatrixLogger matrixLogger) {
        // Arity 1 plus the bound MatrixLogger, which becomes the receiver that invoke reads back.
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
    public Object invoke(Object obj) {
        // The generic entry point casts to Throwable, so any other argument fails with
        // ClassCastException, and it returns Unit as a Unit-typed Kotlin function must.
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        // A null Throwable throws here, before anything is logged.
        Intrinsics.checkParameterIsNotNull(th, "p1");
        MatrixLogger matrixLogger = (MatrixLogger) this.receiver;
        MatrixLogger.logError(th);
    }
}
