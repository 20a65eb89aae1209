/*
 * Wraps MatrixLogger.logError as a one-argument Kotlin function so it can serve as the error
 * callback of the saveWishBoard subscription in NewBoardController.createBoard; getOwner, getName
 * and getSignature describe the referenced method.
 */
package norneno.newboard;

import app.notes.widgets.MatrixLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class CreateBoardErrorHandler extends FunctionReference implements Function1 {
    public CreateBoardErrorHandler(MatrixLogger LogManager) {
        super(1, LogManager);
    }

    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MatrixLogger.class);
    }

    public final String getName() {
        return "logError";
    }

    public final String getSignature() {
        return "logError(Ljava/lang/Throwable;)V";
    }

    /**
     * The argument is cast to Throwable, so any other value throws ClassCastException before
     * logging; the Unit result is what Function1 requires.
     */
    public final Object invoke(Object throwable) {
        MatrixLogger.logError((Throwable) throwable);
        return Unit.INSTANCE;
    }
}
