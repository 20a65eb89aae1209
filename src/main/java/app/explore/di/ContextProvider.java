/*
 * Supplies the module's getContext result as a Dagger Factory. A null Context throws a
 * NullPointerException. DaggerExploreComponent caches the value through DoubleCheck and returns it
 * from its own getContext.
 */
package app.explore.di;

import android.content.Context;
import app.explore.di.ReportBuilder.ReportInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextProvider implements Factory<Context> {

    public final ReportInteractor module;

    public ContextProvider(ReportInteractor module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return provideContext(module);
    }

    public static Context provideContext(ReportInteractor instance) {
        return Preconditions.checkNotNull(instance.getContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ContextProvider create(ReportInteractor module) {
        return new ContextProvider(module);
    }
}
