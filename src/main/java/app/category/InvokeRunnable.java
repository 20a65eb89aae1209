/*
 * Adapts a Kotlin Function0 to an RxJava Action, invoking it on each run() and discarding its
 * result.
 */
package app.category;

import io.reactivex.functions.Action;
import kotlin.jvm.functions.Function0;

public final class InvokeRunnable implements Action {
	public final Function0 function;

	public final void run() {
		this.function.invoke();
	}

	public InvokeRunnable(Function0 function) {
		this.function = function;
	}
}
