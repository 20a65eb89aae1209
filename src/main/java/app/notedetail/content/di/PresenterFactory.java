/*
 * Supplies a TitlebarPresenter to Dagger by asking the stored TitlebarModule for one, and fails
 * fast if the module returns null.
 */
package app.notedetail.content.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterFactory implements Factory<TitlebarPresenter> {
    public final TitlebarBuilder.TitlebarModule module;

    public static PresenterFactory create(TitlebarBuilder.TitlebarModule titlebarModule) {
        return new PresenterFactory(titlebarModule);
    }

    @Override // javax.inject.Provider, dagger.internal.Factory
    public TitlebarPresenter get() {
        // Delegates on every call without caching, so whether callers share one presenter depends
        // entirely on what the module's presenter() returns.
        return providePresenter(this.module);
    }

    public static TitlebarPresenter providePresenter(TitlebarBuilder.TitlebarModule titlebarModule) {
        TitlebarPresenter presenter = titlebarModule.presenter();
        // A null from the module throws a NullPointerException carrying this message, so a missing
        // presenter surfaces here rather than later at its first use.
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

    public PresenterFactory(TitlebarBuilder.TitlebarModule titlebarModule) {
        this.module = titlebarModule;
    }
}
