/*
 * Keeps on-boarding answers in the "on_boarding" key-value store and sends each one to the server,
 * deleting a stored answer once its request succeeds. checkSession, run through postSessionCheck
 * and SessionCheckTask, compares the stored session id with the signed-in user's. On a mismatch it
 * wipes every on-boarding key; otherwise it starts all nine uploads. Each upload has its own
 * static volatile flag, which the matching success or error consumer clears, so a second call
 * while that request is open does nothing. Failed uploads keep their value for the next check,
 * except nickname and avatar, whose error consumers delete it.
 */
package app.login.core;

import android.text.TextUtils;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;
import com.lorvodex.login.services.LoginServices;
import com.lorvodex.net.api.XhsApi;
import com.lorvodex.skynet.utils.ServerError;

import java.util.LinkedHashMap;

import app.core.account.AccountManager;
import com.lorvodex.account.login.status.LoginStatus;
import app.bean.ApiResult;
import app.login.state.LoginTrackerHelper;
import app.core.utils.storage.KeyValueStore;
import app.utils.rx.RxSchedulers;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.HttpException;

import tracker.model.ActionType2;
import tracker.model.FeedSource2;
import tracker.model.TargetType;

public final class OnBoardingUploader {
    /**
     * Single shared instance. The nested consumers and SessionCheckTask reach the store through
     * it, so nothing needs to be passed to them.
     */
    public static final OnBoardingUploader instance = new OnBoardingUploader();
    /** The same uploader under the name the fault-tolerance notice reads it by. */
    public static final OnBoardingUploader INSTANCE = instance;
    /**
     * One in-flight flag per upload. It is set to true just before the request is subscribed and
     * set back to false by that upload's success or error consumer. While it is true, the matching
     * upload method returns at once, so repeated checkSession calls do not send duplicate
     * requests.
     */
    public volatile static boolean ageUploading;
    public volatile static boolean birthdayUploading;
    public volatile static boolean avatarUploading;
    public volatile static boolean findUserUploading;
    public volatile static boolean friendUploading;
    public volatile static boolean genderUploading;
    public volatile static boolean interestUploading;
    public volatile static boolean nicknameUploading;
    public volatile static boolean topicUploading;

    /**
     * Writes into the same "on_boarding" store that getStoredValue reads and the uploads drain. A
     * value put here is sent by the next call to the upload for that key.
     */
    public final void putValue(@NotNull String key, @NotNull String value) {
        KeyValueStore.getKV("on_boarding").putString(key, value);
    }

    public final void removeValue(String key) {
        KeyValueStore.getKV("on_boarding").remove(key);
    }

    /**
     * A missing key yields the "" default, which every upload method treats as nothing to send
     * through TextUtils.isEmpty.
     */
    public final String getStoredValue(String key) {
        return KeyValueStore.getKV("on_boarding").getString(key, "");
    }

    /**
     * Hands the shared SessionCheckTask to RxSchedulers.execute, which runs checkSession; the
     * caller gets no result back.
     */
    public static final void postSessionCheck() {
        RxSchedulers.execute(SessionCheckTask.instance);
    }

    // Drops the stored on-boarding data of another session, otherwise retries the pending uploads.
    public final void checkSession() {
        // Intrinsics.areEqual is null-safe, so a null session id and an absent stored id ("")
        // still count as different and trigger the wipe. Example: stored "s1" and current "s2"
        // remove all ten keys, the stored session id included, and no upload runs.
        if (!Intrinsics.areEqual((Object) AccountManager.getUserInfo().getSessionId(), (Object) getStoredValue("on_boarding_session"))) {
            removeValue("on_boarding_session");
            removeValue("on_boarding_gender");
            removeValue("on_boarding_birthday");
            removeValue("on_boarding_age");
            removeValue("on_boarding_interest");
            removeValue("on_boarding_topic");
            removeValue("on_boarding_find_user");
            removeValue("on_boarding_friend_in_xhs");
            removeValue("on_boarding_nickname");
            removeValue("on_boarding_avatar");
            return;
        }
        // Each upload is independent and returns early when its key is empty or its flag is set,
        // so calling all nine in a row sends only what is still pending.
        uploadGender();
        uploadBirthday();
        uploadAge();
        uploadInterest();
        uploadTopic();
        uploadFindUser();
        uploadFriendInXhs();
        uploadNickname();
        uploadAvatar();
    }

