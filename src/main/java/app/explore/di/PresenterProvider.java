/*
 * Supplies the ReportView returned by the module's presenter method as a Dagger Factory, throwing
 * on null. DaggerExploreComponent caches it and attaches it to the controller via
 * PresenterBinder.bindPresenter.
 */
package app.explore.di;

import app.explore.di.ReportBuilder.ReportInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterProvider implements Factory<ReportView> {

    public final ReportInteractor module;

    public PresenterProvider(ReportInteractor module) {
        this.module = module;
    }

    @Override
    public ReportView get() {
        return providePresenter(module);
    }

    public static PresenterProvider create(ReportInteractor module) {
        return new PresenterProvider(module);
    }

    public static ReportView providePresenter(ReportInteractor instance) {
        return Preconditions.checkNotNull(instance.presenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
