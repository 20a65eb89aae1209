package app.core.user;

import app.bean.ApiResult;
import com.lorvodex.models.services.CommonUserService;
import com.lorvodex.net.api.XhsApi;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Base of the remote sources of user data (profile/repo's UserRepository builds on it). Members
 * come in with the callers that call them.
 */
public class UserNoteRemoteSource {
    public UserNoteRemoteSource() {
    }

    /** Follows the user; the result comes on the main thread. */
    public Observable<ApiResult> follow(String userId) {
        return XhsApi.getJarvisApi(CommonUserService.class).follow(userId, "")
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** Follows the user from the note with noteId (empty: from no note); the result comes on the main thread. */
    public Observable<ApiResult> follow(String userId, String noteId) {
        return XhsApi.getJarvisApi(CommonUserService.class).follow(userId, noteId)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** Stops following the user; the result comes on the main thread. */
    public Observable<ApiResult> unfollow(String userId) {
        return XhsApi.getJarvisApi(CommonUserService.class).unfollow("user." + userId)
                .observeOn(AndroidSchedulers.mainThread());
    }
}
