/*
 * Supplies the host XhsActivity to the Dagger graph by asking a FollowComponentParent for it on
 * each get() and rejecting a null result.
 */
package app.follow.lambdas;

import app.follow.lambdas.FollowTopicsAndBoardsBuilder.FollowComponentParent;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityFactory implements Factory<XhsActivity> {
    public final FollowComponentParent component;

    public ActivityFactory(FollowComponentParent followComponentParent) {
        this.component = followComponentParent;
    }

    @Override
    public XhsActivity get() {
        return provideActivity(this.component);
    }

    public static XhsActivity provideActivity(FollowComponentParent followComponentParent) {
        // A null activity from the parent throws NullPointerException with this message. This
        // factory does no caching, so every call asks the parent again.
        return Preconditions.checkNotNull(followComponentParent.activity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ActivityFactory create(FollowComponentParent followComponentParent) {
        return new ActivityFactory(followComponentParent);
    }
}
