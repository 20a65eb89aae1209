/*
 * Declares Retrofit endpoints for the followed-user hey cards, the minezo stories feed and a
 * user's hey gallery. Retrofit builds each request from the annotations and delivers the parsed
 * body through an RxJava Observable.
 */
package com.lorvodex.matrix.hey.services;

import com.lorvodex.entities.minezo.FollowHeyCardsBean;
import com.lorvodex.entities.minezo.FollowStoryListBean;
import com.lorvodex.entities.hey.HeyList;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface HeyServices {
    @GET("api/sns/v2/hey/followed/card")
    Observable<FollowHeyCardsBean> getMineZoRecommendCards();

    /**
     * Shares its path with getMineZoStories; only the query parameters and the declared
     * element type differ.
     */
    @GET("api/sns/v1/hey/minezo")
    Observable<List<FollowStoryListBean>> getMineZoTopStories(@Query("reverse") boolean reverse, @Query("live") boolean live);

    /**
     * The pull argument is sent as the reverse query parameter, and no live parameter is sent.
     */
    @GET("api/sns/v1/hey/minezo")
    Observable<List<HeyList>> getMineZoStories(@Query("reverse") boolean pull);

    @GET("api/sns/v2/hey/{user_id}/hey_gallery")
    Observable<List<HeyList>> getProfileStories(@Path("user_id") String userId);
}
