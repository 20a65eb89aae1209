/*
 * Wraps the static MatrixLogger.logError call as a one-argument Kotlin function reference, so Java
 * code can pass it wherever a (Throwable) -> Unit callback is expected, as SamePropController does
 * for fetch errors.
 */
package app.music.header.di2;

import app.notes.widgets.MatrixLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Permits [MatrixLogger.logError] to be a [(Throwable) -> Unit] function
 */
public final class LogErrorFunction extends FunctionReference implements Function1 {

    public LogErrorFunction(MatrixLogger receiver) {
        // Arity 1 matches the single Throwable parameter named in getSignature.
        super(1, receiver);
    }

    @Override
    public final String getName() {
        return "logError";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MatrixLogger.class);
    }

    @Override
    public final String getSignature() {
        return "logError(Ljava/lang/Throwable;)V";
    }

    @Override
    public Unit invoke(Object p1) {
        MatrixLogger.logError((Throwable) p1);
        return Unit.INSTANCE;
    }
}
