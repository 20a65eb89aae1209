package fans.ironfollower.di;

import app.notes.widgets.MatrixLogger;

import p.Unit;
import p.d0.KDeclarationContainer;
import p.z.b.Function1;
import p.z.c.FunctionReference;
import p.z.c.Intrinsics;
import p.z.c.Reflection;

/**
 * Error handler for the unfollow request; passes the throwable to MatrixLogger.
 */
public final class UnfollowErrorLogReference extends FunctionReference implements Function1 {
    public UnfollowErrorLogReference(MatrixLogger matrixLogger) {
        super(1, matrixLogger);
    }

    @Override // p.z.c.CallableReference
    public final String getName() {
        return "logError";
    }

    @Override // p.z.c.CallableReference
    public final KDeclarationContainer getOwner() {
        return Reflection.a(MatrixLogger.class);
    }

    @Override // p.z.c.CallableReference
    public final String getSignature() {
        return "logError(Ljava/lang/Throwable;)V";
    }

    @Override // p.z.b.Function1
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        Intrinsics.b(th, "p1");
        MatrixLogger.logErrorThrowable(th);
    }
}
