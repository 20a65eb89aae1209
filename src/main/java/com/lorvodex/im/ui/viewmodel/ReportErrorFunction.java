/*
 * Kotlin function object of arity one that sends a Throwable to ErrorReporter.report. It is
 * exposed as INSTANCE, so GroupChatInfoViewModel can use it as an error handler.
 */
package com.lorvodex.im.ui.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import app.error.ErrorReporter;

public final class ReportErrorFunction extends FunctionReference implements Function1 {
    public static final ReportErrorFunction INSTANCE = new ReportErrorFunction();

    /**
     * Name, signature and owner together describe the referenced reportError function to Kotlin
     * reflection.
     */
    public final String getName() {
        return "reportError";
    }

    public final String getSignature() {
        return "reportError(Ljava/lang/Throwable;)V";
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable p1) {
        ErrorReporter.report(p1);
    }

    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ErrorReporter.class);
    }

    public ReportErrorFunction() {
        // Arity 1 matches the single Throwable parameter.
        super(1);
    }
}
