package app.ixlelor;

import app.notes.widgets.MatrixLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Function reference to MatrixLogger's logError(Throwable), bound to a logger instance and usable
 * as a one-argument error callback. The name, owner and JVM signature describe the target for
 * Kotlin reflection.
 */
public final class LoadGoodsLogErrorFunction extends FunctionReference implements Function1 {
    public LoadGoodsLogErrorFunction(MatrixLogger MatrixLogger) {
        super(1, MatrixLogger);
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

    @Override
    public Object invoke(Object throwable) {
        // The cast requires a Throwable; any other type fails with ClassCastException before
        // logging.
        this.invoke((Throwable) throwable);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable p1) {
        // A null throwable fails this check with an exception naming p1, so nothing is logged.
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        MatrixLogger receiver = (MatrixLogger) this.receiver;
        MatrixLogger.logErrorThrowable(p1);
    }
}
