/*
 * Supplies the screen presenter to the Dagger graph by asking a FollowComponentParent for it on
 * each get() and rejecting a null result.
 */
package app.follow.lambdas;

import app.follow.lambdas.FollowTopicsAndBoardsBuilder.FollowComponentParent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterFactory implements Factory<FollowTopicsAndBoardsPresenter> {
    public final FollowComponentParent component;

    public PresenterFactory(FollowComponentParent followComponentParent) {
        this.component = followComponentParent;
    }

    @Override
    public FollowTopicsAndBoardsPresenter get() {
        return providePresenter(this.component);
    }

    public static FollowTopicsAndBoardsPresenter providePresenter(FollowComponentParent followComponentParent) {
        // A null presenter from the parent throws NullPointerException with this message. There is
        // no caching here; DaggerFollowComponent adds it through DoubleCheck.
        return Preconditions.checkNotNull(followComponentParent.presenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PresenterFactory create(FollowComponentParent followComponentParent) {
        return new PresenterFactory(followComponentParent);
    }
}
