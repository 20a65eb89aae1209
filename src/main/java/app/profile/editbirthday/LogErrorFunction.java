/*
 * Lets a Kotlin-style one-argument function log Throwables: invoke casts its argument and passes
 * it to MatrixLogger's static logger. The name, owner and signature methods only describe the
 * reference for Kotlin reflection. The controller uses it as the date stream's error handler.
 */
package app.profile.editbirthday;

import app.notes.widgets.MatrixLogger;

import kotlin.Unit;
import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

// Function reference to MatrixLogger.logError, used as an error handler
public final class LogErrorFunction extends FunctionReference implements Function1 {
    public LogErrorFunction(MatrixLogger matrixLogger) {
        // Arity 1, with the logger instance as bound receiver.
        super(1, (Object) matrixLogger);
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
        // A non-Throwable argument throws ClassCastException here.
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable p1) {
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        MatrixLogger.logErrorThrowable(p1);
    }
}
