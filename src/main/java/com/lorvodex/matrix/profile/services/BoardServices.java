package com.lorvodex.matrix.profile.services;

import com.lorvodex.entities.WishBoardDetail;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.http.GET;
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
    Observable<List<WishBoardDetail>> getRecommendAlbumList(@Query("page") int i, @Query("num") int i2);
}
