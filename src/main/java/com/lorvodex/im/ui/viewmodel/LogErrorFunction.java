/*
 * Wraps a given ErrorLogger as a Kotlin one-argument function, so code expecting a Function1 can
 * send each Throwable to that logger's logError.
 */
package com.lorvodex.im.ui.viewmodel;

import lib.common.chat.monitor.ErrorLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * 指向{@link ErrorLogger}的logError的函数引用
 */
public final class LogErrorFunction extends FunctionReference implements Function1 {
    public LogErrorFunction(ErrorLogger errorLogger) {
        super(1, errorLogger);
    }

    /**
     * Name, owner and signature describe the referenced method to Kotlin reflection.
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

    /**
     * Entry point for callers using the untyped Function1; the argument must be a Throwable or the
     * cast fails, and Unit is returned as Kotlin requires.
     */
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        ((ErrorLogger) this.receiver).logError(th);
    }
}
