/*
 * Kotlin function-reference object for MatrixLogger.logError. getName, getOwner and getSignature
 * describe that target for reflection. Invoking it casts the argument to Throwable and logs it.
 * The controller uses it as the error handler for the activity lifecycle subscription in onAttach.
 */
package app.feed.leads.inject;

import app.notes.widgets.MatrixLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class ResumeErrorLogger extends FunctionReference implements Function1 {
    public ResumeErrorLogger(MatrixLogger matrixLogger) {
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
        // A non-Throwable argument makes this cast throw ClassCastException.
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        MatrixLogger.logError(th);
    }
}
