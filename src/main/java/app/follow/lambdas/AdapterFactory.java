/*
 * Supplies the MyFollowAdapter to the Dagger graph by asking a FollowComponentParent for it on
 * each get() and rejecting a null result.
 */
package app.follow.lambdas;

import app.follow.lambdas.FollowTopicsAndBoardsBuilder.FollowComponentParent;

import com.lorvodex.matrix.v2.profile.follow.MyFollowAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterFactory implements Factory<MyFollowAdapter> {
    public final FollowComponentParent component;

    public AdapterFactory(FollowComponentParent followComponentParent) {
        this.component = followComponentParent;
    }

    @Override
    public MyFollowAdapter get() {
        return provideAdapter(this.component);
    }

    public static MyFollowAdapter provideAdapter(FollowComponentParent followComponentParent) {
        // A null adapter from the parent fails here with NullPointerException and never reaches
        // the controller's adapter field. Nothing is cached at this level, so each call queries
        // the parent again.
        return Preconditions.checkNotNull(followComponentParent.adapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AdapterFactory create(FollowComponentParent followComponentParent) {
        return new AdapterFactory(followComponentParent);
    }
}
