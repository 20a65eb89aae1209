/*
 * Supplies the module's presenter to the graph. The component injects it into the controller
 * through Controller_MembersInjector rather than FansControllerInjector.
 */
package fans.list.controller;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterProvider implements Factory<FansPresenter> {

	public final FansBuilder.FansModule module;

	public PresenterProvider(FansBuilder.FansModule module) {

		this.module = module;

	}

	@Override
	public FansPresenter get() {

		return providePresenter(this.module);

	}

	public static PresenterProvider create(FansBuilder.FansModule module) {

		return new PresenterProvider(module);

	}

	public static FansPresenter providePresenter(FansBuilder.FansModule instance) {

		// A null presenter throws NullPointerException with this message at the first get.
		return Preconditions.checkNotNull(instance.presenter(),
			"Cannot return null from a non-@Nullable @Provides method");

	}

}
