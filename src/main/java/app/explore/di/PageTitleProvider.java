/*
 * Supplies the module's getId string as a Dagger Factory, throwing a NullPointerException on null.
 * DaggerExploreComponent caches the value and injects it into the controller with setNoteId.
 */
package app.explore.di;

import app.explore.di.ReportBuilder.ReportInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PageTitleProvider implements Factory<String> {

    public final ReportInteractor module;

    public PageTitleProvider(ReportInteractor module) {
        this.module = module;
    }

    @Override
    public String get() {
        return providePageTitle(module);
    }

    public static PageTitleProvider create(ReportInteractor module) {
        return new PageTitleProvider(module);
    }

    public static String providePageTitle(ReportInteractor instance) {
        return Preconditions.checkNotNull(instance.getId(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
