/*
 * Kotlin function reference to MatrixLogger's logError taking one Throwable. Kotlin reflection
 * describes it through the name, owner and signature getters.
 */
package app.notedetail.content.di;

import app.notes.widgets.MatrixLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class LogErrorFunction extends FunctionReference implements Function1 {
    public LogErrorFunction(MatrixLogger matrixLogger) {
        // Arity 1, with the logger held as the bound receiver.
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
        // The generic entry casts its argument, so a non-Throwable fails with ClassCastException.
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        // A null throwable throws here, before anything is logged.
        Intrinsics.checkParameterIsNotNull(th, "p1");
        MatrixLogger.logError(th);
    }
}
