package app.core.models;

import com.lorvodex.net.api.XhsApi;

import app.bean.ApiResult;
import app.core.net.NoteApi;

import io.reactivex.Observable;

import retrofit2.http.DELETE;
import retrofit2.http.Query;

/** A note's likes (NoteApi) and taking it out of the signed-in user's collection. */
public class CommonNoteModel extends NoteApi {

    /** The signed-in user takes the note out of its collection (the reverse of collecting it). */
    public Observable<ApiResult> unNorneNo(String noteId) {
        return XhsApi.getJarvisApi(UncollectService.class).uncollectNote(noteId);
    }

    public interface UncollectService {
        @DELETE("api/sns/v1/board/note/collect")
        Observable<ApiResult> uncollectNote(@Query("note_id") String noteId);
    }
}
