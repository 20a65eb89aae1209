/*
 * Lets a MatrixLogger be passed wherever a one-argument Kotlin Function1 is expected, such as an
 * error callback. The logger is held as the bound receiver. getName, getOwner and getSignature
 * describe the target for Kotlin reflection and equality, and both invoke methods end in logError.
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
public final class LogErrorAction extends FunctionReference implements Function1 {
    public LogErrorAction(MatrixLogger matrixLogger) {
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

    /**
     * A non-Throwable argument fails the cast with a ClassCastException. Returning Unit.INSTANCE
     * satisfies Function1's object return type.
     */
    @Override
    public Object invoke(Object throwable) {
        invoke((Throwable) throwable);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        Intrinsics.checkParameterIsNotNull(th, "p1");
        ((MatrixLogger) this.receiver).logError(th);
    }
}
