package com.lorvodex.matrix.telmero.model;

import com.lorvodex.entities.NoteItemBean;
import com.lorvodex.matrix.telmero.entities.FeedCategoriesBean;
import com.lorvodex.skynet.annotations.Priority;

import java.util.List;
import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.Observable;

import app.bean.ApiResult;
import lib.app.network.annotations.Cache;
import lib.app.network.annotations.RequestPriority;

import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit endpoints for the home feed, dismissing recommendations and channel categories.
 */
public interface ExploreService {
    @GET("/api/sns/v6/homefeed")
    @RequestPriority(priority = Priority.HIGH)
    Observable<List<NoteItemBean>> queryHomeFeed(@Query("oid") String str, @Query("cursor_score") String str2, @Query("geo") String str3, @Query("trace_id") String str4, @Query("note_index") int i2, @Query("refresh_type") int i3, @Query("client_volume") String str5, @Query("preview_ad") String ads, @Query("loaded_ad") String str6, @Query("personalization") int i4, @Query("pin_note_id") String str7, @Query("pin_note_source") String str8, @Query("unread_begin_note_id") String str9, @Query("unread_end_note_id") String str10, @Query("unread_note_count") int i5);

    @DELETE("/api/sns/v1/recommend")
    Observable<ApiResult> dislikeRecommend(@Query("target_id") String str, @Query("type") String str2, @Query("note_id") String str3, @Query("track_id") String str4, @Query("feedback_type") String str5, @Query("homefeed_category") String str6);

    /**
     * Category list is marked for caching, so repeat calls may be answered without a network round
     * trip.
     */
    @GET("/api/sns/v6/homefeed/categories")
    @RequestPriority(priority = Priority.HIGH)
    @Cache
    Observable<FeedCategoriesBean> getCategories();

    /**
     * This path has no leading slash, so it resolves relative to the base URL's path, unlike the
     * others here.
     */
    @POST("api/sns/v6/homefeed/upload_categories")
    @FormUrlEncoded
    Completable uploadCategories(@FieldMap Map<String, String> map);
}
