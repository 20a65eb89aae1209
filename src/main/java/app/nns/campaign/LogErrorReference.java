/*
 * Wraps MatrixLogger.logError as a one-argument Kotlin function so it can serve as the error
 * callback of an Rx subscription; the controller passes it when fetching campaign data.
 */
package app.nns.campaign;

import app.notes.widgets.MatrixLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class LogErrorReference extends FunctionReference implements Function1 {
    public LogErrorReference(MatrixLogger matrixLogger) {
        super(1, matrixLogger);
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
        // JVM descriptor of a method that takes a Throwable and returns void, reported through
        // Kotlin reflection.
        return "logError(Ljava/lang/Throwable;)V";
    }

    @Override
    public Object invoke(Object th) {
        // A non-Throwable argument fails the cast with ClassCastException; returning Unit
        // satisfies the Function1 contract.
        invoke((Throwable) th);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "p1");
        MatrixLogger.logError(th);
    }
}
