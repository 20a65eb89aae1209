/*
 * Kotlin function reference that logs a Throwable through MatrixLogger.logError; the controller
 * uses it as the error handler of the loadBoards subscription.
 */
package matrix.follow.boards.detail;

import app.notes.widgets.MatrixLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class LoadBoardsLogErrorRef extends FunctionReference implements Function1 {
    public LoadBoardsLogErrorRef(MatrixLogger instance) {
        super(1, instance);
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
        // Untyped bridge: it casts to Throwable, logs it, and returns Unit so that the non-null
        // check in FunctionConsumer passes.
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable error) {
        // A null error throws here instead of reaching the logger.
        Intrinsics.checkParameterIsNotNull(error, "p1");
        MatrixLogger.logError(error);
    }
}
