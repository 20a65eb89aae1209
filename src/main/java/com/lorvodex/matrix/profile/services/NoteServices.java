package com.lorvodex.matrix.profile.services;

import app.profile.model2.NoteListResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface NoteServices {
    @GET("api/sns/v4/note/user/posted")
    Observable<NoteListResponse> getUserNoteList(@Query("user_id") String userId, @Query("sub_tag_id") String tagId, @Query("cursor") String cursor, @Query("num") int num, @Query("use_cursor") boolean useCursor, @Query("pin_note_id") String pin_note_id, @Query("pin_note_ids") String pin_note_ids);

    /**
     * Fills in default arguments for getUserNoteList when a caller leaves some out.
     */
    public static final class DefaultImpls {
        /**
         * Bits in mask mark which arguments take their defaults: 16 for useCursor, 32 for
         * pin_note_id and 64 for pin_note_ids. For example, 48 sets useCursor to true and
         * pin_note_id to "", and keeps the given pin_note_ids.
         */
        public static Observable getUserNoteListDefaults(NoteServices noteServices, String userId, String tagId, String cursor, int num, boolean useCursor, String pinNoteId, String pinNoteIds, int mask, Object handler) {
            // A non-null handler means a super call, which is not supported and throws.
            if (handler == null) {
                if ((mask & 16) != 0) {
                    useCursor = true;
                }
                if ((mask & 32) != 0) {
                    pinNoteId = "";
                }
                if ((mask & 64) != 0) {
                    pinNoteIds = "";
                }
                return noteServices.getUserNoteList(userId, tagId, cursor, num, useCursor, pinNoteId, pinNoteIds);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUserNoteList");
        }
    }
}
