/*
 * Supplies the module's header listener to the graph. get and the static provideHeaderListener
 * share one path and one null check.
 */
package fans.list.controller;

import com.lorvodex.matrix.v2.profile.fans.utils.FansRecyclerHeaderListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HeaderListenerProvider implements Factory<FansRecyclerHeaderListener> {

	public final FansBuilder.FansModule module;

	public HeaderListenerProvider(FansBuilder.FansModule module) {

		this.module = module;

	}

	@Override
	public FansRecyclerHeaderListener get() {

		return provideHeaderListener(this.module);

	}

	public static HeaderListenerProvider create(FansBuilder.FansModule module) {

		return new HeaderListenerProvider(module);

	}

	public static FansRecyclerHeaderListener provideHeaderListener(
			FansBuilder.FansModule instance) {

		// A null from createHeaderListener throws NullPointerException here. The component wraps
		// this factory in DoubleCheck, so the module builds the listener once.
		return Preconditions.checkNotNull(instance.createHeaderListener(),
			"Cannot return null from a non-@Nullable @Provides method");

	}

}
