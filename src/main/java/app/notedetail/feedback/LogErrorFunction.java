/*
 * Kotlin function reference bound to a MatrixLogger that hands each Throwable to the logger's
 * logError. The controller wraps it in LambdaConsumer as the error handler of the dislike-list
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

public final class LogErrorFunction extends FunctionReference implements Function1 {
    /**
     * Untyped entry point used through Function1: it casts the argument to Throwable, throwing
     * ClassCastException for anything else, and returns Unit.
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
     * These three members identify logError on MatrixLogger for Kotlin reflection and equality of
     * function references.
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

    /**
     * Passes arity 1 and the logger up as the receiver that the typed invoke uses.
     */
    public LogErrorFunction(MatrixLogger logger) {
        super(1, logger);
    }
}
