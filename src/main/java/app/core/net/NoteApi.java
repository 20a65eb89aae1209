package app.core.net;

import com.lorvodex.net.api.XhsApi;

import app.bean.ApiResult;
import io.reactivex.Observable;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Base of the repositories that send a note's requests (ExploreRepository, NoteModel, BoardRepository, ...);
 * each subclass adds the calls of its own service.
 */
public class NoteApi {

    /** The signed-in user likes the note. */
    public Observable<ApiResult> like(String noteId) {
        return XhsApi.getEdithApi(NoteLikeService.class).like(noteId);
    }

    /** The signed-in user takes back a like of the note. */
    public Observable<ApiResult> dislike(String noteId) {
        return XhsApi.getEdithApi(NoteLikeService.class).dislike(noteId);
    }

    /** The signed-in user takes the note out of their collected notes. */
    public Observable<ApiResult> uncollect(String noteId) {
        return XhsApi.getEdithApi(NoteLikeService.class).uncollect(noteId);
    }

    /** The note was seen in a feed, and the note hidden from one (the explore presenter's reports; paths are guesses). */
    public Observable<ApiResult> exposeNote(String noteId) {
        return XhsApi.getEdithApi(NoteLikeService.class).exposeNote(noteId);
    }

    public Observable<ApiResult> hideNote(String noteId) {
        return XhsApi.getEdithApi(NoteLikeService.class).hideNote(noteId);
    }

    /** A note's likes and collection (the oid is the note's id). */
    public interface NoteLikeService {
        @FormUrlEncoded
        @POST("api/sns/v1/note/like")
        Observable<ApiResult> like(@Field("oid") String noteId);

        @DELETE("api/sns/v1/note/like")
        Observable<ApiResult> dislike(@Query("oid") String noteId);

        @DELETE("api/sns/v1/note/collect")
        Observable<ApiResult> uncollect(@Query("oid") String noteId);

        @FormUrlEncoded
        @POST("api/sns/v1/note/expose")
        Observable<ApiResult> exposeNote(@Field("oid") String noteId);

        @FormUrlEncoded
        @POST("api/sns/v1/note/hide")
        Observable<ApiResult> hideNote(@Field("oid") String noteId);
    }
}
