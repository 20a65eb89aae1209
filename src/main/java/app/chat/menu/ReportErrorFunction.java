/*
 * Acts as a Kotlin function reference to ErrorReporter.reportError, so it can be passed wherever a
 * Function1 is expected. Its name, owner and signature describe that target for Kotlin reflection,
 * and the single INSTANCE is shared by every caller.
 */
package app.chat.menu;

import app.error.ErrorReporter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class ReportErrorFunction extends FunctionReference implements Function1 {
    public static final ReportErrorFunction INSTANCE = new ReportErrorFunction();

    public ReportErrorFunction() {
        super(1);
    }

    @Override // kotlin.jvm.internal.CallableReference
    public final String getName() {
        return "reportError";
    }

    @Override // kotlin.jvm.internal.CallableReference
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ErrorReporter.class);
    }

    @Override // kotlin.jvm.internal.CallableReference
    public final String getSignature() {
        return "reportError(Ljava/lang/Throwable;)V";
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable throwable) {
        ErrorReporter.reportError(throwable);
    }
}
