package com.lorvodex.models.services;

import app.bean.ApiResult;

import io.reactivex.Observable;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Following users. Users are named by their object id, "user." followed by the user id (as
 * NoteDetailRepository sends it); like the tag service, unfollowing is a DELETE with the oid as
 * a query parameter.
 */
public interface CommonUserService {
    /** The signed-in user follows the user (bare id), from the note with noteId. */
    @FormUrlEncoded
    @POST("api/sns/v1/user/follow")
    Observable<ApiResult> follow(@Field("userid") String userId, @Field("note_id") String noteId);

    @DELETE("api/sns/v1/user/follow")
    Observable<ApiResult> unfollow(@Query("oid") String oid);
}
