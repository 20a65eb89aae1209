package app.telmero.presenter;

import app.notes.widgets.MatrixLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Function object that sends a throwable to MatrixLogger.logError. It is wrapped by
 * FunctionConsumer as the error handler of the note's like, unlike and exposure requests.
 */
public final class NoteActionErrorLogReference extends FunctionReference implements Function1 {
    public NoteActionErrorLogReference(MatrixLogger matrixLogger) {
        // Arity 1 and bound to the logger. The logger call itself is static.
        super(1, matrixLogger);
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MatrixLogger.class);
    }

    @Override
    public final String getName() {
        return "logError";
    }

    @Override
    public final String getSignature() {
        return "logError(Ljava/lang/Throwable;)V";
    }

    @Override
    public Object invoke(Object value) {
        invoke((Throwable) value);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable throwable) {
        Intrinsics.checkParameterIsNotNull(throwable, "p1");
        MatrixLogger.logError(throwable);
    }
}
