/*
 * Dagger factory for the RecommendUserModel: each get calls the module's recommendUserModel, but
 * the component's DoubleCheck wrapper makes that happen once per component, and that single result
 * goes into every injected repo.
 */
package app.follow.tracking;

import app.follow.tracking.FollowUserBuilder.FollowModule;
import com.lorvodex.matrix.v2.profile.recommendv2.repo.RecommendUserModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecommendModelProvider implements Factory<RecommendUserModel> {
    public final FollowModule module;

    public RecommendModelProvider(FollowModule module) {
        this.module = module;
    }

    @Override
    public RecommendUserModel get() {
        return provideRecommendModel(module);
    }

    public static RecommendModelProvider createRecommendModelProvider(FollowModule module) {
        return new RecommendModelProvider(module);
    }

    public static RecommendUserModel provideRecommendModel(FollowModule module) {
        // Throws if the module returns null, so injectRepo never receives a null model.
        return Preconditions.checkNotNull(module.recommendUserModel(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
