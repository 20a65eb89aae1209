/*
 * Dagger factory for the LiveReservePresenter in which each get() calls the module's presenter()
 * method through providePresenter, which throws NullPointerException if the module returns null.
 * Caching is left to the DoubleCheck wrapper in LeadsComponent.
 */
package app.feed.leads.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LeadsPresenterFactory implements Factory<LiveReservePresenter> {
    public final LiveBuilder.LiveModule module;

    public LeadsPresenterFactory(LiveBuilder.LiveModule liveModule) {
        this.module = liveModule;
    }

    public static LeadsPresenterFactory create(LiveBuilder.LiveModule liveModule) {
        return new LeadsPresenterFactory(liveModule);
    }

    public static LiveReservePresenter providePresenter(LiveBuilder.LiveModule liveModule) {
        LiveReservePresenter presenter = liveModule.presenter();
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

    @Override
    public LiveReservePresenter get() {
        return providePresenter(this.module);
    }
}
