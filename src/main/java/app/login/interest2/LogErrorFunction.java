/*
 * Function-reference object used as the controller's fetch error callback. invoke casts its
 * argument to Throwable, rejects null, passes it to GrowthLogger.logException and returns Unit.
 * getName, getOwner and getSignature only supply reflection metadata.
 */
package app.login.interest2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import ui.helper.GrowthLogger;

// Function reference bound to GrowthLogger.logError
public final class LogErrorFunction extends FunctionReference implements Function1 {
    public LogErrorFunction(GrowthLogger growthLogger) {
        // Arity 1, with the logger as the bound receiver.
        super(1, growthLogger);
    }

    @Override
    public final String getName() {
        return "logError";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(GrowthLogger.class);
    }

    @Override
    public final String getSignature() {
        return "logError(Ljava/lang/Throwable;)V";
    }

    @Override
    public Object invoke(Object o) {
        // An argument that is not a Throwable throws ClassCastException here.
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable p1) {
        // A null throwable throws here, before anything is logged.
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        GrowthLogger.logException(p1);
    }
}
