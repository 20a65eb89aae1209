/*
 * Kotlin function reference that forwards a Throwable to MatrixLogger.logError; the controller
 * wraps it in a FunctionConsumer.
 */
package matrix.follow.boards.detail;

import app.notes.widgets.MatrixLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Same logError reference as LoadBoardsLogErrorRef, used as the error handler of the initial-load
 * subscription.
 */
public final class InitialLoadLogErrorRef extends FunctionReference implements Function1 {
    public InitialLoadLogErrorRef(MatrixLogger instance) {
        // Arity 1, with the MatrixLogger instance as the bound receiver.
        super(1, instance);
    }

    /**
     * The name, owner and JVM signature describe the referenced function to Kotlin reflection;
     * they do not affect invoke.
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

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable error) {
        // A null error is rejected with an exception before anything is logged.
        Intrinsics.checkParameterIsNotNull(error, "p1");
        MatrixLogger.logError(error);
    }
}
