/*
 * Wraps the static MatrixLogger.logError as a one-argument function object, so it can be passed
 * wherever a Function1 taking a Throwable is expected.
 */
package feature.di.factory;

import app.notes.widgets.MatrixLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class BridgeGoodsLogErrorRef extends FunctionReference implements Function1 {
    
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
     * The generic entry casts its argument to Throwable, so any other type throws
     * ClassCastException; the result is always Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }
    
    public final void invoke(Throwable p1) {
        // A null throwable fails here before anything is logged.
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        MatrixLogger.logError(p1);
    }
    
    public BridgeGoodsLogErrorRef(MatrixLogger matrixLogger) {
        super(1, matrixLogger);
    }
}
