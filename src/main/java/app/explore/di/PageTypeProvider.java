/*
 * Supplies the module's getChannelTabIndex as a Dagger Factory. The static method returns a
 * primitive int, so no null check is needed, and get boxes it. The component injects it with
 * setSourcePage.
 */
package app.explore.di;

import app.explore.di.ReportBuilder.ReportInteractor;
import dagger.internal.Factory;

public final class PageTypeProvider implements Factory<Integer> {

    public final ReportInteractor module;

    public PageTypeProvider(ReportInteractor module) {
        this.module = module;
    }

    @Override
    public Integer get() {
        return providePageType(module);
    }

    public static int providePageType(ReportInteractor instance) {
        return instance.getChannelTabIndex();
    }

    public static PageTypeProvider create(ReportInteractor module) {
        return new PageTypeProvider(module);
    }
}
