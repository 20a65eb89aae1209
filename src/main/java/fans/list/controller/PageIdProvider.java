package fans.list.controller;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Despite the name, this factory provides the module's fans count as a String.
 */
public final class PageIdProvider implements Factory<String> {

	public final FansBuilder.FansModule module;

	public PageIdProvider(FansBuilder.FansModule module) {

		this.module = module;

	}

	@Override
	public String get() {

		return providePageId(this.module);

	}

	public static PageIdProvider create(FansBuilder.FansModule module) {

		return new PageIdProvider(module);

	}

	/**
	 * A null fans count from the module throws a NullPointerException at provision time.
	 */
	public static String providePageId(FansBuilder.FansModule instance) {

		return Preconditions.checkNotNull(instance.getFansCount(),
			"Cannot return null from a non-@Nullable @Provides method");

	}

}
