package com.lorvodex.matrix.v2.danmaku.model.api;

import com.lorvodex.matrix.v2.danmaku.model.entities.VideoFeedDanmaku;

import app.matrix.danmaku.report.DanmakuReport;
import app.matrix.danmaku.report.DanmakuReportResponse;

import o.a.r_2;

import z.a0.Field;
import z.a0.FormUrlEncoded;
import z.a0.GET;
import z.a0.Query;
import z.a0.p_2;

public interface DanmakuService {

    /**
     * Fetches danmaku for one note: begin_mis_sec takes currentTime, size_per_sec takes
     * durationSec, and size caps the count.
     */
    @GET("/api/sns/v2/note/get_danmaku")
    r_2<VideoFeedDanmaku> getDanmaku(@Query("note_id") String id, @Query("begin_mis_sec") long currentTime,
                                     @Query("size_per_sec") int durationSec,
                                     @Query("size") int count);

    @GET("/api/sns/v2/note/get_danmaku_report_reason")
    r_2<DanmakuReport> getDanmakuReportReasons();

    /**
     * Sent as form fields; post_mil_sec carries the send time as a long.
     */
    @FormUrlEncoded
    @p_2("/api/sns/v2/note/post_danmaku")
    r_2<DanmakuReportResponse> sendDanmaku(@Field("note_id") String noteId, @Field("content") String danmuContent,
                                           @Field("post_mil_sec") long time);
}
