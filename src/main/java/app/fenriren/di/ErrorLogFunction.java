/*
 * Kotlin function reference that wraps MatrixLogger's logError so it can be passed as a Function1,
 * for example as the error callback FenriRenController subscribes with. invoke(Object) casts its
 * argument to Throwable, forwards it to the static MatrixLogger.logErrorThrowable, and returns
 * Unit. getName, getOwner and getSignature describe the reference for Kotlin reflection.
 */
package app.fenriren.di;

import app.notes.widgets.MatrixLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class ErrorLogFunction
        extends FunctionReference implements Function1 {

    public Object invoke(Object p1) {
        // A non-Throwable argument fails here with ClassCastException.
        this.invoke((Throwable)p1);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable p1) {
        MatrixLogger receiver = (MatrixLogger) this.receiver;

        MatrixLogger.logErrorThrowable(p1);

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

    public ErrorLogFunction(MatrixLogger logger) {
        // Arity 1, with the logger bound as the receiver.
        super(1, logger);
    }
}
