/*
 * Adapts the static MatrixLogger.logError into a Kotlin one-argument function, so it can serve as
 * the error callback of an Rx subscription. The generic invoke casts its argument to Throwable and
 * returns Unit. getName, getOwner and getSignature describe the referenced method for Kotlin
 * reflection.
 */
package app.feed.feedback;

import app.notes.widgets.MatrixLogger;
import kotlin.Unit;
import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class LogErrorFunction extends FunctionReference implements Function1 {
    public LogErrorFunction(MatrixLogger receiver) {
        super(1, receiver);
    }

    @Override
    public Object invoke(Object value) {
        this.invoke((Throwable) value);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable p1) {
        // A null throwable is rejected here, before anything is logged.
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        MatrixLogger.logError(p1);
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
}
