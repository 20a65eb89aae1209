/*
 * Dagger factory for the ProfilePageRenderer obtained from a DislikeDependency. get forwards to
 * the static providePresenter, which callers can use without a factory instance.
 */
package app.profile.followuser.di;

import app.profile.followuser.di.ProfilePageBuilder.DislikeDependency;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterProvider implements Factory<ProfilePageRenderer> {
    public final DislikeDependency module;

    public PresenterProvider(DislikeDependency dislikeModule) {
        this.module = dislikeModule;
    }

    public static PresenterProvider create(DislikeDependency dislikeModule) {
        return new PresenterProvider(dislikeModule);
    }

    public static ProfilePageRenderer providePresenter(DislikeDependency dislikeModule) {
        // The module's presenter() method is the source, and a null return fails the check below
        // with NullPointerException.
        ProfilePageRenderer presenter = dislikeModule.presenter();
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

    @Override // javax.inject.Provider
    public ProfilePageRenderer get() {
        return providePresenter(this.module);
    }
}
