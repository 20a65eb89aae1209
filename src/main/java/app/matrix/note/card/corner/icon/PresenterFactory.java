/*
 * Obtains the IconMarkPresenter from the scope module's presenter() method each time get() is
 * called, and rejects null with a NullPointerException. IconMarkComponent caches the result
 * through DoubleCheck, so a component instance binds a single presenter.
 */
package app.matrix.note.card.corner.icon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterFactory implements Factory<IconMarkPresenter> {
    public final IconCornerBuilder.IconCornerScope module;

    public PresenterFactory(IconCornerBuilder.IconCornerScope module) {
        this.module = module;
    }

    public static PresenterFactory create(IconCornerBuilder.IconCornerScope module) {
        return new PresenterFactory(module);
    }

    public static IconMarkPresenter providePresenter(IconCornerBuilder.IconCornerScope module) {
        return Preconditions.checkNotNull(
                module.presenter(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    @Override
    public IconMarkPresenter get() {
        return providePresenter(module);
    }
}
