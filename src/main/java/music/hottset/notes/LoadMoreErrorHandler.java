/*
 * Error callback for loadMore, built the same way as LoadDataErrorHandler: a one-argument Kotlin
 * function reference bound to the logger. Its reflective name, owner and signature point at
 * MatrixLogger's logError(Throwable). invoke forwards the error to the static logErrorThrowable.
 */
package music.hottset.notes;

import app.notes.widgets.MatrixLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class LoadMoreErrorHandler extends FunctionReference implements Function1 {
    public final String getName() {
        return "logError";
    }

    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MatrixLogger.class);
    }

    public final String getSignature() {
        return "logError(Ljava/lang/Throwable;)V";
    }

    public LoadMoreErrorHandler(MatrixLogger matrixLogger) {
        super(1, matrixLogger);
    }

    @Override
    public Object invoke(Object obj) {
        // Casting fails with ClassCastException for anything but a Throwable; returning Unit keeps
        // FunctionConsumer's non-null check satisfied.
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        Intrinsics.checkParameterIsNotNull(th, "p1");
        MatrixLogger matrixLogger = (MatrixLogger) this.receiver;
        MatrixLogger.logErrorThrowable(th);
    }
}
