/*
 * Follows and unfollows tags, pages through the tags a user follows from a start cursor, and pages
 * through recommended tags.
 */
package com.lorvodex.matrix.profile.services;

import com.lorvodex.matrix.v2.profile.follow.entities.RecommendTag;

import java.util.List;

import app.bean.NoteItem;
import app.profile.model2.TopicBean2;

import io.reactivex.Observable;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TagServices {
    @POST("api/sns/v1/tag/follow")
    @FormUrlEncoded
    Observable<NoteItem> follow(@Field("oid") String tagId);

    /**
     * Unfollowing sends the same oid as a query parameter, because a DELETE here carries no form
     * body.
     */
    @DELETE("api/sns/v1/tag/follow")
    Observable<NoteItem> unfollow(@Query("oid") String tagId);

    /**
     * start is passed as a string cursor rather than a page number.
     */
    @GET("api/sns/v2/tag/user/{target_user_id}/followed")
    Observable<List<TopicBean2>> getLikedTagsList(@Path("target_user_id") String targetUserId, @Query("start") String start);

    @GET("api/sns/v1/recommend/tag/explore")
    Observable<List<RecommendTag>> getRecommendTagList(@Query("page") int page, @Query("num") int num);
}
