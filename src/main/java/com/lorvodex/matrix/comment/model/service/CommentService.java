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

/**
 * Retrofit interface. Each Observable sends its request only when subscribed, and again for each
 * new subscriber.
 */
public interface CommentService {
    /**
     * Form-encoded POST. at_users and hash_tags are single string fields, so callers must
     * serialize them first.
     */
    @FormUrlEncoded
    @POST("api/sns/v4/note/comment")
    Observable<CommentNewBean> add(@Field("content") String str, @Field("note_id") String str2, @Field("comment_id") String str3, @Field("at_users") String str4, @Field("hash_tags") String str5, @Field("is_note_first_comment") boolean z);

    /**
     * A path with a leading slash resolves from the host root. Paths without one resolve relative
     * to the base URL's path.
     */
    @UserAction
    @GET("/api/sns/v1/comment/delete")
    Observable<ApiResult> delete(@Query("discovery") String str, @Query("oid") String str2);

    @UserAction
    @GET("/api/sns/v1/comment/dislike")
    Observable<ApiResult> dislike(@Query("comment_id") String str);

    /**
     * start is sent as a string. num is the page size.
     */
    @GET("api/sns/v5/note/comment/list")
    Observable<CommentList> getComments(@Query("note_id") String str, @Query("start") String str2, @Query("num") int i, @Query("show_priority_sub_comments") int i2, @Query("source") String str3, @Query("top_comment_id") String str4);

    @GET("api/sns/v2/note/comment/sub_comments")
    Observable<ArrayList<CommentBean>> getDetailComments(@Query("note_id") String str, @Query("comment_id") String str2, @Query("start") String str3, @Query("num") int i, @Query("source") String str4, @Query("filter_sub_comment_id") String str5);

    @UserAction
    @GET("api/sns/v1/comment/like")
    Observable<ApiResult> like(@Query("comment_id") String str);

    @GET("/api/sns/v1/link/search")
    Observable<LinkResult> linkSearch4HashTagNew(@Query("id") String str, @Query("type") String str2, @Query("name") String str3, @Query("subname") String str4, @Query("note_id") String str5, @Query("source") String str6);

    public static final class DefaultImpls {
        /**
         * Fills omitted arguments: mask bit 8 sets num to 20, and bits 16 and 32 set source and
         * filter_sub_comment_id to "". A non-null last argument marks a super call, which is
         * rejected.
         */
        public static Observable getDetailComments$default(CommentService commentService, String str, String str2, String str3, int i, String str4, String str5, int i2, Object obj) {
            if (obj == null) {
                if ((i2 & 8) != 0) {
                    i = 20;
                }
                if ((i2 & 16) != 0) {
                    str4 = "";
                }
                if ((i2 & 32) != 0) {
                    str5 = "";
                }
                return commentService.getDetailComments(str, str2, str3, i, str4, str5);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDetailComments");
        }
    }
}
