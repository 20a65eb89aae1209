/*
 * Supplies the module's getTargetIdOrGenerate string as a Dagger Factory and throws on null.
 * DaggerExploreComponent caches it once per component and injects it with setTargetId.
 */
package app.explore.di;

import app.explore.di.ReportBuilder.ReportInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PageKeyProvider implements Factory<String> {

    public final ReportInteractor module;

    public PageKeyProvider(ReportInteractor module) {
        this.module = module;
    }

    @Override
    public String get() {
        return providePageKey(module);
    }

    public static PageKeyProvider create(ReportInteractor module) {
        return new PageKeyProvider(module);
    }

    public static String providePageKey(ReportInteractor instance) {
        return Preconditions.checkNotNull(instance.getTargetIdOrGenerate(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
