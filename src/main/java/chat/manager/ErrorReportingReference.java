/*
 * Wraps ErrorReporter.reportError as a single shared Kotlin function reference. It can be passed
 * where a Function1 is expected, such as inside FunctionConsumer. Each invocation forwards the
 * Throwable to the reporter and returns Unit.
 */
package chat.manager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import app.error.ErrorReporter;

public final class ErrorReportingReference extends FunctionReference implements Function1 {
    public static final ErrorReportingReference INSTANCE = new ErrorReportingReference();

    public ErrorReportingReference() {
        // Declares arity 1: the reference takes exactly one argument.
        super(1);
    }

    /**
     * Name, owner and signature describe the target for Kotlin reflection: reportError on
     * ErrorReporter, taking a Throwable and returning void.
     */
    public final String getName() {
        return "reportError";
    }

    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ErrorReporter.class);
    }

    public final String getSignature() {
        return "reportError(Ljava/lang/Throwable;)V";
    }

    @Override
    public Object invoke(Object obj) {
        // The generic entry point casts its argument to Throwable, so any other type throws
        // ClassCastException. It returns Unit as a Kotlin function result.
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        ErrorReporter.reportError(th);
    }
}
