/*
 * Function object that forwards a Throwable to MatrixLogger.logError wherever a Function1 error
 * callback is expected, as in the controller's lifecycle subscription. The untyped invoke casts
 * its argument to Throwable, so any other type throws ClassCastException. getName, getOwner and
 * getSignature describe the target function for reflection.
 */
package matrix.profile.follow.mine;

import app.notes.widgets.MatrixLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class LogErrorRef extends FunctionReference implements Function1 {
    @Override
    public Object invoke(Object p1) {
        invoke((Throwable)p1); return Unit.INSTANCE;
    }

    public final void invoke(Throwable p1) {
        // A null error throws here, before it reaches the logger.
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

    public LogErrorRef(MatrixLogger receiver) {
        super(1, receiver);
    }
}
