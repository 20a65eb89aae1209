/*
 * Serves as the success callback for the controller's recent-contact write and discards the
 * emitted bean. It has no state, so the single shared instance is reused.
 */
package matrix.atfollow.itembinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import matrix.atfollow.bean.AtFollowBean;

public final class NoOpConsumer extends Lambda implements Function1 {
	public static final NoOpConsumer INSTANCE = new NoOpConsumer();

	public NoOpConsumer() {
		super(1);
	}

	public final void consume(AtFollowBean fenriRenBean) {
		// The emitted bean needs no handling.
	}

	@Override
	public Object invoke(Object obj) {
		consume((AtFollowBean) obj);
		return Unit.INSTANCE;
	}
}
