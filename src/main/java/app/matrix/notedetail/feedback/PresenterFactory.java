/*
 * Factory that produces DislikePresenter instances by calling presenter() on the DislikeScope
 * module it holds. DaggerDislikeComponent wraps it in DoubleCheck, so a component asks it for a
 * presenter only once.
 */
package app.matrix.notedetail.feedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterFactory implements Factory<DislikePresenter> {
    public final DislikeBuilder.DislikeScope module;

    public PresenterFactory(DislikeBuilder.DislikeScope dislikeScope) {
        this.module = dislikeScope;
    }

    public static PresenterFactory create(DislikeBuilder.DislikeScope dislikeScope) {
        return new PresenterFactory(dislikeScope);
    }

    /**
     * Asks the module for a new presenter on each call and rejects a null result with an
     * exception.
     */
    public static DislikePresenter providePresenter(DislikeBuilder.DislikeScope dislikeScope) {
        return Preconditions.checkNotNull(dislikeScope.presenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider, dagger.internal.Factory
    public DislikePresenter get() {
        return providePresenter(this.module);
    }
}
