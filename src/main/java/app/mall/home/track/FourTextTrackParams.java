/*
 * Captures four strings at construction and, when run on a context builder, passes them in a fixed
 * order: name to b, id to c, title to d and extra to e.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class FourTextTrackParams extends Lambda implements Function1 {
	public final String name;
	public final String id;
	public final String title;
	public final String extra;

	public FourTextTrackParams(String name, String id, String title, String extra) {
		super(1);
		this.name = name;
		this.id = id;
		this.title = title;
		this.extra = extra;
	}

	/**
	 * Untyped Function1 entry point; the cast means any argument that is not a ContextBuilder
	 * throws ClassCastException before any value is written.
	 */
	@Override
	public Object invoke(Object o) {
		invoke((ContextBuilder) o);
		return Unit.INSTANCE;
	}

	public final void invoke(ContextBuilder $receiver) {
		Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
		$receiver.b(name);
		$receiver.c(id);
		$receiver.d(title);
		$receiver.e(extra);
	}
}
