/*
 * Turns MatrixLogger error logging into a Function1 object that accepts one Throwable.
 * invoke(Object) narrows the argument and forwards it to invoke(Throwable). That method rejects
 * null and calls the static logErrorThrowable, after which Unit is returned.
 */
package app.telmero.di;

import app.notes.widgets.MatrixLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class UpdateLikeStateErrorLogRef extends FunctionReference implements Function1 {
    public UpdateLikeStateErrorLogRef(MatrixLogger matrixLogger) {
        // Arity 1, with the given logger as the bound receiver.
        super(1, matrixLogger);
    }

    public final String getName() {
        return "logError";
    }

    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MatrixLogger.class);
    }

    public final String getSignature() {
        // One Throwable parameter and a void return, in JVM descriptor form.
        return "logError(Ljava/lang/Throwable;)V";
    }

    @Override
    public Object invoke(Object o) {
        // Casting a non-Throwable argument throws ClassCastException.
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable throwable) {
        // A null throwable throws here, so logErrorThrowable never receives null from this path.
        Intrinsics.checkParameterIsNotNull(throwable, "p1");
        MatrixLogger receiver = (MatrixLogger) this.receiver;
        MatrixLogger.logErrorThrowable(throwable);
    }
}
