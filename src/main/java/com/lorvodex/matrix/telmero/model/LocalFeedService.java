/*
 * Declares the Retrofit GET calls for the nearby feed: a page of notes returned as raw JSON
 * objects, the header data for a location, the channel list for a location and the notes for a map
 * view. None of the paths has a leading slash, so each resolves against the base URL's path.
 */
package com.lorvodex.matrix.telmero.model;

import com.google.gson.JsonObject;
import com.lorvodex.matrix.telmero.entities.NearByChannelItem;

import java.util.List;

import io.reactivex.Observable;

import app.nearby.NearbyMapItemBean;
import app.feed.model.NearbyTabData;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LocalFeedService {
    /**
     * Results come back as untyped JSON objects that the caller must parse; Retrofit leaves a null
     * String argument out of the query.
     */
    @GET("api/sns/v1/localfeed")
    Observable<List<JsonObject>> queryLocalFeed(@Query("cursor_score") String cursorScore, @Query("geo") String geo, @Query("trace_id") String traceId, @Query("refresh_type") int refreshType, @Query("pin_note_id") String pinNoteId);

    @GET("api/sns/v1/localfeed/header")
    Observable<NearbyTabData> getNearByNameByGeo(@Query("geo_info") String geoInfo, @Query("geo") String geo);

    @GET("api/sns/v1/localfeed/categories")
    Observable<List<NearByChannelItem>> getCategories(@Query("geo") String geo);

    @GET("api/sns/v1/localfeed/map/notes")
    Observable<NearbyMapItemBean> getNearbyMapNotesByGeo(@Query("cursor_score") String cursorScore, @Query("geo") String geo, @Query("poi_id") String poiId);
}
