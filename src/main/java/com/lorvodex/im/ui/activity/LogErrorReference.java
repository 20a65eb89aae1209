/*
 * Wraps ErrorLogger.logError as a Kotlin Function1 so it can be the error callback of an Rx
 * subscription. The logger is kept as the reference's receiver, and name, owner and signature
 * describe that target. The generic invoke casts its argument to Throwable and forwards it.
 */
package com.lorvodex.im.ui.activity;

import lib.common.chat.monitor.ErrorLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class LogErrorReference extends FunctionReference implements Function1 {

    public LogErrorReference(ErrorLogger paramErrorLogger) {
        super(1, paramErrorLogger);
    }

    public final String getName() {
        return "logError";
    }

    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ErrorLogger.class);
    }

    public final String getSignature() {
        return "logError(Ljava/lang/Throwable;)V";
    }

    @Override
    public Object invoke(Object object) {
        invoke((Throwable) object);
        return Unit.INSTANCE;
    }


    /**
     * A null throwable throws here before anything is logged.
     */
    public final void invoke(Throwable p1) {
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        ((ErrorLogger) this.receiver).logError(p1);
    }

}
