/*
 * Supplies the viewed user's id to the Dagger graph by asking a FollowComponentParent for it on
 * each get() and rejecting null.
 */
package app.follow.lambdas;

import app.follow.lambdas.FollowTopicsAndBoardsBuilder.FollowComponentParent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserIdFactory implements Factory<String> {
    public final FollowComponentParent component;

    public UserIdFactory(FollowComponentParent followComponentParent) {
        this.component = followComponentParent;
    }

    @Override
    public String get() {
        return provideUserId(this.component);
    }

    public static String provideUserId(FollowComponentParent followComponentParent) {
        // A null id throws NullPointerException here, so the controller's userId field always
        // receives a non-null string.
        return Preconditions.checkNotNull(followComponentParent.userId(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static UserIdFactory create(FollowComponentParent followComponentParent) {
        return new UserIdFactory(followComponentParent);
    }
}
