package app.feed.feedback;

import app.notes.widgets.MatrixLogger;
import p.Unit;
import p.d0.KDeclarationContainer;
import p.z.b.Function1;
import p.z.c.FunctionReference;
import p.z.c.Intrinsics;
import p.z.c.Reflection;

/**
 * Function object that forwards a Throwable to MatrixLogger.logError, used as an Rx error handler.
 */
public final class LogErrorFunction extends FunctionReference implements Function1 {
    public LogErrorFunction(MatrixLogger receiver) {
        super(1, receiver);
    }

    @Override
    public Object invoke(Object value) {
        this.invoke((Throwable) value);
        return Unit.a;
    }

    public final void invoke(Throwable p1) {
        // A null throwable is rejected before logging.
        Intrinsics.b(p1, "p1");
        MatrixLogger.logError(p1);
    }

    public final String getName() {
        return "logError";
    }

    public final KDeclarationContainer getOwner() {
        return Reflection.a(MatrixLogger.class);
    }

    public final String getSignature() {
        return "logError(Ljava/lang/Throwable;)V";
    }
}
