/*
 * Declares a Retrofit GET endpoint that returns an RxJava Observable of a JSON array, paged by a
 * cursor score and a count.
 */
package com.lorvodex.matrix.follow.doublerow.model;

import com.google.gson.JsonArray;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MineZoService {
    /**
     * Each argument becomes the query parameter named in its annotation, so the device level is
     * sent as client_volume.
     */
    @GET("/api/sns/v3/minezo")
    Observable<JsonArray> queryFollowViewData(@Query("cursor_score") String cursor, @Query("num") int num, @Query("pin_note_id") String pinNoteId, @Query("pin_user_id") String pinUserId, @Query("geo") String geo, @Query("client_volume") String simpleDeviceLevel, @Query("note_index") int noteIndex);
}
