/*
 * A Kotlin function reference bound to an XhsActivity that calls finish() on it, whatever argument
 * it is invoked with. ReportController subscribes it to back clicks, so the action bar's back icon
 * closes the screen. getName, getOwner and getSignature describe the referenced finish method for
 * Kotlin reflection.
 */
package app.explore.di;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class FinishActivityAction extends FunctionReference implements Function1 {

    public final String getName() {
        return "finish";
    }

    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(XhsActivity.class);
    }

    public final String getSignature() {
        return "finish()V";
    }

    public FinishActivityAction(XhsActivity activity) {
        super(0, activity);
    }

    public Object invoke(Object click) {
        this.invokeFinish();
        return Unit.INSTANCE;
    }

    public final void invokeFinish() {
        ((XhsActivity) this.receiver).finish();
    }

}
