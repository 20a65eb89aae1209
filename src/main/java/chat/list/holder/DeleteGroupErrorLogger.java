package chat.list.holder;

import app.common.logging.errors.ErrorLogger;

import p.q_2;
import p.z.b.l_2;
import p.z.c.n;
import p.z.c.z_2;

/**
 * Forwards errors from a group delete to ErrorLogger.logError, and the local group row is then
 * left as it was.
 */
public final class DeleteGroupErrorLogger extends p.z.c.k implements l_2 {
    public DeleteGroupErrorLogger(ErrorLogger errorLogger) {
        super(1, errorLogger);
    }

    public final String getName() {
        return "logError";
    }

    public final p.d0.e getOwner() {
        return z_2.a(ErrorLogger.class);
    }

    public final String getSignature() {
        return "logError(Ljava/lang/Throwable;)V";
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return q_2.a;
    }

    public final void invoke(Throwable th) {
        // Rejects a null throwable before it is logged.
        n.b(th, "p1");
        ((ErrorLogger) this.receiver).logError(th);
    }
}
