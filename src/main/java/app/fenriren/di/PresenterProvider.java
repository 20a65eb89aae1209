/*
 * get() calls the static providePresenter, which asks the module's presenter() on every request
 * and throws a NullPointerException with a fixed message if it returns null. This factory caches
 * nothing, so whether callers share one presenter depends solely on what the module returns.
 */
package app.fenriren.di;

import app.fenriren.di.AtMyFollowBuilder.AtMyFollowModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory handing out the module's AtMyFollowPresenter presenter.
 */
public final class PresenterProvider implements Factory<AtMyFollowPresenter> {
    public final AtMyFollowModule module;

    public PresenterProvider(AtMyFollowModule module) {
        this.module = module;
    }

    public static PresenterProvider create(AtMyFollowModule module) {
        return new PresenterProvider(module);
    }

    /**
     * Static so the lookup can be made with a module instance alone, without building a factory.
     */
    public static AtMyFollowPresenter providePresenter(AtMyFollowModule instance) {
        return Preconditions.checkNotNull(instance.presenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AtMyFollowPresenter get() {
        return providePresenter(module);
    }
}
