/*
 * Supplies presenters to the component by calling the module's presenter method and rejects a null
 * result with a NullPointerException. Nothing is cached here, so each get creates a new presenter;
 * the component's DoubleCheck wrapper reduces that to one.
 */
package matrix.atfollow.itembinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FenriRenPresenterFactory implements Factory<FenriRenPresenter> {
	public final FenriRenBuilder.FenriRenModule module;

	public FenriRenPresenterFactory(FenriRenBuilder.FenriRenModule fenriRenModule) {
		this.module = fenriRenModule;
	}

	public static FenriRenPresenterFactory create(FenriRenBuilder.FenriRenModule fenriRenModule) {
		return new FenriRenPresenterFactory(fenriRenModule);
	}

	public static FenriRenPresenter providePresenter(FenriRenBuilder.FenriRenModule fenriRenModule) {
		return Preconditions.checkNotNull(fenriRenModule.presenter(), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public FenriRenPresenter get() {
		return providePresenter(this.module);
	}
}
