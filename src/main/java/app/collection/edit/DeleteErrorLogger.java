/*
 * Kotlin function-reference object that adapts MatrixLogger.logError to Function1 as the Rx error
 * callback for the delete request. getName, getOwner and getSignature describe the referenced
 * function for Kotlin reflection.
 */
package app.collection.edit;

import app.notes.widgets.MatrixLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class DeleteErrorLogger extends FunctionReference implements Function1 {
    public DeleteErrorLogger(MatrixLogger logger) {
        super(1, logger);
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

    /**
     * Function1 entry point: it casts the argument to Throwable, so a non-Throwable throws
     * ClassCastException, and it returns Unit.
     */
    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable p1) {
        MatrixLogger.logError(p1);
    }
}
