package follow.tags.controller;

import app.notes.widgets.MatrixLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Wraps MatrixLogger.logError as a Kotlin one-argument function, so that it can serve as the error
 * callback of the follow-tags loads made in FollowTagsController.loadTagsFromRepo. The logger
 * given to the constructor becomes the receiver that gets each Throwable.
 */
public final class LoadTagsErrorReference extends FunctionReference implements Function1 {
    public LoadTagsErrorReference(MatrixLogger matrixLogger) {
        super(1, matrixLogger);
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
    public Object invoke(Object o) {
        // The generic entry point casts its argument to Throwable, so any other type fails with
        // ClassCastException. It returns Unit, as Function1 requires.
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        // A null Throwable is rejected here, before it reaches the logger.
        Intrinsics.checkParameterIsNotNull(th, "p1");
        ((MatrixLogger) this.receiver).logError(th);
    }
}
