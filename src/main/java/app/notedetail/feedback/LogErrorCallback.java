/*
 * Kotlin function reference bound to a MatrixLogger that hands each Throwable to the logger's
 * logError. The controller wraps it in LambdaConsumer as the error handler of the feedback-list
 * fetch.
 */
package app.notedetail.feedback;

import app.notes.widgets.MatrixLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class LogErrorCallback extends FunctionReference implements Function1 {
    /**
     * Generic entry point: it casts to Throwable, so a non-Throwable argument throws
     * ClassCastException, and it always returns Unit.
     */
    public Object invoke(Object error) {
        this.invoke((Throwable) error);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable p1) {
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        ((MatrixLogger) this.receiver).logError(p1);
    }

    /**
     * Name, owner and signature describe the referenced logError method to Kotlin reflection.
     */
    public final String getName() {
        return "logError";
    }

    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MatrixLogger.class);
    }

    public final String getSignature() {
        return "logError(Ljava/lang/Throwable;)V";
    }

    public LogErrorCallback(MatrixLogger logger) {
        // Arity 1, with the logger stored as the bound receiver that invoke casts back.
        super(1, logger);
    }
}
