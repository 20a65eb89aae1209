/*
 * Declares the Retrofit endpoints for note collections: paging through candidate notes and the
 * notes inside a collection, reading one collection's info, and form-posting add, remove, create,
 * update and delete requests. Each method returns an RxJava Observable, so a request is sent only
 * once a caller subscribes. The nested DefaultImpls class fills in a cursor and source value when
 * a caller leaves them out, then forwards the call to the matching interface method on the service
 * instance it is given.
 */
package com.lorvodex.matrix.v2.collection;

import com.lorvodex.entities.NoteItemBean;
import com.lorvodex.matrix.v2.collection.entities.CollectionId;
import com.lorvodex.matrix.v2.collection.entities.CollectionInfo;
import com.lorvodex.matrix.v2.collection.entities.CollectionMangeNoteBean;

import java.util.List;

import app.bean.ApiResult;
import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CollectionService {

    /**
     * No collection id is sent here, so this request only pages by cursor and is not scoped to any
     * single collection.
     */
    @GET("/api/sns/v1/note/collection/candidate_notes")
    Observable<List<CollectionMangeNoteBean>> getNoteNotInCollection(@Query("cursor") String cursor);

    /**
     * Shares its path with getNoteByCollectionId but parses each item as a
     * CollectionMangeNoteBean, so the same server list can feed either item type.
     */
    @GET("/api/sns/v1/note/collection/list_note")
    Observable<List<CollectionMangeNoteBean>> getNoteInCollection(@Query("collection_id") String collectionId,
                                                                  @Query("cursor") String cursor,
                                                                  @Query("source") String source);

    /**
     * Same request as getNoteInCollection; only the element type of the parsed list differs, along
     * with the default source its bridge supplies.
     */
    @GET("/api/sns/v1/note/collection/list_note")
    Observable<List<NoteItemBean>> getNoteByCollectionId(@Query("collection_id") String collectionId,
                                                         @Query("cursor") String cursor,
                                                         @Query("source") String source);

    @GET("/api/sns/v1/note/collection/info")
    Observable<CollectionInfo> getCollectionInfoByCollectionId(@Query("collection_id") String collectionId);

    /**
     * All notes travel in the one note_ids string field, so callers must join several ids into the
     * single value the server accepts.
     */
    @FormUrlEncoded
    @POST("/api/sns/v1/note/collection/add_note")
    Observable<ApiResult> addToCollection(@Field("collection_id") String collectionId, @Field("note_ids") String noteIds);

    /**
     * Takes the same two fields as addToCollection, so the same joined-id string shape applies to
     * removals.
     */
    @FormUrlEncoded
    @POST("/api/sns/v1/note/collection/remove_note")
    Observable<ApiResult> removeFromCollection(@Field("collection_id") String collectionId, @Field("note_ids") String noteIds);

    /**
     * Unlike the other writes this returns a CollectionId, which gives the caller the new
     * collection's identifier for follow-up calls.
     */
    @FormUrlEncoded
    @POST("/api/sns/v1/note/collection/create")
    Observable<CollectionId> createCollection(@Field("name") String name, @Field("desc") String description);

    /**
     * The name and description are sent together on every update, so a caller changing only one of
     * them still has to pass the current value of the other.
     */
    @FormUrlEncoded
    @POST("/api/sns/v1/note/collection/update")
    Observable<ApiResult> editCollection(@Field("collection_id") String collectionId, @Field("name") String name, @Field("desc") String description);

    @FormUrlEncoded
    @POST("/api/sns/v1/note/collection/delete")
    Observable<ApiResult> deleteCollection(@Field("collection_id") String collectionId);

    // Kotlin default-argument bridges: bit 2 defaults the cursor, bit 4 defaults the source
    final class DefaultImpls {
        /**
         * collectionId has no default, so only bits 2 and 4 are tested. Example: mask 6 sends an
         * empty cursor and source "collection_detail" whatever was passed, while mask 0 forwards
         * the caller's cursor and source unchanged.
         */
        public static Observable getNoteByCollectionId$default(CollectionService service, String collectionId, String cursor, String source, int mask, Object handler) {
            // A non-null handler marks a super call, which this bridge rejects by throwing instead
            // of forwarding.
            if (handler == null) {
                if ((mask & 2) != 0) {
                    cursor = "";
                }
                if ((mask & 4) != 0) {
                    source = "collection_detail";
                }
                return service.getNoteByCollectionId(collectionId, cursor, source);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getNoteByCollectionId");
        }

        /**
         * Mirrors the bridge above but defaults the source to "collection_manage", so default
         * requests from the two bridges reach the same path and differ only in that value and in
         * the parsed item type.
         */
        public static Observable<List<CollectionMangeNoteBean>> getNoteInCollection$default(CollectionService service, String collectionId, String cursor, String source, int mask, Object handler) {
            if (handler == null) {
                if ((mask & 2) != 0) {
                    cursor = "";
                }
                if ((mask & 4) != 0) {
                    source = "collection_manage";
                }
                return service.getNoteInCollection(collectionId, cursor, source);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getNoteInCollection");
        }
    }
}
