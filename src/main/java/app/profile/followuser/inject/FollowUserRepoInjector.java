/*
 * Dagger members injector for FollowUserRepo; its static setters write the recommend-user model
 * and the user repository into the repo's fields.
 */
package app.profile.followuser.inject;

import com.lorvodex.matrix.v2.profile.follow.user.repo.FollowUserRepo;
import com.lorvodex.matrix.v2.profile.recommendv2.repo.RecommendUserModel;

import dagger.MembersInjector;
import profile.repo.UserRepository;

public final class FollowUserRepoInjector implements MembersInjector<FollowUserRepo> {
    // members are set through the static setters below
    @Override
    public void injectMembers(FollowUserRepo followUserRepo) {
    }

    public static void setRecommendUserModel(FollowUserRepo followUserRepo, RecommendUserModel recommendUserModel) {
        followUserRepo.recommendModel = recommendUserModel;
    }

    /**
     * The UserRepository is stored in the field named model, not in a field named after the
     * setter.
     */
    public static void setUserRepo(FollowUserRepo followUserRepo, UserRepository userRepository) {
        followUserRepo.model = userRepository;
    }
}
