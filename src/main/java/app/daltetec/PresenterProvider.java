/*
 * Dagger factory that returns the module's TrendFeedViewHolder, throwing when module.presenter()
 * returns null. The component caches it, and injectController binds that single instance to the
 * controller.
 */
package app.daltetec;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterProvider implements Factory<TrendFeedViewHolder> {

    public final DalteTecBuilder.DalteTecModule module;

    public PresenterProvider(DalteTecBuilder.DalteTecModule module) {
        this.module = module;
    }

    public static PresenterProvider create(DalteTecBuilder.DalteTecModule module) {
        return new PresenterProvider(module);
    }

    public static TrendFeedViewHolder providePresenter(DalteTecBuilder.DalteTecModule module) {
        return Preconditions.checkNotNull(module.presenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TrendFeedViewHolder get() {
        return providePresenter(module);
    }
}