    public final void uploadGender() {
        String gender = getStoredValue("on_boarding_gender");
        // Skips when nothing is stored or a gender request is still open. The flag is set only
        // after this check passes and before the request starts.
        if (TextUtils.isEmpty(gender) || genderUploading) {
            return;
        }
        genderUploading = true;

        // Stateless shared consumers. Success deletes the stored gender and clears the flag; error
        // only clears the flag, so the value is sent again on the next checkSession.
        final GenderSuccessConsumer mGenderSuccessConsumer = GenderSuccessConsumer.instance;

        final GenderErrorConsumer mGenderErrorConsumer = GenderErrorConsumer.instance;

        // The body is the map {key: "gender", value: stored gender}. With the UNBOUND scope the
        // request is not tied to any screen's lifecycle and runs until it ends.
        XhsApi.INSTANCE.getService(LoginServices.class)
                .updateInfoViaTolerance(new LinkedHashMap<String, String>() {
                    {
                        put("key", "gender");
                        put("value", gender);
                    }
                })
                .as(AutoDispose.autoDisposable(ScopeProvider.UNBOUND))
                .subscribe(mGenderSuccessConsumer, mGenderErrorConsumer);
    }

    /**
     * Same pattern as uploadGender, with the "birthday" key and flag; a failed request leaves the
     * value stored for a retry.
     */
    public final void uploadBirthday() {
        String birthday = getStoredValue("on_boarding_birthday");
        if (TextUtils.isEmpty(birthday) || birthdayUploading) {
            return;
        }
        birthdayUploading = true;

        final BirthdaySuccessConsumer mBirthdaySuccessConsumer = BirthdaySuccessConsumer.instance;

        final BirthdayErrorConsumer mBirthdayErrorConsumer = BirthdayErrorConsumer.instance;

        XhsApi.INSTANCE.getService(LoginServices.class)
                .updateInfoViaTolerance(new LinkedHashMap<String, String>() {
                    {
                        put("key", "birthday");
                        put("value", birthday);
                    }
                })
                .as(AutoDispose.autoDisposable(ScopeProvider.UNBOUND))
                .subscribe(mBirthdaySuccessConsumer, mBirthdayErrorConsumer);
    }

    /**
     * Same pattern as uploadGender, with the "age" key and flag; only success removes the stored
     * age.
     */
    public final void uploadAge() {
        String age = getStoredValue("on_boarding_age");
        if (TextUtils.isEmpty(age) || ageUploading) {
            return;
        }
        ageUploading = true;

        final AgeSuccessConsumer mAgeSuccessConsumer = AgeSuccessConsumer.instance;

        final AgeErrorConsumer mAgeErrorConsumer = AgeErrorConsumer.instance;

        XhsApi.INSTANCE.getService(LoginServices.class)
                .updateInfoViaTolerance(new LinkedHashMap<String, String>() {
                    {
                        put("key", "age");
                        put("value", age);
                    }
                })
                .as(AutoDispose.autoDisposable(ScopeProvider.UNBOUND))
                .subscribe(mAgeSuccessConsumer, mAgeErrorConsumer);
    }

    /**
     * Sends the stored string unchanged under "data" to followTagsViaTolerance, the endpoint
     * uploadTopic also uses. The two have separate flags, so both requests can be open at once.
     */
    public final void uploadInterest() {
        String interest = getStoredValue("on_boarding_interest");
        if (TextUtils.isEmpty(interest) || interestUploading) {
            return;
        }
        interestUploading = true;


        final InterestSuccessConsumer mInterestSuccessConsumer = InterestSuccessConsumer.instance;

        final InterestErrorConsumer mInterestErrorConsumer = InterestErrorConsumer.instance;

        XhsApi.INSTANCE.getService(LoginServices.class)
                .followTagsViaTolerance(new LinkedHashMap<String, String>() {
                    {
                        put("data", interest);
                    }
                })
                .as(AutoDispose.autoDisposable(ScopeProvider.UNBOUND))
                .subscribe(mInterestSuccessConsumer, mInterestErrorConsumer);
    }

    /**
     * Reads "on_boarding_topic" and posts it like uploadInterest; the topic consumers clear only
     * topicUploading.
     */
    public final void uploadTopic() {
        String topic = getStoredValue("on_boarding_topic");
        if (TextUtils.isEmpty(topic) || topicUploading) {
            return;
        }
        topicUploading = true;

        final TopicSuccessConsumer mTopicSuccessConsumer = TopicSuccessConsumer.instance;

        final TopicErrorConsumer mTopicErrorConsumer = TopicErrorConsumer.instance;

        XhsApi.INSTANCE.getService(LoginServices.class)
                .followTagsViaTolerance(new LinkedHashMap<String, String>() {
                    {
                        put("data", topic);
                    }
                })
                .as(AutoDispose.autoDisposable(ScopeProvider.UNBOUND))
                .subscribe(mTopicSuccessConsumer, mTopicErrorConsumer);
    }

