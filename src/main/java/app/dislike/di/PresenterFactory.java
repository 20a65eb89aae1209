/*
 * A Dagger factory that asks the DislikeScope for the DislikePresenter2. DaggerDislikeComponent
 * caches the result and binds it to the fragment with PresenterBinder before any other injection.
 */
package app.dislike.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterFactory implements Factory<DislikePresenter2> {
    public final DislikeBuilder.DislikeScope module;

    public PresenterFactory(DislikeBuilder.DislikeScope dislikeDependency) {
        this.module = dislikeDependency;
    }

    public static PresenterFactory create(DislikeBuilder.DislikeScope dislikeDependency) {
        return new PresenterFactory(dislikeDependency);
    }

    /**
     * Throws NullPointerException with this message if the scope's presenter() returns null.
     */
    public static DislikePresenter2 providePresenter(DislikeBuilder.DislikeScope dislikeDependency) {
        DislikePresenter2 presenter = dislikeDependency.presenter();
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

    @Override // javax.inject.Provider
    public DislikePresenter2 get() {
        return providePresenter(this.module);
    }
}
