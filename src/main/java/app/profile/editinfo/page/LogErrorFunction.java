/*
 * Adapts the logger into a one-argument Kotlin function for use as an Rx error handler, as in the
 * controller's lifecycle subscription.
 */
package app.profile.editinfo.page;

import app.notes.widgets.MatrixLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class LogErrorFunction extends FunctionReference implements Function1 {
    public LogErrorFunction(MatrixLogger matrixLogger) {
        // Arity 1 with the logger as bound receiver; getName, getOwner and getSignature describe
        // the referenced member for Kotlin reflection.
        super(1, matrixLogger);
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
        return "logError(Ljava/lang/Throwable;)V";
    }

    @Override
    public Unit invoke(Object obj) {
        // The untyped entry point casts to Throwable, so any other argument type fails with
        // ClassCastException.
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        Intrinsics.checkParameterIsNotNull(th, "p1");
        MatrixLogger.logErrorThrowable(th);
    }
}
