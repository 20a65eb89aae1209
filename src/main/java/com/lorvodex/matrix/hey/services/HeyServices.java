package com.lorvodex.matrix.hey.services;

import com.lorvodex.entities.minezo.FollowHeyCardsBean;
import com.lorvodex.entities.minezo.FollowStoryListBean;
import com.lorvodex.entities.hey.HeyList;

import java.util.List;

import o.a.r_2;

import z.a0.f;
import z.a0.s;
import z.a0.t;

/**
 * Each method maps to one endpoint; the annotations on z.a0 (f, s, t) supply the path, path
 * segments and query parameters, and r_2 wraps the response.
 */
public interface HeyServices {
    @f("api/sns/v2/hey/followed/card")
    r_2<FollowHeyCardsBean> getMineZoRecommendCards();

    /**
     * Shares its path with getMineZoStories; only the query parameters and the declared
     * element type differ.
     */
    @f("api/sns/v1/hey/minezo")
    r_2<List<FollowStoryListBean>> getMineZoTopStories(@t("reverse") boolean reverse, @t("live") boolean live);

    @f("api/sns/v1/hey/minezo")
    r_2<List<HeyList>> getMineZoStories(@t("reverse") boolean pull);

    @f("api/sns/v2/hey/{user_id}/hey_gallery")
    r_2<List<HeyList>> getProfileStories(@s("user_id") String userId);
}
