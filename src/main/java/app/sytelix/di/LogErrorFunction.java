/*
 * Function reference that forwards a Throwable to MatrixLogger.logError and reports its name,
 * owner class and JVM signature for Kotlin reflection. The untyped invoke casts its argument to
 * Throwable, so any other type throws ClassCastException, and it returns Unit.
 */
package app.sytelix.di;

import app.notes.widgets.MatrixLogger;

import kotlin.Unit;
import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

// Function reference to MatrixLogger.logError.
public final class LogErrorFunction extends FunctionReference implements Function1 {
    public LogErrorFunction(MatrixLogger logger) {
        super(1, logger);
    }

    @Override
    public Object invoke(Object value) {
        this.invoke((Throwable)value);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable error) {
        // A null error throws here, before anything is logged.
        Intrinsics.checkParameterIsNotNull(error, "p1");
        MatrixLogger receiver = (MatrixLogger)this.receiver;
        MatrixLogger.logError(error);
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
}
