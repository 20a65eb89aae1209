/*
 * Function reference to MatrixLogger's logError, bound to a logger instance and used as an Rx
 * error callback. The generic invoke casts its argument to Throwable, passes it to the static
 * logErrorThrowable and returns Unit; name and signature only feed Kotlin reflection.
 */
package app.category;

import app.notes.widgets.MatrixLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class LogErrorReference extends FunctionReference implements Function1 {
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
	public Object invoke(Object error) {
		this.invoke((Throwable) error);
		return Unit.INSTANCE;
	}

	public final void invoke(Throwable error) {
		MatrixLogger logger = (MatrixLogger) this.receiver;
		MatrixLogger.logErrorThrowable(error);
	}

	public LogErrorReference(MatrixLogger logger) {
		// Arity 1, with the given logger as the bound receiver.
		super(1, logger);
	}
}
