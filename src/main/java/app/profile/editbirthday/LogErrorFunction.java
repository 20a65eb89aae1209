package app.profile.editbirthday;

import app.notes.widgets.MatrixLogger;

import p.Unit;
import p.d0.KDeclarationContainer;
import p.z.b.Function1;
import p.z.c.FunctionReference;
import p.z.c.Intrinsics;
import p.z.c.Reflection;

// Function reference to MatrixLogger.logError, used as an error handler
public final class LogErrorFunction extends FunctionReference implements Function1 {
    /**
     * Bound to the logger instance with one argument, so the error handler can be passed where a
     * one-argument function is expected.
     */
    public LogErrorFunction(MatrixLogger matrixLogger) {
        super(1, (Object) matrixLogger);
    }

    public final String getName() {
        return "logError";
    }

    public final KDeclarationContainer getOwner() {
        return Reflection.a(MatrixLogger.class);
    }

    /**
     * JVM descriptor for a method that takes a Throwable and returns void. It must match getName
     * and the owner for reflection.
     */
    public final String getSignature() {
        return "logError(Ljava/lang/Throwable;)V";
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.a;
    }

    public final void invoke(Throwable p1) {
        // A null error throws here before it is logged.
        Intrinsics.b(p1, "p1");
        MatrixLogger.logError(p1);
    }
}
