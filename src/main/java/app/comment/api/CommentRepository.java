/*
 * Wraps the comment network service: each method forwards its arguments to a CommentService call
 * and returns that call's Observable, turning a null cursor or id into an empty string first. Some
 * methods use the service built once in the static commentService field. Others fetch one from
 * XhsApi on each call. Only deleteComment and searchHashTag, and through it searchTag, move
 * delivery to the Android main thread. getComments$default fills masked-out getComments arguments
 * with defaults before it forwards the call.
 */
package app.comment.api;

import com.lorvodex.entities.CommentBean;
import com.lorvodex.matrix.comment.model.service.CommentService;
import com.lorvodex.net.api.XhsApi;

import java.util.ArrayList;

import app.bean.ApiResult;
import app.bean.CommentNewBean;
import comment.model.CommentList;
import comment.model.LinkResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CommentRepository {
    public static final CommentRepository INSTANCE = new CommentRepository();
    public static final CommentService commentService = XhsApi.INSTANCE.createService(CommentService.class);

    @NotNull
    public final Observable<ApiResult> deleteComment(@NotNull String noteId, @NotNull String commentId) {
        // Ids are sent with type prefixes, so note "n1" and comment "c1" go out as "discovery.n1"
        // and "comment.c1"; callers pass bare ids.
        Observable<ApiResult> observable = commentService.delete("discovery." + noteId, "comment." + commentId).observeOn(AndroidSchedulers.mainThread());
        return observable;
    }

    @NotNull
    public final Observable<LinkResult> searchTag(@NotNull String tag, @NotNull String type) {
        // Subtype, note id and source are all sent as null for a plain tag search.
        return searchHashTag(tag, null, type, null, null);
    }

    @NotNull
    public final Observable<CommentList> getComments(@NotNull String noteId, @Nullable String cursor, int pageSize, int offset, @NotNull String sort, @NotNull String topCommentId) {
        CommentService commentService = XhsApi.INSTANCE.getService(CommentService.class);
        // The service receives an empty string, never null, as the cursor.
        if (cursor == null) {
            cursor = "";
        }
        return commentService.getComments(noteId, cursor, pageSize, offset, sort, topCommentId);
    }

    /**
     * Each set bit in mask replaces one argument with its default: 4 gives pageSize 20, 8 gives
     * offset 0, and 16 gives an empty sort. For mask 12 the call gets pageSize 20 and offset 0 but
     * keeps its sort. noteId, cursor and topCommentId are passed through whatever the mask.
     */
    public static Observable getComments$default(CommentRepository repository, String noteId, String cursor, int pageSize, int offset, String sort, String topCommentId, int mask, Object marker) {
        if ((mask & 4) != 0) {
            pageSize = 20;
        }
        if ((mask & 8) != 0) {
            offset = 0;
        }
        if ((mask & 16) != 0) {
            sort = "";
        }
        return repository.getComments(noteId, cursor, pageSize, offset, sort, topCommentId);
    }

    @NotNull
    public final Observable<ArrayList<CommentBean>> getSubComments(@NotNull String noteId, @NotNull String commentId, @Nullable String cursor, int pageSize, @NotNull String filterSubCommentId) {
        CommentService commentService = XhsApi.INSTANCE.getService(CommentService.class);
        if (cursor == null) {
            cursor = "";
        }
        // Passes null as the fifth service argument together with mask 16, so the service's
        // default helper supplies that argument's default value.
        return CommentService.DefaultImpls.getDetailComments$default(commentService, noteId, commentId, cursor, pageSize, null, filterSubCommentId, 16, null);
    }

    @NotNull
    public final Observable<ApiResult> dislikeComment(@NotNull String commentId) {
        return commentService.dislike(commentId);
    }

    @NotNull
    public final Observable<LinkResult> searchHashTag(@NotNull String tag, @Nullable String subType, @NotNull String type, @Nullable String noteId, @Nullable String source) {
        Observable observable = commentService.linkSearch4HashTagNew(null, type, tag, subType, noteId, source).observeOn(AndroidSchedulers.mainThread());
        return observable;
    }

    @NotNull
    public final Observable<CommentNewBean> addComment(@NotNull String content, @Nullable String noteId, @Nullable String targetCommentId, @NotNull String ats, @Nullable String extra, boolean isReply) {
        CommentService commentService = XhsApi.INSTANCE.getService(CommentService.class);
        if (noteId == null) {
            noteId = "";
        }
        if (targetCommentId == null) {
            targetCommentId = "";
        }
        return commentService.add(content, noteId, targetCommentId, ats, extra, isReply);
    }

    @NotNull
    public final Observable<ApiResult> likeComment(@NotNull String commentId) {
        return XhsApi.INSTANCE.getService(CommentService.class).like(commentId);
    }
}
