/*
 * Dagger factory whose get asks the follow module for a FollowUserPresenter; the component wraps
 * it in DoubleCheck, so every controller it injects is bound to the same presenter.
 */
package app.follow.tracking;

import app.follow.tracking.FollowUserBuilder.FollowModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterProvider implements Factory<FollowUserPresenter> {
    public final FollowModule module;

    public PresenterProvider(FollowModule module) {
        this.module = module;
    }

    @Override
    public FollowUserPresenter get() {
        return providePresenter(module);
    }

    public static PresenterProvider createPresenterProvider(FollowModule module) {
        return new PresenterProvider(module);
    }

    public static FollowUserPresenter providePresenter(FollowModule module) {
        // A null from module.presenter() ends in an exception, never in a null presenter.
        return Preconditions.checkNotNull(module.presenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
