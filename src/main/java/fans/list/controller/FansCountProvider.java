/*
 * Adapts the module's getFansCount into a String factory. The component wires it behind
 * pageIdProvider, so its value is what getPageId returns.
 */
package fans.list.controller;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the module's fans count as a String.
 */
public final class FansCountProvider implements Factory<String> {

	public final FansBuilder.FansModule module;

	public FansCountProvider(FansBuilder.FansModule module) {

		this.module = module;

	}

	@Override
	public String get() {

		return provideFansCount(this.module);

	}

	public static FansCountProvider create(FansBuilder.FansModule module) {

		return new FansCountProvider(module);

	}

	public static String provideFansCount(FansBuilder.FansModule instance) {

		// A null count string throws NullPointerException with this message rather than being
		// injected.
		return Preconditions.checkNotNull(instance.getFansCount(),
			"Cannot return null from a non-@Nullable @Provides method");

	}

}
