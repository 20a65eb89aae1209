/*
 * Function reference that forwards a Throwable to MatrixLogger's logError. Kotlin reflection reads
 * its name, owning class and JVM signature from the three overrides. The generic invoke casts its
 * argument and returns Unit, as Function1 requires.
 */
package app.notedetail.engage;

import app.notes.widgets.MatrixLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class HideReportGuideErrorLogReference extends FunctionReference implements Function1 {
    public HideReportGuideErrorLogReference(MatrixLogger matrixLogger) {
        // One parameter, and the logger is kept as the bound receiver.
        super(1, matrixLogger);
    }

    public final void invoke(Throwable throwable) {
        MatrixLogger.logErrorThrowable(throwable);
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

    /**
     * A non-Throwable argument fails the cast here.
     */
    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }
}
