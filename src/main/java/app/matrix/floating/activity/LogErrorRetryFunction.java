/*
 * Adapts MatrixLogger.logError into a Kotlin function reference for the tip timer's error handler.
 * invoke(Object) casts to Throwable, rejects null, and logs it through the static logError. The
 * name, owner and signature methods report logError for Kotlin reflection.
 */
package app.matrix.floating.activity;

import app.notes.widgets.MatrixLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class LogErrorRetryFunction
        extends FunctionReference
        implements Function1 {
    public LogErrorRetryFunction(MatrixLogger log) {
        // Declares one parameter and keeps the logger as the bound receiver.
        super(1, log);
    }

    @Override
    public Object invoke(Object throwable) {
        this.invoke((Throwable) throwable);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable throwable) {
        // A null throwable fails here before anything is logged.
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
