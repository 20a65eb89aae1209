/*
 * Retrofit declarations for the hey feed and comment endpoints. They cover viewer lists, per-user
 * hey lists with optional album filtering, view reporting, single-hey detail and deletion, quick
 * comments, paged and scoped comment queries, recommended emojis, interaction stickers and a
 * sensitive-word check on text. Each method maps to one HTTP request. Path, query and form
 * parameters come straight from the method arguments, and the JSON response is decoded into the
 * declared bean type.
 */
package com.lorvodex.hey.heyapi;

import app.bean.ApiResult;
import app.core.network.annotation.RequestFlag;
import com.lorvodex.entities.hey.HeyItem;
import com.lorvodex.entities.hey.HeyItemViewer;
import com.lorvodex.entities.hey.HeyList;
import com.lorvodex.hey.taltanix.sticker.livepreview.bean.HeyCheckLegalBean;
import com.lorvodex.hey.taltanix.sticker.livepreview.bean.HeyInteractStickerBean;
import com.lorvodex.hey.taltanix.sticker.livepreview.bean.HeyInteractitonInfoBean;
import com.lorvodex.hey.heylist.bean.HeyDetailBean;
import com.lorvodex.hey.heylist.comment.bean.HeyDetailCommentBean;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface HeyServices {


    /**
     * 获取查看过hey的用户列表
     */
    @GET("/api/sns/v1/hey/{hey_id}/viewer_list")
    Observable<List<HeyItemViewer>> getMoreViewers(@Path("hey_id") String heyId, @Query("page") int page, @Query("num") int num);

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path rather
     * than the host root, unlike most paths in this interface. It takes no parameters.
     */
    @GET("api/sns/v1/hey/minezo")
    Observable<List<HeyList>> getMineZoStories();


    /**
     * @param collectionId collectionId
     */
    @GET("/api/sns/v1/hey/album")
    Observable<String> getHeyCollection(@Query("collectionId") String collectionId);

    /**
     * @param userId userId
     * @param num    num
     * @param start  start
     * @param source source
     */
    @GET("/api/sns/v2/hey/{user_id}/hey_list")
    Observable<List<HeyItem>> getHeyList(@Path("user_id") String userId, @Query("num") int num,
                                         @Query("start") String start, @Query("source") int source,
                                         @Query("punch_id") String punch_id);


    /**
     * @param userId userId
     * @param num    num
     * @param start  start
     * @param source source
     */
    @GET("/api/sns/v2/hey/{user_id}/hey_list")
    Observable<List<HeyItem>> getHeyList(@Path("user_id") String userId, @Query("num") int num,
                                         @Query("start") String start, @Query("source") int source,
                                         @Query("punch_id") String punch_id, @Query("album_id") long albumId);

    /**
     * 上传看过某一条hey
     *
     * @param heyId hey_id
     */
    @GET("/api/sns/v2/hey/viewed")
    Observable<ApiResult> viewHey(@Query("hey_id") String heyId, @Query("source") int source);

    /**
     * The heyId path segment sits directly under /hey/, so an id such as "minezo" or "album"
     * would name another endpoint instead.
     */
    @GET("/api/sns/v1/hey/{heyId}")
    Observable<HeyDetailBean> getHey(@Path("heyId") String heyId, @Query("from") String from);

    /**
     * 快速评论
     */
    @FormUrlEncoded
    @POST("/api/sns/v1/hey/{hey_id}/quick_comment")
    Observable<ApiResult> quickComment(
            @Path("hey_id") String heyId,
            @Field("emoji") int emoji
    );

    /**
     * 留言
     */
    @FormUrlEncoded
    @POST("/api/sns/v2/hey/comment")
    Observable<HeyDetailCommentBean.CommentBean> leaveComment(
            @Field("hey_id") long heyId,
            @Field("to_comment_id") long commentId,
            @Field("comment") String comment
    );

    /**
     * 删除评论
     */
    @FormUrlEncoded
    @POST("/api/sns/v2/hey/comment/delete")
    Observable<ApiResult> deleteComment(@Field("comment_id") String commentId);

    /**
     * 分页查询评论
     */
    @GET("/api/sns/v2/hey/comment/page")
    Observable<HeyDetailCommentBean> getComments(
            @Query("hey_id") long heyId,
            @Query("filter") int filter,
            @Query("order") int order,
            @Query("flip") int flip,
            @Query("last_comment") long lastId,
            @Query("page_size") int pageSize
    );

    /**
     * This takes the same hey_id, filter and order as getComments and decodes into the same bean.
     * Instead of paging by last_comment, flip and page_size, it anchors on one comment_id and asks
     * for scope_size comments around it. All arguments are primitives, so every parameter is
     * always sent.
     */
    @GET("/api/sns/v2/hey/comment/scope")
    Observable<HeyDetailCommentBean> getNearbyComments(
            @Query("hey_id") long heyId,
            @Query("filter") int filter,
            @Query("order") int order,
            @Query("comment_id") long currentId,
            @Query("scope_size") int scopeSize
    );

    /**
     * This takes no arguments and decodes the response straight into a list of strings.
     */
    @GET("/api/sns/v2/hey/comment/emojis")
    Observable<List<String>> getRecommendedEmojis();

    /**
     * 删除hey
     */
    @RequestFlag
    @DELETE("api/sns/v1/hey/delete")
    Observable<ApiResult> deleteHey(@Query("hey_id") String id);

    /**
     * This parameterless GET decodes into a single interaction-info bean.
     */
    @GET("/api/sns/v2/hey/interaction/info")
    Observable<HeyInteractitonInfoBean> getInteractionInfo();

    /**
     * The hey id is a String here and goes out as a query parameter. If it is null, Retrofit drops
     * it and the request goes out without hey_id.
     */
    @GET("/api/sns/v2/hey/sticker/list")
    Observable<List<HeyInteractStickerBean>> getInteractSticers(@Query("hey_id") String heyId);

    @FormUrlEncoded
    @POST("/api/sns/v2/hey/sticker/click")
    Observable<ApiResult> submitStickerInteraction(@Field("sticker_id") long stickerId,
                                                   @Field("hey_id") long heyId,
                                                   @Field("action_type") int actionType,
                                                   @Field("action_option") int actionOption);

    /**
     * 检查内容是否包含敏感词
     */
    @POST("/api/sns/v2/hey/sensitive-word")
    @FormUrlEncoded
    Observable<HeyCheckLegalBean> checkifIllegal(@Field("content") String content);
}
