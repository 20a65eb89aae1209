package fans.list.controller;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Despite the name, this factory provides the module's user id as a String.
 */
public final class PageNameProvider implements Factory<String> {

	public final FansBuilder.FansModule module;

	public PageNameProvider(FansBuilder.FansModule module) {

		this.module = module;

	}

	@Override
	public String get() {

		return providePageName(this.module);

	}

	public static PageNameProvider create(FansBuilder.FansModule module) {

		return new PageNameProvider(module);

	}

	/**
	 * A null user id from the module throws a NullPointerException at provision time.
	 */
	public static String providePageName(FansBuilder.FansModule instance) {

		return Preconditions.checkNotNull(instance.getUserId(),
			"Cannot return null from a non-@Nullable @Provides method");

	}

}
