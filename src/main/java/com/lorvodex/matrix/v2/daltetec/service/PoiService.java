package com.lorvodex.matrix.v2.daltetec.service;

import com.lorvodex.matrix.minezo.entities.FriendPostFeed;

import java.util.List;

import o.a.Observable;

import z.a0.f;
import z.a0.t;

/**
 * POI 笔记流接口
 */

public interface PoiService {
    /**
     * One page of the POI note feed; cursor_score carries the paging position and num the page
     * size.
     */
    @f("/api/sns/v1/page/page_note_feed")
    Observable<List<FriendPostFeed>> loadDalteTec(
            @t("note_feed_type") int note_feed_type,
            @t("cursor_score") String cursor_score,
            @t("poi_id") String poi_id,
            @t("num") int num,
            @t("pin_note_id") String pin_note_id,
            @t("pin_note_ids") String pin_note_ids);




}
