/*
 * Declares the Retrofit HTTP calls for the main home feed: fetching a page of notes, sending
 * negative feedback on a recommendation, and reading and uploading the category list. Each
 * method's annotations give the HTTP method, the path and the request parameters.
 */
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

public interface ExploreService {
    /**
     * Each argument becomes a query parameter of the given name. Retrofit drops a String argument
     * that is null, while the int arguments are always sent, so a caller passing 0 still sends it.
     */
    @GET("/api/sns/v6/homefeed")
    @RequestPriority(priority = Priority.HIGH)
    Observable<List<NoteItemBean>> queryHomeFeed(@Query("oid") String oid, @Query("cursor_score") String cursorScore, @Query("geo") String geo, @Query("trace_id") String traceId, @Query("note_index") int noteIndex, @Query("refresh_type") int refreshType, @Query("client_volume") String clientVolume, @Query("preview_ad") String ads, @Query("loaded_ad") String loadedAd, @Query("personalization") int personalization, @Query("pin_note_id") String pinNoteId, @Query("pin_note_source") String pinNoteSource, @Query("unread_begin_note_id") String unreadBeginNoteId, @Query("unread_end_note_id") String unreadEndNoteId, @Query("unread_note_count") int unreadNoteCount);

    @DELETE("/api/sns/v1/recommend")
    Observable<ApiResult> dislikeRecommend(@Query("target_id") String targetId, @Query("type") String type, @Query("note_id") String noteId, @Query("track_id") String trackId, @Query("feedback_type") String feedbackType, @Query("homefeed_category") String homefeedCategory);

    /**
     * Carries the same high-priority annotation as the feed query, plus the cache annotation.
     */
    @GET("/api/sns/v6/homefeed/categories")
    @RequestPriority(priority = Priority.HIGH)
    @Cache
    Observable<FeedCategoriesBean> getCategories();

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path instead
     * of the host root, unlike the three paths above. Each map entry is sent as one form field of
     * the body.
     */
    @POST("api/sns/v6/homefeed/upload_categories")
    @FormUrlEncoded
    Completable uploadCategories(@FieldMap Map<String, String> map);
}
