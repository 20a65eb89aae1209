/*
 * Adapts the static MatrixLogger.logError to Kotlin's Function1 so it can be handed on as an error
 * callback. The three name methods give Kotlin reflection the target's name, owner class and JVM
 * signature. invoke(Object) narrows its argument to the typed invoke and returns Unit.
 */
package app.collection.manage;

import app.notes.widgets.MatrixLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * A Kotlin function reference to MatrixLogger.logError, passed as the error callback when adding
 * to a collection.
 */
public final class AddToCollectionLogErrorRef extends FunctionReference implements Function1 {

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
    public Object invoke(Object throwable) {
        invoke((Throwable) throwable);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable thr) {
        // This is a static call, so the MatrixLogger bound through the constructor is never read.
        MatrixLogger.logError(thr);
    }

    public AddToCollectionLogErrorRef(MatrixLogger obj) {
        super(1, obj);
    }
}
