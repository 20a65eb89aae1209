/*
 * Wraps MatrixLogger.logError as a Kotlin function reference so it can serve as an RxJava error
 * handler. invoke(Object) casts to Throwable, rejects null, and passes the error to the static
 * logError. getName, getOwner and getSignature describe the referenced function for Kotlin
 * reflection.
 */
package app.matrix.floating.activity;

import app.notes.widgets.MatrixLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class LogErrorFunction
        extends FunctionReference
        implements Function1 {
    public LogErrorFunction(MatrixLogger log) {
        // Arity 1, with the logger passed as the bound receiver.
        super(1, log);
    }

    @Override
    public Object invoke(Object throwable) {
        this.invoke((Throwable) throwable);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable throwable) {
        // A null throwable fails here with an exception that names the parameter p1.
        Intrinsics.checkParameterIsNotNull(throwable, "p1");
        MatrixLogger receiver = (MatrixLogger) this.receiver;
        MatrixLogger.logError(throwable);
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
}
