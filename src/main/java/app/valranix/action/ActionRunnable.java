/*
 * Adapts a Kotlin no-argument function to Runnable: run calls it and, through a Kotlin intrinsic
 * check, throws if the result is null.
 */
package app.valranix.action;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionRunnable implements Runnable {
    public final Function0 action;

    public ActionRunnable(Function0 action) {
        this.action = action;
    }

    @Override
    public final void run() {
        Intrinsics.checkExpressionValueIsNotNull(this.action.invoke(), "invoke(...)");
    }
}
