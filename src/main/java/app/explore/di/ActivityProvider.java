/*
 * Hands out the XhsActivity from the module's activity method as a Dagger Factory. Each get asks
 * the module again, but DaggerExploreComponent wraps this factory in DoubleCheck, so a component
 * asks once. A null activity throws a NullPointerException.
 */
package app.explore.di;

import app.explore.di.ReportBuilder.ReportInteractor;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityProvider implements Factory<XhsActivity> {

    public final ReportInteractor module;

    public ActivityProvider(ReportInteractor module) {
        this.module = module;
    }

    @Override
    public XhsActivity get() {
        return provideActivity(module);
    }

    public static XhsActivity provideActivity(ReportInteractor instance) {
        return Preconditions.checkNotNull(instance.activity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ActivityProvider create(ReportInteractor module) {
        return new ActivityProvider(module);
    }
}
