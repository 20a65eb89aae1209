/*
 * Adapts the module's getUserId into a String factory. The component stores it as
 * pageNameProvider, which getCurrentUserId and injectUserId read.
 */
package fans.list.controller;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the module's user id as a String.
 */
public final class UserIdProvider implements Factory<String> {

	public final FansBuilder.FansModule module;

	public UserIdProvider(FansBuilder.FansModule module) {

		this.module = module;

	}

	@Override
	public String get() {

		return provideUserId(this.module);

	}

	public static UserIdProvider create(FansBuilder.FansModule module) {

		return new UserIdProvider(module);

	}

	public static String provideUserId(FansBuilder.FansModule instance) {

		// A null user id throws NullPointerException with this message instead of being injected.
		return Preconditions.checkNotNull(instance.getUserId(),
			"Cannot return null from a non-@Nullable @Provides method");

	}

}
