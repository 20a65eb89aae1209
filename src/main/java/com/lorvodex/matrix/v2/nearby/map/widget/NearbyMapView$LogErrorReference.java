/*
 * Exposes MatrixLogger's logError as a one-argument Kotlin function reference. The generic invoke
 * casts its argument to Throwable, forwards it to the typed invoke, and returns Unit. The name,
 * owner and signature getters describe the referenced function for Kotlin reflection. The typed
 * invoke rejects a null throwable before logging it through the static MatrixLogger.logError.
 */
package com.lorvodex.matrix.v2.nearby.map.widget;

import app.notes.widgets.MatrixLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class NearbyMapView$LogErrorReference extends FunctionReference implements Function1 {
    public NearbyMapView$LogErrorReference(MatrixLogger matrixLogger) {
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
    public Object invoke(Object o) {
        // A non-Throwable argument fails here with ClassCastException.
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        Intrinsics.checkParameterIsNotNull(th, "p1");
        MatrixLogger receiver = (MatrixLogger) this.receiver;
        MatrixLogger.logError(th);
    }
}
