/*
 * Wraps one ErrorLogger's logError as a Kotlin one-argument function, so a Throwable passed to
 * invoke reaches that logger. The getters give Kotlin reflection the method name, owner class and
 * signature.
 */
package com.lorvodex.im.ui.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import lib.common.chat.monitor.ErrorLogger;

public final class UpdateMessagesErrorLogFunction extends FunctionReference implements Function1 {
    public UpdateMessagesErrorLogFunction(ErrorLogger errorLogger) {
        super(1, errorLogger);
    }

    public final String getName() {
        // These getters matter only for reflection and for equality of the function reference.
        return "logError";
    }

    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ErrorLogger.class);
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
        // A null throwable throws here, so the logger never receives null.
        Intrinsics.checkParameterIsNotNull(th, "p1");
        ((ErrorLogger) this.receiver).logError(th);
    }
}
