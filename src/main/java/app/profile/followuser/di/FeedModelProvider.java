/*
 * Dagger factory that supplies the FeedModel from a DislikeDependency. get and any direct caller
 * of the static provideFeedModel both go through the same null check.
 */
package app.profile.followuser.di;

import app.profile.followuser.di.ProfilePageBuilder.DislikeDependency;
import com.lorvodex.matrix.minezo.model.FeedModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedModelProvider implements Factory<FeedModel> {
    public final DislikeDependency module;

    public FeedModelProvider(DislikeDependency dislikeModule) {
        this.module = dislikeModule;
    }

    public static FeedModelProvider create(DislikeDependency dislikeModule) {
        return new FeedModelProvider(dislikeModule);
    }

    public static FeedModel provideFeedModel(DislikeDependency dislikeModule) {
        FeedModel feedModel = dislikeModule.getFeedModel();
        // Throws NullPointerException when getFeedModel returns null, because the provides method
        // is not marked nullable.
        Preconditions.checkNotNull(feedModel, "Cannot return null from a non-@Nullable @Provides method");
        return feedModel;
    }

    @Override // javax.inject.Provider
    public FeedModel get() {
        return provideFeedModel(this.module);
    }
}
