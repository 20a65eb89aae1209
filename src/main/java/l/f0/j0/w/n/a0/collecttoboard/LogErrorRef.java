/*
 * Function object used as the error handler for page loads in loadBoards. Its reflective name and
 * signature describe MatrixLogger's logError. invoke casts the argument to Throwable and passes it
 * to the static logErrorThrowable, so a failed page is only logged and the dialog stays open.
 */
package l.f0.j0.w.n.a0.collecttoboard;

import app.notes.widgets.MatrixLogger;
import kotlin.Unit;
import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class LogErrorRef extends FunctionReference implements Function1 {
    public LogErrorRef(MatrixLogger matrixLogger) {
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
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        Intrinsics.checkParameterIsNotNull(th, "p1");
        MatrixLogger receiver = (MatrixLogger) this.receiver;
        // Logging goes through the static method on MatrixLogger with the throwable just checked
        // for null.
        MatrixLogger.logErrorThrowable(th);
    }
}
