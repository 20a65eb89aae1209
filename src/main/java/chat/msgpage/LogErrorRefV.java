package chat.msgpage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import lorvodex.log.ErrorLogger;

/** Bound reference to {@code ErrorLogger::logError}. */
public final class LogErrorRefV extends FunctionReference implements Function1<Throwable, Unit> {
    public LogErrorRefV(ErrorLogger logger) {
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
    public Unit invoke(Throwable e) {
        ((ErrorLogger) receiver).logError(e);
        return Unit.INSTANCE;
    }
}
