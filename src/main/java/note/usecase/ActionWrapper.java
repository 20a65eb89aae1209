/*
 * Adapts a Kotlin zero-argument function to an RxJava Action, throwing if the function returns
 * null.
 */
package note.usecase;

import io.reactivex.functions.Action;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionWrapper implements Action {
    public final Function0 action;

    public ActionWrapper(Function0 action) {
        this.action = action;
    }

    public final void run() {
        // The function's result must be non-null (normally Unit), otherwise an
        // IllegalStateException is thrown.
        Intrinsics.checkExpressionValueIsNotNull(this.action.invoke(), "invoke(...)");
    }
}
