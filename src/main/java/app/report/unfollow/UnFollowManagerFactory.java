/*
 * Supplies the AdsTrackParams from the scope module's getCommonFeedBackBean, null-checked on every
 * get. Through the component's DoubleCheck wrapper, one instance is shared by the controller and
 * the presenter that the component injects.
 */
package app.report.unfollow;

import feedback.type.AdsTrackParams;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnFollowManagerFactory implements Factory<AdsTrackParams> {
    public final UnFollowAuthorBuilder.UnFollowAuthorScope module;

    public UnFollowManagerFactory(UnFollowAuthorBuilder.UnFollowAuthorScope module) {
        this.module = module;
    }

    @Override
    public AdsTrackParams get() {
        return providesManager(module);
    }

    public static UnFollowManagerFactory create(UnFollowAuthorBuilder.UnFollowAuthorScope module) {
        return new UnFollowManagerFactory(module);
    }

    public static AdsTrackParams providesManager(UnFollowAuthorBuilder.UnFollowAuthorScope instance) {
        return Preconditions.checkNotNull(instance.getCommonFeedBackBean(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
