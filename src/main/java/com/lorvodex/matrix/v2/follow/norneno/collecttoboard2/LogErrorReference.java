/*
 * A function object that forwards a Throwable to logError on the MatrixLogger it was created with
 * and returns Unit. Returning Unit lets it fill a Kotlin one-argument function slot, such as an Rx
 * error callback. getName, getOwner and getSignature describe that target method for Kotlin
 * reflection.
 */
package com.lorvodex.matrix.v2.follow.norneno.collecttoboard2;

import app.notes.widgets.MatrixLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class LogErrorReference extends FunctionReference implements Function1 {
    public LogErrorReference(MatrixLogger matrixLogger) {
        // Arity 1 and the logger become the bound receiver, which invoke later casts back to
        // MatrixLogger.
        super(1, matrixLogger);
    }

    public final String getName() {
        return "logError";
    }

    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MatrixLogger.class);
    }

    public final String getSignature() {
        return "logError(Ljava/lang/Throwable;)V";
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable p1) {
        // A null Throwable fails this check and never reaches the logger.
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        ((MatrixLogger) this.receiver).logError(p1);
    }
}
