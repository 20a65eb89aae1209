/*
 * Kotlin function-reference object for MatrixLogger's error logging. It serves as the one-argument
 * function inside FunctionConsumer for errors from playOrPause.
 */
package app.music.recommend.component;

import app.notes.widgets.MatrixLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

// Function reference to MatrixLogger.logError.
public final class MusicListPlayErrorLogger extends FunctionReference implements Function1 {
    public MusicListPlayErrorLogger(MatrixLogger matrixLogger) {
        // Arity 1, bound to the given logger instance.
        super(1, matrixLogger);
    }

    /**
     * getName, getOwner and getSignature only describe the target for Kotlin reflection.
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
     * Casts its argument to Throwable, so any other type throws ClassCastException. Always returns
     * Unit.
     */
    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        // A null throwable throws before anything is logged; the logging call itself is static.
        Intrinsics.checkParameterIsNotNull(th, "p1");
        MatrixLogger.logErrorThrowable(th);
    }
}
