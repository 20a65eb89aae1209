package app.core.matrix.comment.model.repo

import app.bean.ApiResult
import app.bean.CommentNewBean
import com.lorvodex.entities.CommentBean
import com.lorvodex.matrix.comment.model.service.CommentService
import com.lorvodex.net.api.XhsApi
import comment.model.CommentList
import io.reactivex.Observable
import java.util.ArrayList

/**
 * A note's comments through the comment service: posting one, a page of top comments, a page of
 * a top comment's replies, deleting one.
 */
object CommentModel {

    private val service: CommentService
        get() = XhsApi.getEdithApi(CommentService::class.java)

    /** Posts a comment on the note (a reply when commentId is set); isFirstComment for an empty note. */
    fun add(content: String, noteId: String, commentId: String, atUsers: String, hashTags: String, isFirstComment: Boolean): Observable<CommentNewBean> =
            service.add(content, noteId, commentId, atUsers, hashTags, isFirstComment)

    /** The page of top comments after startId (null: the first page), topCommentId first if given. */
    fun getComments(noteId: String, startId: String?, num: Int, showPrioritySubComments: Int, source: String, topCommentId: String): Observable<CommentList> =
            service.getComments(noteId, startId, num, showPrioritySubComments, source, topCommentId)

    /** The page of replies under commentId after startId, without filterSubCommentId (already shown). */
    fun getDetailComments(noteId: String, commentId: String, startId: String?, num: Int, filterSubCommentId: String): Observable<ArrayList<CommentBean>> =
            service.getDetailComments(noteId, commentId, startId, num, "", filterSubCommentId)

    /** Deletes the comment commentId of the note noteId. */
    fun deleteComment(noteId: String, commentId: String): Observable<ApiResult> =
            service.delete(noteId, commentId)
}
