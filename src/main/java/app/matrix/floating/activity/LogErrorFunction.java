package app.matrix.floating.activity;

import com.app.matrix.base.utils.MatrixLog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Function reference that forwards a Throwable to MatrixLog.logError, for use as an Rx error
 * consumer.
 */
public final class LogErrorFunction
        extends FunctionReference
        implements Function1 {
    public LogErrorFunction(MatrixLog log) {
        super(1, log);
    }

    @Override
    public Object invoke(Object throwable) {
        this.invoke((Throwable) throwable);
        return Unit.INSTANCE;
    }

    /**
     * A null throwable fails the parameter check before logging.
     */
    public final void invoke(Throwable throwable) {
        Intrinsics.checkParameterIsNotNull(throwable, "p1");
        MatrixLog receiver = (MatrixLog) this.receiver;
        MatrixLog.logError(throwable);
    }

    /**
     * These name and signature values describe the referenced function to Kotlin reflection. Keep
     * them matching MatrixLog.logError.
     */
    public final String getName() {
        return "logError";
    }

    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MatrixLog.class);
    }

    public final String getSignature() {
        return "logError(Ljava/lang/Throwable;)V";
    }
}
