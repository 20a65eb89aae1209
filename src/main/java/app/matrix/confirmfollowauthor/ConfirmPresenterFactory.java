/*
 * Dagger provider for the presenter. get() and the static providePresenter both call the scope's
 * presenter(), and a null result fails at once with a NullPointerException carrying the @Provides
 * message.
 */
package app.matrix.confirmfollowauthor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmPresenterFactory implements Factory<ConfirmFollowAuthorPresenter> {
    public final ConfirmIsFollowAuthorBuilder.ConfirmFollowAuthorScope component;

    public ConfirmPresenterFactory(ConfirmIsFollowAuthorBuilder.ConfirmFollowAuthorScope component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public ConfirmFollowAuthorPresenter get() {
        return providePresenter(component);
    }

    /**
     * create only stores the scope and asks nothing of it, so the lookup is repeated on every
     * get() call.
     */
    public static ConfirmPresenterFactory create(ConfirmIsFollowAuthorBuilder.ConfirmFollowAuthorScope confirmFollowAuthorScope) {
        return new ConfirmPresenterFactory(confirmFollowAuthorScope);
    }

    public static ConfirmFollowAuthorPresenter providePresenter(ConfirmIsFollowAuthorBuilder.ConfirmFollowAuthorScope confirmFollowAuthorScope) {
        ConfirmFollowAuthorPresenter presenter = confirmFollowAuthorScope.presenter();
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
