package app.feed.leads;

import app.notes.widgets.MatrixLogger;

/**
 * Function wrapper around MatrixLogger.logError, used as the error consumer for the leads info
 * load.
 */
public final class ErrorReporter extends p.z.c.k implements p.z.b.l_2 {
    public ErrorReporter(MatrixLogger matrixLogger) {
        super(1, matrixLogger);
    }

    public final String getName() {
        return "logError";
    }

    public final p.d0.e getOwner() {
        return p.z.c.z_2.a(MatrixLogger.class);
    }

    public final String getSignature() {
        return "logError(Ljava/lang/Throwable;)V";
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return p.q_2.a;
    }

    /**
     * A null throwable is rejected before reporting.
     */
    public final void invoke(Throwable th) {
        p.z.c.n.b(th, "p1");
        ((MatrixLogger) this.receiver).logError(th);
    }
}
