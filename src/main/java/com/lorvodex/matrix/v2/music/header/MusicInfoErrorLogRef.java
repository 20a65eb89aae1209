/*
 * Function reference that adapts MatrixLogger error logging to a one-argument function. It serves
 * as the error consumer for loadMusicInfo's header fetch and passes each Throwable to
 * MatrixLogger.logErrorThrowable. getName, getOwner and getSignature supply the reflection
 * metadata of the referenced function.
 */
package com.lorvodex.matrix.v2.music.header;

import app.notes.widgets.MatrixLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class MusicInfoErrorLogRef extends FunctionReference implements Function1 {
    public MusicInfoErrorLogRef(MatrixLogger matrixLogger) {
        // Declares arity 1 and keeps the logger as the bound receiver.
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

    /**
     * Untyped entry point. Its argument is cast to Throwable, so any other type throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object arg) {
        invoke((Throwable) arg);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable throwable) {
        // A null Throwable fails this check before anything is logged.
        Intrinsics.checkParameterIsNotNull(throwable, "p1");
        MatrixLogger matrixLogger = (MatrixLogger) this.receiver;
        MatrixLogger.logErrorThrowable(throwable);
    }
}
