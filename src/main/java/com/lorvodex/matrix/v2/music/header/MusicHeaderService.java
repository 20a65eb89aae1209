package com.lorvodex.matrix.v2.music.header;

import l.f0.j0.w.o.music.MusicHeader;

import o.a.Observable;

import z.a0.DELETE;
import z.a0.Field;
import z.a0.FormUrlEncoded;
import z.a0.GET;
import z.a0.POST;
import z.a0.Path;
import z.a0.Query;

public interface MusicHeaderService {
    /**
     * Returns the header data for one piece of music, identified by the music_id query parameter.
     */
    @GET("/api/sns/v1/page/music/get_music_header")
    Observable<MusicHeader> getMusicHeaderData(@Query("music_id") String musicId);

    @FormUrlEncoded
    @POST("/api/sns/v1/media/{music_id}/collect")
    Observable<String> collectMusic(@Path("music_id") String musicId, @Field("category_id") int categoryId); //categoryId是对应收藏的分组

    /**
     * Cancelling a collect is a DELETE on the same media path, with no category needed.
     */
    @DELETE("/api/sns/v1/media/{music_id}")
    Observable<String> cancelCollectMusic(@Path("music_id") String musicId);
}
