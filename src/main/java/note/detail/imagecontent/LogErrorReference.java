/*
 * Wraps MatrixLogger's logError(Throwable) as a one-argument Kotlin function, so that refreshNote
 * can pass it as the error callback. The logger given to the constructor is the receiver that each
 * call goes to.
 */
package note.detail.imagecontent;

import app.notes.widgets.MatrixLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class LogErrorReference extends FunctionReference implements Function1 {
    public LogErrorReference(MatrixLogger matrixLogger) {
        // Arity 1 matches the single Throwable parameter of the target.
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
        return "logError(Ljava/lang/Throwable;)V";
    }

    @Override
    public Object invoke(Object o) {
        // A non-Throwable argument fails the cast with ClassCastException, and a null one is
        // rejected by the parameter check below.
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        Intrinsics.checkParameterIsNotNull(th, "p1");
        ((MatrixLogger) this.receiver).logError(th);
    }
}
