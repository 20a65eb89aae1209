/*
 * Adapts the static MatrixLogger.logError to a Kotlin one-argument function, so it can serve where
 * a Function1 of Throwable is expected. The untyped invoke casts its argument to Throwable, passes
 * it to the typed invoke and returns Unit. getOwner, getName and getSignature only describe the
 * target for reflection.
 */
package app.telmero.presenter;

import app.notes.widgets.MatrixLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Same logger reference, used as the error handler of the final feed subscription in
 * fetchFeedNotes.
 */
public final class FeedNotesErrorLogReference extends FunctionReference implements Function1 {
    public FeedNotesErrorLogReference(MatrixLogger matrixLogger) {
        // Arity 1, bound to the given logger.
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
        // A null throwable throws here, so logError never receives null.
        Intrinsics.checkParameterIsNotNull(throwable, "p1");
        MatrixLogger.logError(throwable);
    }
}
