/*
 * Wraps an ErrorLogger as a Kotlin function reference to logError, so it can serve as the error
 * callback of a chat delete request. getName, getOwner and getSignature describe that target to
 * Kotlin reflection.
 */
package chat.list.holder;

import lib.common.chat.monitor.ErrorLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class DeleteChatErrorLogger extends kotlin.jvm.internal.FunctionReference implements Function1 {
    public DeleteChatErrorLogger(ErrorLogger errorLogger) {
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
        // The cast makes a non-Throwable argument throw ClassCastException, and the Unit return
        // satisfies Function1.
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        Intrinsics.checkParameterIsNotNull(th, "p1");
        ((ErrorLogger) this.receiver).logError(th);
    }
}
