package app.core.matrix.profile.api;

import android.app.Activity;

import com.lorvodex.models.services.CommonUserService;
import com.lorvodex.net.api.XhsApi;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import androidx.lifecycle.LifecycleOwner;

import app.bean.ApiResult;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

/**
 * Following and unfollowing a user from a list screen: the request to the backend, its answer handed to onResult
 * on the main thread while the screen lives (a failure is dropped: the row keeps its state).
 */
public final class FollowRequests {
    private FollowRequests() {
    }

    public static void follow(Activity activity, String userId, Consumer<? super ApiResult> onResult) {
        send(activity, XhsApi.createService(CommonUserService.class).follow(userId, ""), onResult);
    }

    public static void unfollow(Activity activity, String userId, Consumer<? super ApiResult> onResult) {
        send(activity, XhsApi.createService(CommonUserService.class).unfollow("user." + userId), onResult);
    }

    private static void send(Activity activity, Observable<ApiResult> request, Consumer<? super ApiResult> onResult) {
        Observable<ApiResult> answer = request.observeOn(AndroidSchedulers.mainThread());
        if (activity instanceof LifecycleOwner) {
            ((ObservableSubscribeProxy<ApiResult>) answer.as(AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from((LifecycleOwner) activity)))).subscribe(onResult, error -> { });
        } else {
            answer.subscribe(onResult, error -> { });
        }
    }
}
