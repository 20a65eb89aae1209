/*
 * Creates RecommendPresenter instances from the module; RecommendComponentImpl wraps this factory
 * in DoubleCheck, so presenter() is called only once per component.
 */
package l.f0.j0.k.n.recommend;

import l.f0.j0.k.n.recommend.RecommendBuilder.RecommendPresenterModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecommendPresenterFactory implements Factory<RecommendPresenter> {
    public final RecommendPresenterModule presenterModule;

    public RecommendPresenterFactory(RecommendPresenterModule recommendPresenterModule) {
        this.presenterModule = recommendPresenterModule;
    }

    public static RecommendPresenterFactory create(RecommendPresenterModule recommendPresenterModule) {
        return new RecommendPresenterFactory(recommendPresenterModule);
    }

    /**
     * Each call builds a new presenter through the module; a null result throws
     * NullPointerException.
     */
    public static RecommendPresenter providePresenter(RecommendPresenterModule recommendPresenterModule) {
        RecommendPresenter presenter = recommendPresenterModule.presenter();
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

    @Override
    public RecommendPresenter get() {
        // Uncached by itself: caching comes from the wrapper the component places around this
        // factory.
        return providePresenter(this.presenterModule);
    }
}
