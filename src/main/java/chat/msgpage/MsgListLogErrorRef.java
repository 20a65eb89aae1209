/*
 * Wraps an ErrorLogger both as a one-argument Kotlin function and as an RxJava error Consumer;
 * both paths end in the receiver's logError, and the name, owner and JVM signature describe that
 * method to Kotlin reflection.
 */
package chat.msgpage;

import kotlin.Unit;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import lib.common.chat.monitor.ErrorLogger;

/** Bound reference to {@code ErrorLogger::logError}. */
public final class MsgListLogErrorRef extends FunctionReference implements Function1, Consumer<Throwable> {
    public MsgListLogErrorRef(ErrorLogger logger) {
        // Arity 1; the logger is stored as the receiver that invoke casts back; an argument that
        // is not a Throwable throws ClassCastException there.
        super(1, logger);
    }

    @Override
    public final String getName() {
        return "logError";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ErrorLogger.class);
    }

    @Override
    public final String getSignature() {
        return "logError(Ljava/lang/Throwable;)V";
    }

    @Override
    public Object invoke(Object e) {
        ((ErrorLogger) receiver).logError((Throwable) e);
        // Unit is the value a Kotlin function with no result must return.
        return Unit.INSTANCE;
    }

    /** The same, as the error consumer of an Rx subscription. */
    @Override
    public void accept(Throwable e) {
        invoke(e);
    }
}
