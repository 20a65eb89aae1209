/*
 * Retrofit call that loads one page of notes for a music id, sorted by the given sort type. A
 * helper fills in Kotlin default arguments before making the call.
 */
package com.lorvodex.matrix.v2.music.notes;

import l.f0.j0.w.o.music.MusicNotesResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MusicNoteService {

    @GET("/api/sns/v1/page/music/search_music_notes")
    Observable<MusicNotesResponse> loadMusicNote(@Query("music_id") String id, @Query("page") int page, @Query("sort_type") String type, @Query("page_size") int pageSize);


    final class MusicNoteServiceDefaults {
        public static Observable loadMusicNoteWithDefaults(MusicNoteService musicNoteService, String musicId, int page, String sortType, int pageSize, int defaultMask, Object superMarker) {
            if (superMarker == null) {
                // Bit 8 marks pageSize as omitted, so it becomes 10; for example, mask 8 with
                // pageSize 0 requests 10 notes. No other argument has a default, and a non-null
                // superMarker throws.
                if ((defaultMask & 8) != 0) {
                    pageSize = 10;
                }
                return musicNoteService.loadMusicNote(musicId, page, sortType, pageSize);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadMusicNote");
        }
    }
}
