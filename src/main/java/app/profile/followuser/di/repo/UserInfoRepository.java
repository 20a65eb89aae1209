package app.profile.followuser.di.repo;

import com.lorvodex.account.entities.UserInfo;
import com.lorvodex.matrix.minezo.model.FeedModel;
import com.lorvodex.matrix.profile.services.UserServices;
import com.lorvodex.models.services.CommonUserService;
import com.lorvodex.net.api.XhsApi;

import app.bean.ApiResult;
import app.core.account.AccountManager;
import app.profile.followuser.di.model.UpdateType;
import app.profile.followuser.di.update.UserInfoUpdate;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import profile.repo.UserRepository;

/**
 * The user a profile page shows, shared by the page's sections: loads it from the server, keeps
 * the last one, and sends every change to {@link #getUpdates()} (the header, the action bar and
 * the basic info section all follow it). The page's component sets userRepo and feedModel
 * (UserInfoRepositoryInjector).
 */
public final class UserInfoRepository {
    public final BehaviorSubject<UserInfoUpdate> updates = BehaviorSubject.create();
    public UserInfo userInfo;
    public String userId = "";
    public UserRepository userRepo;
    public FeedModel feedModel;
    /** The profile's tabs as (count, title), set by the tabs section; null before it shows. */
    public java.util.List<kotlin.Pair<Long, String>> tagList;
    /** The user's notes the notes section loaded; null before they arrive. */
    public java.util.List<com.lorvodex.entities.NoteItemBean> noteInfo;

    /** The user shown, or null before the first load. */
    public final UserInfo getUserInfo() {
        return this.userInfo;
    }

    public final UserInfo currentUserInfo() {
        return this.userInfo;
    }

    /** Every update of the shown user; a new subscriber gets the last one first. */
    public final BehaviorSubject<UserInfoUpdate> getUpdates() {
        return this.updates;
    }

    public final Observable<UserInfoUpdate> userInfoUpdates() {
        return this.updates;
    }

    private UserInfoUpdate publish(UserInfo info, UpdateType type, boolean loading) {
        UserInfoUpdate update = new UserInfoUpdate(info, type, loading);
        this.updates.onNext(update);
        return update;
    }

    private Observable<UserInfoUpdate> fetch(String id) {
        this.userId = id;
        return XhsApi.getJarvisApi(UserServices.class).getUserInfo(id)
                .observeOn(AndroidSchedulers.mainThread())
                .map(info -> {
                    this.userInfo = info;
                    return publish(info, UpdateType.LOAD_FROM_NET, false);
                });
    }

    /** Loads another user from the server. */
    public final Observable<UserInfoUpdate> loadUserInfo(String userId) {
        return fetch(userId);
    }

    /**
     * Loads the signed-in user. Without forceRefresh the user already loaded is sent again instead
     * of asking the server; with it, a LOAD_REFRESH update (the shown user, loading) comes first.
     */
    public final Observable<UserInfoUpdate> loadMyUserInfo(boolean forceRefresh) {
        String myId = AccountManager.getUserAccount().getUserid();
        UserInfo shown = this.userInfo;
        if (shown != null && myId.equals(shown.getUserid())) {
            if (!forceRefresh) {
                return Observable.just(publish(shown, UpdateType.LOAD_FROM_CACHE, false));
            }
            return fetch(myId).startWith(Observable.fromCallable(() -> publish(shown, UpdateType.LOAD_REFRESH, true)));
        }
        return fetch(myId);
    }

    /** Loads the shown user again (the signed-in user's own page honours forceRefresh). */
    public final Observable<UserInfoUpdate> fetchUserInfo(boolean forceRefresh) {
        if (AccountManager.isCurrentUser(this.userId)) {
            return loadMyUserInfo(forceRefresh);
        }
        return fetch(this.userId);
    }

    /**
     * Follows the user (or stops following when followed is true, the state the caller sees); the
     * shown user's follow state changes once the server agrees.
     */
    public final Observable<UserInfoUpdate> follow(UserInfo user, boolean followed) {
        CommonUserService service = XhsApi.getJarvisApi(CommonUserService.class);
        Observable<ApiResult> request = followed
                ? service.unfollow("user." + user.getUserid())
                : service.follow(user.getUserid(), "");
        return request.observeOn(AndroidSchedulers.mainThread()).map(result -> {
            user.followed = !followed;
            return publish(user, UpdateType.LOAD_CHANGE, false);
        });
    }

    /** Unblocks the user; the shown user is no longer blocked once the server agrees. */
    public final Observable<UserInfoUpdate> unblock(UserInfo user) {
        return this.userRepo.unBlock(user.getUserid())
                .map(result -> {
                    user.blocked = false;
                    return publish(user, UpdateType.LOAD_CHANGE, false);
                });
    }

    /** The user was blocked or unblocked elsewhere (the action bar's menu): the shown user follows. */
    public final void updateBlocked(boolean blocked) {
        UserInfo shown = this.userInfo;
        if (shown == null) {
            return;
        }
        shown.blocked = blocked;
        publish(shown, UpdateType.LOAD_CHANGE, false);
    }

    public final java.util.List<kotlin.Pair<Long, String>> getTagList() {
        return this.tagList;
    }

    public final java.util.List<com.lorvodex.entities.NoteItemBean> getNoteInfo() {
        return this.noteInfo;
    }

    /** Uploads the picked banner image (a file path, as the image picker hands it) as type and saves its file id
     * under the given field (the page reloads the user after). */
    public final Observable<ApiResult> updateBanner(String bannerImageUrl, String key, String type) {
        return app.contacts.upload.ProfileRequests.uploadImage(new java.io.File(bannerImageUrl), type)
                .flatMap(upload -> XhsApi.getJarvisApi(UserServices.class).updateInfo(key, upload.getFileid()))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