    /**
     * Sends the stored value as "data" to followUsersViaTolerance. uploadFriendInXhs shares that
     * endpoint but keeps its own key and flag.
     */
    public final void uploadFindUser() {
        String findUser = getStoredValue("on_boarding_find_user");
        if (TextUtils.isEmpty(findUser) || findUserUploading) {
            return;
        }
        findUserUploading = true;

        final FindUserSuccessConsumer mFindUserSuccessConsumer = FindUserSuccessConsumer.instance;

        final FindUserErrorConsumer mFindUserErrorConsumer = FindUserErrorConsumer.instance;

        XhsApi.INSTANCE.getService(LoginServices.class)
                .followUsersViaTolerance(new LinkedHashMap<String, String>() {
                    {
                        put("data", findUser);
                    }
                })
                .as(AutoDispose.autoDisposable(ScopeProvider.UNBOUND))
                .subscribe(mFindUserSuccessConsumer, mFindUserErrorConsumer);
    }

    /**
     * Reads "on_boarding_friend_in_xhs"; success deletes it, and a failure keeps it for the next
     * session check.
     */
    public final void uploadFriendInXhs() {
        String friend = getStoredValue("on_boarding_friend_in_xhs");
        if (TextUtils.isEmpty(friend) || friendUploading) {
            return;
        }
        friendUploading = true;

        final FriendSuccessConsumer mFriendSuccessConsumer = FriendSuccessConsumer.instance;

        final FriendErrorConsumer mFriendErrorConsumer = FriendErrorConsumer.instance;

        XhsApi.INSTANCE.getService(LoginServices.class)
                .followUsersViaTolerance(new LinkedHashMap<String, String>() {
                    {
                        put("data", friend);
                    }
                })
                .as(AutoDispose.autoDisposable(ScopeProvider.UNBOUND))
                .subscribe(mFriendSuccessConsumer, mFriendErrorConsumer);
    }

    /**
     * Unlike the earlier uploads, a failure here also deletes the stored nickname (see
     * NicknameErrorConsumer), so each stored value is tried only once.
     */
    public final void uploadNickname() {
        String nickname = getStoredValue("on_boarding_nickname");
        if (TextUtils.isEmpty(nickname) || nicknameUploading) {
            return;
        }
        nicknameUploading = true;

        final NicknameSuccessConsumer mNicknameSuccessConsumer = NicknameSuccessConsumer.instance;

        final NicknameErrorConsumer mNicknameErrorConsumer = NicknameErrorConsumer.instance;

        XhsApi.INSTANCE.getService(LoginServices.class)
                .updateRegisterBasicInfoViaTolerance(new LinkedHashMap<String, String>() {
                    {
                        put("key", "nickname");
                        put("value", nickname);
                        put("allow_random", "0");
                    }
                })
                .as(AutoDispose.autoDisposable(ScopeProvider.UNBOUND))
                .subscribe(mNicknameSuccessConsumer, mNicknameErrorConsumer);
    }

    /**
     * Posts the stored value under key "image" to the same endpoint as the nickname. Like the
     * nickname, it is deleted whether the request succeeds or fails.
     */
    public final void uploadAvatar() {
        String avatar = getStoredValue("on_boarding_avatar");
        if (TextUtils.isEmpty(avatar) || avatarUploading) {
            return;
        }
        avatarUploading = true;

        final AvatarSuccessConsumer mAvatarSuccessConsumer = AvatarSuccessConsumer.instance;

        final AvatarErrorConsumer mAvatarErrorConsumer = AvatarErrorConsumer.instance;

        XhsApi.INSTANCE.getService(LoginServices.class)
                .updateRegisterBasicInfoViaTolerance(new LinkedHashMap<String, String>() {
                    {
                        put("key", "image");
                        put("value", avatar);
                        put("allow_random", "1");
                    }
                })
                .as(AutoDispose.autoDisposable(ScopeProvider.UNBOUND))
                .subscribe(mAvatarSuccessConsumer, mAvatarErrorConsumer);
    }

