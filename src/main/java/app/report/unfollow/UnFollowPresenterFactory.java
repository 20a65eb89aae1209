/*
 * Supplies the unfollow presenter from the scope module's presenter method, and throws with the
 * message below on null. The component memoizes it, so every controller injected by one component
 * is bound to the same presenter.
 */
package app.report.unfollow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnFollowPresenterFactory implements Factory<UnFollowAuthorPresenter> {
    public final UnFollowAuthorBuilder.UnFollowAuthorScope module;

    public UnFollowPresenterFactory(UnFollowAuthorBuilder.UnFollowAuthorScope module) {
        this.module = module;
    }

    @Override
    public UnFollowAuthorPresenter get() {
        return providePresenter(module);
    }

    public static UnFollowPresenterFactory create(UnFollowAuthorBuilder.UnFollowAuthorScope module) {
        return new UnFollowPresenterFactory(module);
    }

    public static UnFollowAuthorPresenter providePresenter(UnFollowAuthorBuilder.UnFollowAuthorScope instance) {
        return Preconditions.checkNotNull(instance.presenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
