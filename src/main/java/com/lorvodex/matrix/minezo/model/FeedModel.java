/*
 * Builds Retrofit request observables for feed and note-detail calls. Each FeedModel method gets a
 * FeedService proxy from XhsApi and calls one endpoint: takeCoupon2 goes through getJarvisApi and
 * delivers on the main thread, while fetchNoteDetailInfo goes through getEdithApi with no
 * scheduler. No state is kept between calls.
 */
package com.lorvodex.matrix.minezo.model;

import com.lorvodex.matrix.minezo.entities.RecommendedUser;
import com.lorvodex.net.api.XhsApi;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import app.bean.ApiResult;
import app.core.matrix.note.detail.entities.NoteDetailExtraInfo;
import note.detail.comment.CommentResponse;
import lib.base.net.annotations.NoErrorToast;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public final class FeedModel {

    /**
     * 领取券
     */
    public final Observable<CommentResponse> takeCoupon2(String id) {
        // The second argument is always sent as an empty form field. The result is observed on the
        // main thread, but no subscribeOn is set here.
        Observable<CommentResponse> observable = XhsApi.INSTANCE.getJarvisApi(FeedService.class).takeCoupon(id, "")
                .observeOn(AndroidSchedulers.mainThread());
        return observable;
    }


    /** What the note detail loads about the note besides the note itself. */
    public final Observable<NoteDetailExtraInfo> fetchNoteDetailInfo(String noteId) {
        // No observeOn is added, so the caller picks the threads for both the request and the
        // result.
        return XhsApi.INSTANCE.getEdithApi(FeedService.class).getNoteDetailExtraInfo(noteId);
    }

    public interface FeedService {

        /**
         * Paths without a leading slash resolve against the base URL's path, unlike the slash-led
         * paths below, which resolve from the host root.
         */
        @GET("api/sns/v1/note/extra_info")
        Observable<NoteDetailExtraInfo> getNoteDetailExtraInfo(@Query("note_id") String noteId);

        @FormUrlEncoded
        @POST("api/sns/v1/user/follow_and_get")
        Observable<RecommendedUser> followAndGetUser(@Field("track_id") String trackId, @Field("userid") String userid);

        /**
         * 不喜欢
         */
        @NoErrorToast
        @DELETE("/api/sns/v1/minezo/dislike")
        Observable<ApiResult> dislikeFeedRecommendInfo(@Query("track_id") String trackId, @Query("recommend_reason") String recommendReason, @Query("target_id") String targetId);


        /**
         * The id argument is substituted into the {id} path segment, and str goes in the
         * form-encoded body.
         */
        @FormUrlEncoded
        @NoErrorToast
        @POST("/api/store/cs/promo/acqn/{id}")
        Observable<CommentResponse> takeCoupon(@Path("id") String id, @Field("str") String str);

    }
}
