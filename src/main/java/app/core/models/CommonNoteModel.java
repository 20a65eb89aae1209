package app.core.models;

import app.bean.ApiResult;
import app.core.net.NoteApi;

import io.reactivex.Observable;

/** A note's likes (NoteApi) and taking it out of the signed-in user's collection. */
public class CommonNoteModel extends NoteApi {

    /** The signed-in user takes the note out of its collection (the reverse of collecting it): NoteApi's uncollect. */
    public Observable<ApiResult> unNorneNo(String noteId) {
        return uncollect(noteId);
    }
}
