/*
 * Function reference that passes a Throwable to MatrixLogger's logError. getName, getOwner and
 * getSignature describe the referenced function for Kotlin reflection. The generic invoke casts
 * its argument to Throwable and returns Unit.
 */
package app.notedetail.engage;

import app.notes.widgets.MatrixLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class ErrorLogReference extends FunctionReference implements Function1 {
    public ErrorLogReference(MatrixLogger matrixLogger) {
        // Arity one; the logger is stored as the bound receiver.
        super(1, matrixLogger);
    }

    public final void invoke(Throwable throwable) {
        MatrixLogger.logErrorThrowable(throwable);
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
        // JVM descriptor: one Throwable parameter and a void return.
        return "logError(Ljava/lang/Throwable;)V";
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }
}
