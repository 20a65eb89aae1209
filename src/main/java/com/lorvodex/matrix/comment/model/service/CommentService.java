/*
 * Retrofit interface for the comment endpoints. It covers posting a comment, deleting, liking and
 * disliking one, paging a note's comments and a comment's replies, and searching link targets for
 * hash tags. Each method returns an RxJava Observable that Retrofit builds from the annotations.
 * The add call sends its arguments as form fields, and the others send theirs as query parameters.
 * DefaultImpls fills in omitted trailing arguments for getDetailComments.
 */
package com.lorvodex.matrix.comment.model.service;

import com.lorvodex.entities.CommentBean;

import java.util.ArrayList;

import comment.model.CommentList;
import comment.model.LinkResult;
import app.bean.ApiResult;
import app.bean.CommentNewBean;
import app.core.net.annotation.UserAction;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CommentService {
    /**
     * FormUrlEncoded is required by Retrofit for any method with Field parameters; the body is
     * sent form-encoded.
     */
    @FormUrlEncoded
    @POST("api/sns/v4/note/comment")
    Observable<CommentNewBean> add(@Field("content") String content, @Field("note_id") String noteId, @Field("comment_id") String commentId, @Field("at_users") String atUsers, @Field("hash_tags") String hashTags, @Field("is_note_first_comment") boolean isNoteFirstComment);

    @UserAction
    @GET("/api/sns/v1/comment/delete")
    Observable<ApiResult> delete(@Query("discovery") String discovery, @Query("oid") String oid);

    @UserAction
    @GET("/api/sns/v1/comment/dislike")
    Observable<ApiResult> dislike(@Query("comment_id") String commentId);

    @GET("api/sns/v5/note/comment/list")
    Observable<CommentList> getComments(@Query("note_id") String noteId, @Query("start") String start, @Query("num") int num, @Query("show_priority_sub_comments") int showPrioritySubComments, @Query("source") String source, @Query("top_comment_id") String topCommentId);

    @GET("api/sns/v2/note/comment/sub_comments")
    Observable<ArrayList<CommentBean>> getDetailComments(@Query("note_id") String noteId, @Query("comment_id") String commentId, @Query("start") String start, @Query("num") int num, @Query("source") String source, @Query("filter_sub_comment_id") String filterSubCommentId);

    @UserAction
    @GET("api/sns/v1/comment/like")
    Observable<ApiResult> like(@Query("comment_id") String commentId);

    @GET("/api/sns/v1/link/search")
    Observable<LinkResult> linkSearch4HashTagNew(@Query("id") String id, @Query("type") String type, @Query("name") String name, @Query("subname") String subname, @Query("note_id") String noteId, @Query("source") String source);

    public static final class DefaultImpls {
        /**
         * Bits 8, 16 and 32 of mask stand for the fourth, fifth and sixth arguments. For example,
         * mask 24 keeps filterSubCommentId as passed but sends num 20 and an empty source.
         */
        public static Observable getDetailComments$default(CommentService commentService, String noteId, String commentId, String start, int num, String source, String filterSubCommentId, int mask, Object handler) {
            if (handler == null) {
                if ((mask & 8) != 0) {
                    num = 20;
                }
                if ((mask & 16) != 0) {
                    source = "";
                }
                if ((mask & 32) != 0) {
                    filterSubCommentId = "";
                }
                return commentService.getDetailComments(noteId, commentId, start, num, source, filterSubCommentId);
            }
            // A non-null handler is rejected with an exception instead of being applied.
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDetailComments");
        }
    }
}
