/*
 * Wraps MatrixLogger.logError as a Kotlin Function1 so it can be passed as the error callback to
 * RxUtils.subscribeSafely, as PrivacyItemClickListener does. getName, getOwner and getSignature
 * describe the referenced function for Kotlin reflection, and invoke only forwards the throwable.
 */
package app.notedetail.content.di;

import app.notes.widgets.MatrixLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/* Function reference to MatrixLogger's logError, used as an error callback. */
public final class LogErrorFunctionRef extends FunctionReference implements Function1 {
    /**
     * The logger is kept as the reference's bound receiver, although invoke calls logError on the
     * class.
     */
    public LogErrorFunctionRef(MatrixLogger matrixLogger) {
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

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    /**
     * A null throwable is rejected by the parameter check before anything is logged.
     */
    public final void invoke(Throwable th) {
        Intrinsics.checkParameterIsNotNull(th, "p1");
        MatrixLogger.logError(th);
    }
}
