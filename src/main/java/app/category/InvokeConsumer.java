/*
 * Adapts a Kotlin Function1 to an RxJava Consumer, so a function reference can serve as an onError
 * handler; the function's return value is discarded.
 */
package app.category;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class InvokeConsumer implements Consumer {
	public final Function1 function;

	@Override
	public final void accept(Object it) {
		this.function.invoke(it);
	}

	public InvokeConsumer(Function1 function) {
		this.function = function;
	}
}
