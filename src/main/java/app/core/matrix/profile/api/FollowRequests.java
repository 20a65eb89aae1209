package app.core.matrix.profile.api;

import android.app.Activity;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import androidx.lifecycle.LifecycleOwner;

import app.bean.ApiResult;
import app.core.user.UserNoteRemoteSource;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

/**
 * Following and unfollowing a user from a list screen: the request to the backend, its answer handed to onResult
 * on the main thread while the screen lives (a failure is dropped: the row keeps its state).
 */
public final class FollowRequests {
    private FollowRequests() {
    }

    public static void follow(Activity activity, String userId, Consumer<? super ApiResult> onResult) {
        send(activity, new UserNoteRemoteSource().follow(userId), onResult);
    }

    public static void unfollow(Activity activity, String userId, Consumer<? super ApiResult> onResult) {
        send(activity, new UserNoteRemoteSource().unfollow(userId), onResult);
    }

    private static void send(Activity activity, Observable<ApiResult> answer, Consumer<? super ApiResult> onResult) {
        if (activity instanceof LifecycleOwner) {
            answer.as(AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from((LifecycleOwner) activity))).subscribe(onResult, error -> { });
        } else {
            answer.subscribe(onResult, error -> { });
        }
    }
}
