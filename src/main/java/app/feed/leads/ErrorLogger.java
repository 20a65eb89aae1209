package app.feed.leads;

import app.notes.widgets.MatrixLogger;

/**
 * Function wrapper around MatrixLogger.e, used as an Rx error consumer.
 */
public final class ErrorLogger extends p.z.c.k implements p.z.b.l_2 {
    public ErrorLogger(MatrixLogger matrixLogger) {
        super(1, matrixLogger);
    }

    public final String getName() {
        return "e";
    }

    public final p.d0.e getOwner() {
        return p.z.c.z_2.a(MatrixLogger.class);
    }

    public final String getSignature() {
        return "e(Ljava/lang/Throwable;)V";
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return p.q_2.a;
    }

    /**
     * A null throwable is rejected before logging.
     */
    public final void invoke(Throwable th) {
        p.z.c.n.b(th, "p1");
        ((MatrixLogger) this.receiver).e(th);
    }
}
