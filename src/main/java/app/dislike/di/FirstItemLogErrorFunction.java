/*
 * Turns MatrixLogger.logError into a one-argument Kotlin function to use as an Rx error handler.
 * Invoke casts its argument to Throwable, rejects null, logs it and returns Unit.
 */
package app.dislike.di;

import app.notes.widgets.MatrixLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class FirstItemLogErrorFunction extends FunctionReference implements Function1 {
    public FirstItemLogErrorFunction(MatrixLogger matrixLogger) {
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
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    /**
     * A null argument throws before anything is logged.
     */
    public final void invoke(Throwable th) {
        Intrinsics.checkParameterIsNotNull(th, "p1");
        MatrixLogger.logError(th);
    }
}
