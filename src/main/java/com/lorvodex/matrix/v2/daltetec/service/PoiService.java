/*
 * Declares one Retrofit GET on the page note feed path; every argument becomes a query parameter,
 * and the call comes back as an RxJava Observable that yields one list of FriendPostFeed per
 * response.
 */
package com.lorvodex.matrix.v2.daltetec.service;

import com.lorvodex.matrix.minezo.entities.FriendPostFeed;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * POI 笔记流接口
 */

public interface PoiService {
    @GET("/api/sns/v1/page/page_note_feed")
    Observable<List<FriendPostFeed>> loadDalteTec(
            @Query("note_feed_type") int note_feed_type,
            @Query("cursor_score") String cursor_score,
            @Query("poi_id") String poi_id,
            @Query("num") int num,
            @Query("pin_note_id") String pin_note_id,
            @Query("pin_note_ids") String pin_note_ids);




}
