/*
 * Exposes the logger's error method as a Kotlin function reference, so FunctionConsumer can use it
 * as the error handler for the subscription started from the unfollow dialog. It behaves exactly
 * like FollowErrorLogReference.
 */
package fans.ironfollower.di;

import app.notes.widgets.MatrixLogger;

import kotlin.Unit;
import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class UnfollowErrorLogReference extends FunctionReference implements Function1 {
    public UnfollowErrorLogReference(MatrixLogger matrixLogger) {
        super(1, matrixLogger);
    }

    @Override // kotlin.jvm.internal.CallableReference
    public final String getName() {
        return "logError";
    }

    @Override // kotlin.jvm.internal.CallableReference
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MatrixLogger.class);
    }

    @Override // kotlin.jvm.internal.CallableReference
    public final String getSignature() {
        return "logError(Ljava/lang/Throwable;)V";
    }

    /**
     * Casts the value to Throwable, so any other type fails with ClassCastException, and returns
     * Unit to satisfy Function1.
     */
    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    /**
     * Rejects a null throwable, then logs it through the static method rather than the bound
     * logger instance.
     */
    public final void invoke(Throwable th) {
        Intrinsics.checkParameterIsNotNull(th, "p1");
        MatrixLogger.logErrorThrowable(th);
    }
}
