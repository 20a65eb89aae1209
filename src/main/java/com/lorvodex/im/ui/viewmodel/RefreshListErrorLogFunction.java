/*
 * Wraps an ErrorLogger as a one-argument Kotlin function for a stream's errors: the untyped invoke
 * casts to Throwable and calls the typed invoke, which logs through the held logger.
 */
package com.lorvodex.im.ui.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import lib.common.chat.monitor.ErrorLogger;

public final class RefreshListErrorLogFunction extends FunctionReference implements Function1 {
    public RefreshListErrorLogFunction(ErrorLogger errorLogger) {
        super(1, errorLogger);
    }

    /**
     * getName, getOwner and getSignature describe ErrorLogger.logError(Throwable) to Kotlin
     * reflection.
     */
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
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        // A null argument throws here, so logError never receives null.
        Intrinsics.checkParameterIsNotNull(th, "p1");
        ((ErrorLogger) this.receiver).logError(th);
    }
}
