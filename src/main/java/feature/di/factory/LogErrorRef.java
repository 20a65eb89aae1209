/*
 * Same shape as BridgeGoodsLogErrorRef: a one-argument function object that forwards a Throwable
 * to the static MatrixLogger.logError.
 */
package feature.di.factory;

import app.notes.widgets.MatrixLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class LogErrorRef extends FunctionReference implements Function1 {
    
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
     * The argument is cast to Throwable, so any other type throws ClassCastException;
     * Unit.INSTANCE is always returned.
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
    
    public LogErrorRef(MatrixLogger matrixLogger) {
        super(1, matrixLogger);
    }
}
