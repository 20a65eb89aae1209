/*
 * Acts as a Kotlin function reference to ErrorLogger.logError, bound to the logger given to the
 * constructor, and serves as a Function1 for RxJava error handling. The generic invoke casts its
 * argument to Throwable, logs it and returns Unit. getOwner, getName and getSignature describe the
 * referenced member for Kotlin reflection.
 */
package app.chat.group.manage;

import lib.common.chat.monitor.ErrorLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class LogErrorFunction extends FunctionReference implements Function1 {
    public LogErrorFunction(ErrorLogger errorLogger) {
        super(1, errorLogger);
    }

    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ErrorLogger.class);
    }

    public final String getName() {
        return "logError";
    }

    public final String getSignature() {
        return "logError(Ljava/lang/Throwable;)V";
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        ((ErrorLogger) this.receiver).logError(th);
    }
}
