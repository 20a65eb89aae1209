/*
 * Declares Retrofit GET endpoints that resolve a link from a target id, type, name and subname,
 * each returning an Observable of LinkResult. The general search also sends the note id; the store
 * search does not. HashTagLinkHandler.HashTagService declares the same two paths and queries.
 */
package com.lorvodex.matrix.followfeed.model;

import io.reactivex.Observable;

import app.dialog.model.LinkResult;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SearchModel$SearchService {

    /**
     * @param noteId 笔记ID
     */
    @GET("/api/sns/v1/link/search")
    Observable<LinkResult> linkSearch4HashTagNew(
            @Query("id") String targetId,
            @Query("type") String type,
            @Query("name") String name,
            @Query("subname") String subname,
            @Query("note_id") String noteId,
            @Query("source") String source
    );

    /**
     * link search, for spv and goods only.
     **/
    @GET("/api/store/v2/link/search")
    Observable<LinkResult> storeLinkSearchNew(
            @Query("id") String targetId,
            @Query("type") String type,
            @Query("name") String name,
            @Query("subname") String subname,
            @Query("source") String source
    );
}
