/*
 * Describes the danmaku HTTP endpoints as a Retrofit interface, each method returning an RxJava
 * Observable of the parsed response: two GET calls read a note's danmaku and the list of report
 * reasons, and a form-encoded PUT posts a new danmaku.
 */
package com.lorvodex.matrix.v2.danmaku.model.api;

import com.lorvodex.matrix.v2.danmaku.model.entities.VideoFeedDanmaku;

import app.matrix.danmaku.report.DanmakuReport;
import app.matrix.danmaku.report.DanmakuReportResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.PUT;

public interface DanmakuService {

    @GET("/api/sns/v2/note/get_danmaku")
    Observable<VideoFeedDanmaku> getDanmaku(@Query("note_id") String id, @Query("begin_mis_sec") long currentTime,
                                     @Query("size_per_sec") int durationSec,
                                     @Query("size") int count);

    @GET("/api/sns/v2/note/get_danmaku_report_reason")
    Observable<DanmakuReport> getDanmakuReportReasons();

    @FormUrlEncoded
    @PUT("/api/sns/v2/note/post_danmaku")
    Observable<DanmakuReportResponse> sendDanmaku(@Field("note_id") String noteId, @Field("content") String danmuContent,
                                           @Field("post_mil_sec") long time);
}