    /**
     * Returns true when LoginStatus reports no login. If that check throws, it answers false, the
     * same as a logged-in user.
     */
    public final boolean needsLogin() {
        try {
            return !LoginStatus.isLogin();
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * Matches only ServerError instances; any other Throwable, including HttpException, yields
     * false.
     */
    public final boolean isCodeMinus7(@NotNull Throwable error) {
        return (error instanceof ServerError) && ((ServerError) error).getErrorCode() == -7;
    }

    /**
     * Same test as isCodeMinus7, but for error code -100.
     */
    public final boolean isCodeMinus100(@NotNull Throwable error) {
        return (error instanceof ServerError) && ((ServerError) error).getErrorCode() == -100;
    }

    /**
     * True for any ServerError whose code is not -1, so -7 and -100 also count. Throwables that
     * are not ServerError give false.
     */
    public final boolean isServerError(@NotNull Throwable error) {
        return (error instanceof ServerError) && ((ServerError) error).getErrorCode() != -1;
    }

    /**
     * Checks the status of a retrofit HttpException: 403, 406 or 461 give true, and any other
     * status or exception type gives false.
     */
    public final boolean isHttpRejected(@NotNull Throwable error) {
        return (error instanceof HttpException)
                && (((HttpException) error).code() == 461 ||
                ((HttpException) error).code() == 403 ||
                ((HttpException) error).code() == 406);
    }

    /**
     * Removes only the three basic-info values and leaves the flags alone. A request that is
     * already open still runs, and its success consumer then removes a key that is already gone.
     */
    public final void clearBasicInfo() {
        removeValue("on_boarding_gender");
        removeValue("on_boarding_birthday");
        removeValue("on_boarding_age");
    }

    /**
     * Removes the two values that uploadNickname and uploadAvatar read, so neither sends anything
     * until a new value is put.
     */
    public final void clearNicknameAndAvatar() {
        removeValue("on_boarding_nickname");
        removeValue("on_boarding_avatar");
    }

    /**
     * Derives the tracker fields from the error. code stays "0" unless the error is a ServerError,
     * in which case it is that error's code as text (for -7, "-7"). text is getMessage() and may
     * be null. The remaining positional arguments to sendTrackEvent are fixed.
     */
    public final void reportError(Throwable error, FeedSource2 page,
                                  ActionType2 result, TargetType targetType, String extra) {
        String code = "0";

        if (error instanceof ServerError) {
            code = String.valueOf(((ServerError) error).getErrorCode());
        }

        String text = error.getMessage();

        if (error instanceof ServerError) {
            text = error.getMessage();
        }

        LoginTrackerHelper.sendTrackEvent(LoginTrackerHelper.INSTANCE, null, null,
                page, result, text, code, extra, null, null, targetType, null, null, null, null, null, false, 64899, null);
    }

    /**
     * Reports with target_request_fail; reportUploadFail differs only in sending
     * target_upload_fail.
     */
    public final void reportRequestFail(@NotNull Throwable error, @NotNull FeedSource2 page,
                                        @NotNull TargetType targetType, @Nullable String extra) {

        reportError(error, page, ActionType2.target_request_fail, targetType, extra);
    }

    public final void reportUploadFail(@NotNull Throwable error, @NotNull FeedSource2 page,
                                       @NotNull TargetType targetType, @Nullable String extra) {

        reportError(error, page, ActionType2.target_upload_fail, targetType, extra);
    }

    /**
     * Stateless Runnable held as one shared instance, so postSessionCheck creates no new object
     * per call.
     */
    public static final class SessionCheckTask implements Runnable {
        public static final SessionCheckTask instance;

        private SessionCheckTask() {
        }

        static {
            SessionCheckTask task = new SessionCheckTask();
            instance = task;
        }

        public final void run() {
            OnBoardingUploader.instance.checkSession();
        }
    }

    /**
     * Any emitted ApiResult counts as success, and its body is not inspected.
     */
    public static final class GenderSuccessConsumer<T> implements Consumer<ApiResult> {
        public static final GenderSuccessConsumer instance;

        private GenderSuccessConsumer() {
        }

        static {
            GenderSuccessConsumer consumer = new GenderSuccessConsumer<>();
            instance = consumer;
        }

        @Override
        public final void accept(ApiResult result) {

            // The value is removed before the flag is cleared, so a later uploadGender that sees
            // the flag down no longer finds the value and does not resend it.
            OnBoardingUploader.instance.removeValue("on_boarding_gender");
            genderUploading = false;
        }
    }

    /**
     * Swallows the error after clearing the flag. The stored gender remains, so the next
     * checkSession sends it again.
     */
    public static final class GenderErrorConsumer<T> implements Consumer<Throwable> {
        public static final GenderErrorConsumer instance;

        private GenderErrorConsumer() {
        }

        static {
            GenderErrorConsumer consumer = new GenderErrorConsumer<>();
            instance = consumer;
        }

        public void accept(Throwable it) {
            this.onError(it);
        }

        public final void onError(Throwable it) {
            genderUploading = false;
        }
    }

    /**
     * Mirrors GenderSuccessConsumer for the birthday key and flag.
     */
    public static final class BirthdaySuccessConsumer<T> implements Consumer<ApiResult> {
        public static final BirthdaySuccessConsumer instance;

        private BirthdaySuccessConsumer() {
        }

        static {
            BirthdaySuccessConsumer consumer = new BirthdaySuccessConsumer<>();
            instance = consumer;
        }

        @Override
        public final void accept(ApiResult result) {
            OnBoardingUploader.instance.removeValue("on_boarding_birthday");
            birthdayUploading = false;
        }
    }

    /**
     * Only reopens uploadBirthday; the stored birthday is kept for a retry.
     */
    public static final class BirthdayErrorConsumer<T> implements Consumer<Throwable> {
        public static final BirthdayErrorConsumer instance;

        private BirthdayErrorConsumer() {
        }

        static {
            BirthdayErrorConsumer consumer = new BirthdayErrorConsumer<>();
            instance = consumer;
        }

        public void accept(Throwable it) {
            this.onError(it);
        }

        public final void onError(Throwable it) {
            birthdayUploading = false;
        }
    }

    /**
     * Mirrors GenderSuccessConsumer for the age key and flag.
     */
    public static final class AgeSuccessConsumer<T> implements Consumer<ApiResult> {
        public static final AgeSuccessConsumer instance;

        private AgeSuccessConsumer() {
        }

        static {
            AgeSuccessConsumer consumer = new AgeSuccessConsumer<>();
            instance = consumer;
        }

        @Override
        public final void accept(ApiResult result) {
            OnBoardingUploader.instance.removeValue("on_boarding_age");
            ageUploading = false;
        }
    }

    public static final class AgeErrorConsumer<T> implements Consumer<Throwable> {
        public static final AgeErrorConsumer instance;

        private AgeErrorConsumer() {
        }

        static {
            AgeErrorConsumer consumer = new AgeErrorConsumer<>();
            instance = consumer;
        }

        public void accept(Throwable it) {
            this.onError(it);
        }

        public final void onError(Throwable it) {
            ageUploading = false;
        }
    }

    /**
     * Shared by every uploadInterest call. It deletes the interest value only after
     * followTagsViaTolerance emits.
     */
    public static final class InterestSuccessConsumer<T> implements Consumer<ApiResult> {
        public static final InterestSuccessConsumer instance;

        private InterestSuccessConsumer() {
        }

        static {
            InterestSuccessConsumer consumer = new InterestSuccessConsumer<>();
            instance = consumer;
        }

        @Override
        public final void accept(ApiResult result) {
            OnBoardingUploader.instance.removeValue("on_boarding_interest");
            interestUploading = false;
        }
    }

    /**
     * Keeps the interest value and only reopens uploadInterest.
     */
    public static final class InterestErrorConsumer<T> implements Consumer<Throwable> {
        public static final InterestErrorConsumer instance;

        private InterestErrorConsumer() {
        }

        static {
            InterestErrorConsumer consumer = new InterestErrorConsumer<>();
            instance = consumer;
        }

        public void accept(Throwable it) {
            this.onError(it);
        }

        public final void onError(Throwable it) {
            interestUploading = false;
        }
    }

    public static final class TopicSuccessConsumer<T> implements Consumer<ApiResult> {
        public static final TopicSuccessConsumer instance;

        private TopicSuccessConsumer() {
        }

        static {
            TopicSuccessConsumer consumer = new TopicSuccessConsumer<>();
            instance = consumer;
        }

        @Override
        public final void accept(ApiResult result) {
            OnBoardingUploader.instance.removeValue("on_boarding_topic");
            topicUploading = false;
        }
    }

    public static final class TopicErrorConsumer<T> implements Consumer<Throwable> {
        public static final TopicErrorConsumer instance;

        private TopicErrorConsumer() {
        }

        static {
            TopicErrorConsumer consumer = new TopicErrorConsumer<>();
            instance = consumer;
        }

        public void accept(Throwable it) {
            this.onError(it);
        }

        public final void onError(Throwable it) {
            topicUploading = false;
        }
    }

    /**
     * Deletes the find-user value and clears only findUserUploading; the friend upload's state is
     * left alone.
     */
    public static final class FindUserSuccessConsumer<T> implements Consumer<ApiResult> {
        public static final FindUserSuccessConsumer instance;

        private FindUserSuccessConsumer() {
        }

        static {
            FindUserSuccessConsumer consumer = new FindUserSuccessConsumer<>();
            instance = consumer;
        }

        @Override
        public final void accept(ApiResult result) {
            OnBoardingUploader.instance.removeValue("on_boarding_find_user");
            findUserUploading = false;
        }
    }

    public static final class FindUserErrorConsumer<T> implements Consumer<Throwable> {
        public static final FindUserErrorConsumer instance;

        private FindUserErrorConsumer() {
        }

        static {
            FindUserErrorConsumer consumer = new FindUserErrorConsumer<>();
            instance = consumer;
        }

        public void accept(Throwable it) {
            this.onError(it);
        }

        public final void onError(Throwable it) {
            findUserUploading = false;
        }
    }

    public static final class FriendSuccessConsumer<T> implements Consumer<ApiResult> {
        public static final FriendSuccessConsumer instance;

        private FriendSuccessConsumer() {
        }

        static {
            FriendSuccessConsumer consumer = new FriendSuccessConsumer<>();
            instance = consumer;
        }

        @Override
        public final void accept(ApiResult result) {
            OnBoardingUploader.instance.removeValue("on_boarding_friend_in_xhs");
            friendUploading = false;
        }
    }

    /**
     * The error is dropped after clearing the flag, and the friend value stays for the next
     * session check.
     */
    public static final class FriendErrorConsumer<T> implements Consumer<Throwable> {
        public static final FriendErrorConsumer instance;

        private FriendErrorConsumer() {
        }

        static {
            FriendErrorConsumer consumer = new FriendErrorConsumer<>();
            instance = consumer;
        }

        public void accept(Throwable it) {
            this.onError(it);
        }

        public final void onError(Throwable it) {
            friendUploading = false;
        }
    }

    public static final class NicknameSuccessConsumer<T> implements Consumer<ApiResult> {
        public static final NicknameSuccessConsumer instance;

        private NicknameSuccessConsumer() {
        }

        static {
            NicknameSuccessConsumer consumer = new NicknameSuccessConsumer<>();
            instance = consumer;
        }

        @Override
        public final void accept(ApiResult result) {
            OnBoardingUploader.instance.removeValue("on_boarding_nickname");
            nicknameUploading = false;
        }
    }

    /**
     * Deletes the stored nickname before clearing the flag, so after a failure uploadNickname has
     * nothing to send until a new value is put.
     */
    public static final class NicknameErrorConsumer<T> implements Consumer<Throwable> {
        public static final NicknameErrorConsumer instance;

        private NicknameErrorConsumer() {
        }

        static {
            NicknameErrorConsumer consumer = new NicknameErrorConsumer<>();
            instance = consumer;
        }

        public void accept(Throwable it) {
            this.onError(it);
        }

        public final void onError(Throwable it) {
            OnBoardingUploader.instance.removeValue("on_boarding_nickname");
            nicknameUploading = false;
        }
    }

    public static final class AvatarSuccessConsumer<T> implements Consumer<ApiResult> {
        public static final AvatarSuccessConsumer instance;

        private AvatarSuccessConsumer() {
        }

        static {
            AvatarSuccessConsumer consumer = new AvatarSuccessConsumer<>();
            instance = consumer;
        }

        @Override
        public final void accept(ApiResult result) {
            OnBoardingUploader.instance.removeValue("on_boarding_avatar");
            avatarUploading = false;
        }
    }

    /**
     * Like NicknameErrorConsumer, it removes the avatar value on failure, so it is not retried by
     * checkSession.
     */
    public static final class AvatarErrorConsumer<T> implements Consumer<Throwable> {
        public static final AvatarErrorConsumer instance;

        private AvatarErrorConsumer() {
        }

        static {
            AvatarErrorConsumer consumer = new AvatarErrorConsumer<>();
            instance = consumer;
        }

        public void accept(Throwable it) {
            this.onError(it);
        }

        public final void onError(Throwable it) {
            OnBoardingUploader.instance.removeValue("on_boarding_avatar");
            avatarUploading = false;
        }
    }
}
