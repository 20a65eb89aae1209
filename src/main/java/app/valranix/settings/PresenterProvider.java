/*
 * Dagger factory for the settings presenter: each get asks the held ComponentBuilder for a
 * presenter and rejects null. Since ComponentBuilder returns a new Unused on every call,
 * DaggerSettingsComponent's DoubleCheck wrapper keeps only the first.
 */
package app.valranix.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lorvodex.lifecycle.linker.Unused;

public final class PresenterProvider implements Factory<Unused> {
    public final SettingsPresenterBuilder.ComponentBuilder componentBuilder;

    public PresenterProvider(SettingsPresenterBuilder.ComponentBuilder componentBuilder) {
        this.componentBuilder = componentBuilder;
    }

    public static PresenterProvider create(SettingsPresenterBuilder.ComponentBuilder componentBuilder) {
        return new PresenterProvider(componentBuilder);
    }

    public static Unused providePresenter(SettingsPresenterBuilder.ComponentBuilder componentBuilder) {
        // A null presenter throws NullPointerException with this message instead of being
        // returned.
        return Preconditions.checkNotNull(componentBuilder.presenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Unused get() {
        return providePresenter(this.componentBuilder);
    }
}
