/*
 * Exposes ErrorLogger.logError as a one-argument Kotlin function used as the error callback of a
 * chat-set delete request. The logger given to the constructor is the receiver each call reaches,
 * and the name, owner and signature getters serve Kotlin reflection.
 */
package chat.list.holder;

import lib.common.chat.monitor.ErrorLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class DeleteChatSetErrorLogger extends kotlin.jvm.internal.FunctionReference implements Function1 {
    public DeleteChatSetErrorLogger(ErrorLogger errorLogger) {
        super(1, errorLogger);
    }

    public final String getName() {
        return "logError";
    }

    public final kotlin.reflect.KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ErrorLogger.class);
    }

    public final String getSignature() {
        return "logError(Ljava/lang/Throwable;)V";
    }

    @Override
    public Object invoke(Object obj) {
        // Anything other than a Throwable fails this cast with ClassCastException; Unit is
        // returned because Function1 must yield a value.
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        Intrinsics.checkParameterIsNotNull(th, "p1");
        ((ErrorLogger) this.receiver).logError(th);
    }
}
