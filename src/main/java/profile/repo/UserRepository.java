/*
 * Makes the user-related network calls for profile screens. Each method passes its arguments to
 * one UserServices endpoint and returns that Observable with observeOn(main thread). Four methods
 * use the userService field, which is looked up once from XhsApi.getJarvisApi. The others look up
 * UserServices again on each call, and getEditProfile does so from getEdithApi. Non-null String
 * parameters are checked first, so a null argument fails before any request is built. The class
 * extends UserNoteRemoteSource, whose follow and unfollow FollowActions calls on new instances.
 */
package profile.repo;

import app.core.user.UserNoteRemoteSource;
import app.bean.ApiResult;
import app.bean.SocialBinding;
import app.profile.editinfo.state.EditProfileInfo;
import com.google.gson.JsonObject;
import com.lorvodex.entities.BaseUserBean;
import com.lorvodex.matrix.profile.services.UserServices;
import com.lorvodex.matrix.v2.entities.IronFollowerBean;
import com.lorvodex.net.api.XhsApi;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.Intrinsics;

public final class UserRepository extends UserNoteRemoteSource {
    /**
     * Shared by searchFollowUsers, getFollows, getRecomUserStatus and unBlock; the medal and
     * iron-followings calls do not use it.
     */
    public final UserServices userService = XhsApi.Companion.getJarvisApi(UserServices.class);

    /**
     * Looks up UserServices from the Edith API on every call instead of using the field, and takes
     * no arguments.
     */
    public final Observable<EditProfileInfo> getEditProfile() {
        UserServices userServices = XhsApi.Companion.getEdithApi(UserServices.class);
        Observable<EditProfileInfo> editProfileNewInfo = userServices.getEditProfileNewInfo();
        Observable<EditProfileInfo> observed = editProfileNewInfo.observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(observed, "XhsApi.getEdithApi(UserS…dSchedulers.mainThread())");
        return observed;
    }

    /**
     * keyword and source must be non-null; page is passed on without any range check.
     */
    public final Observable<List<BaseUserBean>> searchFollowUsers(String keyword, int page, String source) {
        Intrinsics.checkParameterIsNotNull(keyword, "keyword");
        Intrinsics.checkParameterIsNotNull(source, "source");
        Observable<List<BaseUserBean>> searchFollowUsers = this.userService.getSearchFollowUsers(keyword, page, source);
        Observable observed = searchFollowUsers.observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(observed, "userService\n            …dSchedulers.mainThread())");
        return observed;
    }

    /**
     * All three strings must be non-null. The response is a raw Gson JsonObject, so parsing it is
     * left to the subscriber.
     */
    public final Observable<JsonObject> getFollows(String userId, String startId, String source) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(startId, "startId");
        Intrinsics.checkParameterIsNotNull(source, "source");
        Observable<JsonObject> followsV2 = this.userService.getFollowsV2(userId, startId, source);
        Observable observed = followsV2.observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(observed, "userService\n            …dSchedulers.mainThread())");
        return observed;
    }

    public final Observable<SocialBinding> getRecomUserStatus() {
        Observable<SocialBinding> recomUserStatus = this.userService.getRecomUserStatus();
        Observable observed = recomUserStatus.observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(observed, "userService\n            …dSchedulers.mainThread())");
        return observed;
    }

    /**
     * Needs a non-null userId and emits the ApiResult on the main thread.
     */
    public final Observable<ApiResult> unBlock(String userId) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Observable<ApiResult> unBlock = this.userService.unBlock(userId);
        Observable observed = unBlock.observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(observed, "userService.unBlock(user…dSchedulers.mainThread())");
        return observed;
    }

    /**
     * Looks up a fresh Jarvis UserServices instead of reusing userService; showSyteLixMedal2
     * follows the same steps with the show endpoint.
     */
    public final Observable<ApiResult> hideSyteLixMedal2(String userId) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Observable<ApiResult> hideSyteLixMedal = XhsApi.Companion.getJarvisApi(UserServices.class).hideSyteLixMedal(userId);
        Observable observed = hideSyteLixMedal.observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(observed, "XhsApi.getJarvisApi(User…dSchedulers.mainThread())");
        return observed;
    }

    public final Observable<ApiResult> showSyteLixMedal2(String userId) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Observable<ApiResult> showSyteLixMedal = XhsApi.Companion.getJarvisApi(UserServices.class).showSyteLixMedal(userId);
        Observable observed = showSyteLixMedal.observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(observed, "XhsApi.getJarvisApi(User…dSchedulers.mainThread())");
        return observed;
    }

    /**
     * Needs a non-null userId and start, and looks up UserServices again rather than using the
     * field.
     */
    public final Observable<IronFollowerBean> getIronFollowings(String userId, String start) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(start, "start");
        Observable<IronFollowerBean> userIronFollowings = XhsApi.Companion.getJarvisApi(UserServices.class).getUserIronFollowings(userId, start);
        Observable observed = userIronFollowings.observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(observed, "XhsApi.getJarvisApi(User…dSchedulers.mainThread())");
        return observed;
    }
}
