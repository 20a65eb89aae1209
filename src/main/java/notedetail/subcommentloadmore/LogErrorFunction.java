/*
 * Wraps logging of a Throwable as a Kotlin Function1 so it can serve as the error callback of an
 * Rx subscription, and getOwner, getName and getSignature describe that target for Kotlin
 * reflection.
 */
package notedetail.subcommentloadmore;

import app.notes.widgets.MatrixLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import org.jetbrains.annotations.NotNull;

final class LogErrorFunction extends FunctionReference implements Function1 {

    LogErrorFunction(MatrixLogger logger) {
        // Arity 1 matches the single Throwable argument, and the logger becomes the bound
        // receiver.
        super(1, logger);
    }

    @NotNull
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MatrixLogger.class);
    }

    @NotNull
    public final String getName() {
        return "logError";
    }

    @NotNull
    public final String getSignature() {
        return "logError(Ljava/lang/Throwable;)V";
    }

    @Override
    public Object invoke(Object p1) {
        // Untyped Function1 entry point; an argument that is not a Throwable throws
        // ClassCastException here.
        return invoke((Throwable) p1);
    }

    public Unit invoke(Throwable p1) {
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        MatrixLogger receiver = (MatrixLogger)this.receiver;
        MatrixLogger.logError(p1);
        return Unit.INSTANCE;
    }

}
