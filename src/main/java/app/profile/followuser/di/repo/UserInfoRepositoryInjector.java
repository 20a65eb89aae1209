package app.profile.followuser.di.repo;

import com.lorvodex.matrix.minezo.model.FeedModel;

import dagger.MembersInjector;
import profile.repo.UserRepository;

/**
 * Members injector for UserInfoRepository: the profile page's component sets its user repository
 * and feed model through the static setters before the page's sections use it.
 */
public final class UserInfoRepositoryInjector implements MembersInjector<UserInfoRepository> {
    @Override
    public void injectMembers(UserInfoRepository instance) {
    }

    public static void setUserRepo(UserInfoRepository instance, UserRepository userRepo) {
        instance.userRepo = userRepo;
    }

    public static void setFeedModel(UserInfoRepository instance, FeedModel feedModel) {
        instance.feedModel = feedModel;
    }
}
