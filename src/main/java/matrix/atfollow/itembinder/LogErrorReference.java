/*
 * Adapts the logger's error method into a one-argument function, so that an error from the
 * controller's recent-contact write goes to the log.
 */
package matrix.atfollow.itembinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import app.notes.widgets.MatrixLogger;

public final class LogErrorReference extends FunctionReference implements Function1 {
	public LogErrorReference(MatrixLogger matrixLogger) {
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

	/**
	 * invoke does not use the receiver given to the constructor; it rejects a null throwable and
	 * then calls the static logError directly.
	 */
	public final void invoke(Throwable th) {
		Intrinsics.checkParameterIsNotNull(th, "p1");
		MatrixLogger.logError(th);
	}
}
