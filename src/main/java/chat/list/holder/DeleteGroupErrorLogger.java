/*
 * Turns ErrorLogger.logError into a Kotlin function reference so a group-chat delete request can
 * report failures to it. The three describing getters give Kotlin reflection the target's name,
 * owning class and JVM signature.
 */
package chat.list.holder;

import lib.common.chat.monitor.ErrorLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class DeleteGroupErrorLogger extends kotlin.jvm.internal.FunctionReference implements Function1 {
    public DeleteGroupErrorLogger(ErrorLogger errorLogger) {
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
        // A non-Throwable argument throws ClassCastException here; the returned Unit is what
        // Function1 callers expect.
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        Intrinsics.checkParameterIsNotNull(th, "p1");
        ((ErrorLogger) this.receiver).logError(th);
    }
}
