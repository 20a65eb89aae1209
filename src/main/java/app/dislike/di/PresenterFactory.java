package app.dislike.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the presenter from the dependency. It is bound once per component because the component
 * wraps this factory in DoubleCheck.
 */
public final class PresenterFactory implements Factory<DislikePresenter> {
    public final DislikeBuilder.DislikeDependency module;

    public PresenterFactory(DislikeBuilder.DislikeDependency dislikeDependency) {
        this.module = dislikeDependency;
    }

    public static PresenterFactory create(DislikeBuilder.DislikeDependency dislikeDependency) {
        return new PresenterFactory(dislikeDependency);
    }

    public static DislikePresenter providePresenter(DislikeBuilder.DislikeDependency dislikeDependency) {
        // A null presenter throws here before any binding takes place.
        DislikePresenter presenter = dislikeDependency.presenter();
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

    @Override // javax.inject.Provider
    public DislikePresenter get() {
        return providePresenter(this.module);
    }
}
