/*
 * Adapts a Kotlin zero-argument function to an RxJava Action for ScopedExecutor's completion
 * callback.
 */
package note.usecase.runner;

import io.reactivex.functions.Action;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionWrapper implements Action {
    public final Function0 action;

    public ActionWrapper(Function0 action) {
        this.action = action;
    }

    public final void run() {
        // A null result from the function throws IllegalStateException.
        Intrinsics.checkExpressionValueIsNotNull(this.action.invoke(), "invoke(...)");
    }
}
