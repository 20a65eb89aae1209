/*
 * Supplies the module's fans repository to the graph. The component both exposes it through
 * getFollowState and injects it through injectHeaderBinder.
 */
package fans.list.controller;

import profile.fans.repo.FansRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryProvider implements Factory<FansRepository> {

	public final FansBuilder.FansModule module;

	public RepositoryProvider(FansBuilder.FansModule module) {

		this.module = module;

	}

	@Override
	public FansRepository get() {

		return provideRepository(this.module);

	}

	public static RepositoryProvider create(FansBuilder.FansModule module) {

		return new RepositoryProvider(module);

	}

	public static FansRepository provideRepository(FansBuilder.FansModule instance) {

		// A null repository fails with NullPointerException here. The cached wrapper makes every
		// consumer share one instance.
		return Preconditions.checkNotNull(instance.repository(),
			"Cannot return null from a non-@Nullable @Provides method");

	}

}
