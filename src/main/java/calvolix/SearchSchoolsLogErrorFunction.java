/*
 * Wraps a logger method as a one-argument Kotlin function reference bound to a MatrixLogger, so it
 * can be handed to code that takes a Function1. Kotlin reflection reads the name, owner class and
 * descriptor from the getters, while a call casts its argument to Throwable, logs it through
 * MatrixLogger.logErrorThrowable and yields Unit.
 */
package calvolix;

import app.notes.widgets.MatrixLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Same as ClearSchoolLogErrorFunction, used for errors from loadSchoolNames.
 */
public final class SearchSchoolsLogErrorFunction extends FunctionReference implements Function1 {
    public SearchSchoolsLogErrorFunction(MatrixLogger matrixLogger) {
        super(1, matrixLogger);
    }

    public final String getName() {
        return "logError";
    }

    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MatrixLogger.class);
    }

    public final String getSignature() {
        // Descriptor in JVM form: takes a Throwable and returns void.
        return "logError(Ljava/lang/Throwable;)V";
    }

    /**
     * The generic entry point; a non-Throwable argument throws ClassCastException.
     */
    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        MatrixLogger.logErrorThrowable(th);
    }
}
