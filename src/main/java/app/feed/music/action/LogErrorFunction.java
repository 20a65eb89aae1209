/*
 * Wraps a MatrixLogger as a Kotlin Function1 of arity 1, so its logError can be handed to code
 * that takes a one-argument function. getName, getOwner and getSignature give Kotlin reflection
 * the target's name, class and JVM descriptor. The untyped invoke casts to Throwable and returns
 * Unit.INSTANCE.
 */
package app.feed.music.action;

import app.notes.widgets.MatrixLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

// Function reference to MatrixLogger.logError.
public final class LogErrorFunction extends FunctionReference implements Function1 {
    public LogErrorFunction(MatrixLogger matrixLogger) {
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
    public Object invoke(Object throwable) {
        invoke((Throwable) throwable);
        return Unit.INSTANCE;
    }

    /**
     * Null is rejected by the Kotlin intrinsic check before the logger is reached, because the
     * referenced parameter is non-null.
     */
    public final void invoke(Throwable th) {
        Intrinsics.checkParameterIsNotNull(th, "p1");
        ((MatrixLogger) this.receiver).logError(th);
    }
}
