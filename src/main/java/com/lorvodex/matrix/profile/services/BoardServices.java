package com.lorvodex.matrix.profile.services;

import com.lorvodex.entities.WishBoardDetail;

import java.util.List;

import io.reactivex.Observable;

import app.bean.ApiResult;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface BoardServices {

    /**
     * num is the page size. page selects which page of the user's boards is returned.
     */
    @GET("api/sns/v1/board/user")
    Observable<List<WishBoardDetail>> getUserBoardList(@Query("user_id") String userId, @Query("page") int page, @Query("num") int num);

    /**
     * Pages through recommended boards, with num items per page.
     */
    @GET("api/sns/v1/recommend/board/explore")
    Observable<List<WishBoardDetail>> getRecommendAlbumList(@Query("page") int page, @Query("num") int num);

    /** The boards a user follows, a page of num at a time (guess: the path). */
    @GET("api/sns/v1/board/followed")
    Observable<List<WishBoardDetail>> getFollowedBoards(@Query("user_id") String userId, @Query("page") int page, @Query("num") int num);

    /** The signed-in user follows a board; like the tag service, the id goes in oid (guess: the path). */
    @FormUrlEncoded
    @POST("api/sns/v1/board/follow")
    Observable<ApiResult> followBoard(@Field("oid") String boardId);

    @DELETE("api/sns/v1/board/follow")
    Observable<ApiResult> unfollowBoard(@Query("oid") String boardId);
}
