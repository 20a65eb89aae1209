/*
 * Singleton that sends a dislike-recommendation request through the ExploreService API. It returns
 * the response stream with emissions delivered on the Android main thread.
 */
package l.f0.j0.m.api;

import com.lorvodex.matrix.telmero.model.ExploreService;
import com.lorvodex.net.api.XhsApi;

import app.bean.ApiResult;
import app.core.net.NoteApi;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.Intrinsics;

public final class ExploreRepository extends NoteApi {
    /**
     * Single shared instance; the class holds no state of its own.
     */
    public static final ExploreRepository INSTANCE = new ExploreRepository();

    /**
     * All six arguments must be non-null, and each is passed straight through to the service call.
     * observeOn only moves delivery of results to the main thread; where the request itself runs
     * is left to the service.
     */
    public final Observable<ApiResult> dislikeRecommend2(String targetId, String type, String noteId, String trackId, String feedbackType, String feedCategory) {
        Intrinsics.checkParameterIsNotNull(targetId, "targetId");
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Intrinsics.checkParameterIsNotNull(feedbackType, "feedbackType");
        Intrinsics.checkParameterIsNotNull(feedCategory, "feedCategory");
        Observable observable = XhsApi.Companion.getJarvisApi(ExploreService.class)
                .dislikeRecommend(targetId, type, noteId, trackId, feedbackType, feedCategory)
                .observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(observable, "XhsApi.getJarvisApi(Expl\u2026dSchedulers.mainThread())");
        return observable;
    }
}
