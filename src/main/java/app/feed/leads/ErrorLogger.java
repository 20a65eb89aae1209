/*
 * Kotlin function reference bound to a MatrixLogger and used as an Rx error callback. The generic
 * invoke casts its argument to Throwable, forwards it to logError on the bound receiver and
 * returns Unit. LeadsController passes it as the error handler for the checkSendMsg request.
 */
package app.feed.leads;

import app.notes.widgets.MatrixLogger;

public final class ErrorLogger extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function1 {
    public ErrorLogger(MatrixLogger matrixLogger) {
        super(1, matrixLogger);
    }

    public final String getName() {
        return "logError";
    }

    public final kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MatrixLogger.class);
    }

    public final String getSignature() {
        return "logError(Ljava/lang/Throwable;)V";
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(th, "p1");
        ((MatrixLogger) this.receiver).logError(th);
    }
}
