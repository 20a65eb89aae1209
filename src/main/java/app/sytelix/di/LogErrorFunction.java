package app.sytelix.di;

import app.notes.widgets.MatrixLogger;

import p.Unit;
import p.d0.KDeclarationContainer;
import p.z.b.Function1;
import p.z.c.FunctionReference;
import p.z.c.Intrinsics;
import p.z.c.Reflection;

// Function reference to MatrixLogger.logError.
public final class LogErrorFunction extends FunctionReference implements Function1 {
    /**
     * Bound to the logger instance, though logError is called statically.
     */
    public LogErrorFunction(MatrixLogger logger) {
        super(1, logger);
    }

    @Override
    public Object invoke(Object value) {
        // Rx error callbacks pass an Object, so this bridges to the typed overload and returns
        // Unit.
        this.invoke((Throwable)value);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable error) {
        // A null throwable throws here instead of being logged.
        Intrinsics.b(error, "p1");
        MatrixLogger receiver = (MatrixLogger)this.receiver;
        MatrixLogger.logError(error);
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
