/*
 * Kotlin function-reference object for the logger's logError, so a Throwable-taking method can be
 * passed around as a Function1. The name, owner and signature methods describe the referenced
 * function for Kotlin reflection.
 */
package app.profile.follow.topics.link;

import app.notes.widgets.MatrixLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class LogErrorReference extends FunctionReference implements Function1 {
    public LogErrorReference(MatrixLogger logger) {
        super(1, logger);
    }

    @Override
    public Object invoke(Object p1) {
        // Casts its argument to Throwable, so any other type throws ClassCastException. Otherwise
        // it returns Unit after logging.
        this.invoke((Throwable) p1);
        return Unit.INSTANCE;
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

    public final void invoke(Throwable p1) {
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        // Calls logError statically; invocation does not use the logger instance given to the
        // constructor.
        MatrixLogger.logError(p1);
    }
}
