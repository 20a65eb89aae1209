/*
 * Wraps MatrixLogger's logError as a one-argument Kotlin function, which FansController uses as
 * the error callback when a header-toggle refreshAll fails. The generic invoke casts its argument
 * to Throwable and forwards it, returning Unit, while the name, owner and signature methods
 * describe that target for Kotlin reflection.
 */
package fans.list.controller;

import app.notes.widgets.MatrixLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class ActionBarErrorLogger extends FunctionReference implements Function1 {
    public ActionBarErrorLogger(MatrixLogger matrixLogger) {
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
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        // A null throwable is rejected here, before anything is logged.
        Intrinsics.checkParameterIsNotNull(th, "p1");
        MatrixLogger.logError(th);
    }
}
