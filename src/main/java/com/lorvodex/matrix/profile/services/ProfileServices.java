/*
 * Fetches a user's note collections by cursor and mode, and topics for the profile note-posting
 * guide given the last dismiss time.
 */
package com.lorvodex.matrix.profile.services;

import java.util.List;

import lib.app.matrix.profile.entities.CompilationBean;
import app.profile.model2.TopicGroup;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ProfileServices {

    /**
     * The leading slash resolves this path from the host root, not from the base URL's path.
     */
    @GET("/api/sns/v1/note/collection/list")
    Observable<List<CompilationBean>> getProfileCompilationList(@Query("user_id") String userId, @Query("cursor") String str, @Query("mode") String str2);

    @GET("api/sns/v1/user/profile_guide/note_post/topics")
    Observable<TopicGroup> getProfileGuideNotePostTopics(@Query("last_dismiss_time") long j);

}
