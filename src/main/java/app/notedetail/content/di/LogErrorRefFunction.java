/*
 * Bound Kotlin function reference that forwards a single Throwable to MatrixLogger's logError. Its
 * name, owner and signature getters let Kotlin reflection report it as that method.
 */
package app.notedetail.content.di;

import app.notes.widgets.MatrixLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class LogErrorRefFunction extends FunctionReference implements Function1 {
    public LogErrorRefFunction(MatrixLogger matrixLogger) {
        // Declares one parameter and stores the logger as the receiver.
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
        // Casting the untyped argument means anything other than a Throwable fails with
        // ClassCastException.
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        // Rejects null with an exception, so logError never receives null.
        Intrinsics.checkParameterIsNotNull(th, "p1");
        MatrixLogger.logError(th);
    }
}
