package com.lorvodex.matrix.follow.doublerow.model;

import com.google.gson.JsonArray;

import o.a.r_2;

import z.a0.f;
import z.a0.t;

/**
 * Retrofit service for the follow feed; paging is driven by the cursor_score the caller passes
 * back, and the result is the raw JSON array.
 */
public interface MineZoService {
    @f("/api/sns/v3/minezo")
    r_2<JsonArray> queryFollowViewData(@t("cursor_score") String cursor, @t("num") int num, @t("pin_note_id") String pinNoteId, @t("pin_user_id") String pinUserId, @t("geo") String geo, @t("client_volume") String simpleDeviceLevel, @t("note_index") int noteIndex);
}
