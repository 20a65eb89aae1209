package chat.list.holder;

import app.common.logging.errors.ErrorLogger;

import p.q_2;
import p.z.b.l_2;
import p.z.c.n;
import p.z.c.z_2;

/**
 * Forwards errors from a single-chat delete to ErrorLogger.logError, and the logged row stays in
 * the database.
 */
public final class DeleteChatErrorLogger extends p.z.c.k implements l_2 {
    public DeleteChatErrorLogger(ErrorLogger errorLogger) {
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
        // A null throwable fails here before reaching the logger.
        n.b(th, "p1");
        ((ErrorLogger) this.receiver).logError(th);
    }
}
