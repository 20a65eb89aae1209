/*
 * Retrofit declarations for a music page's header: fetch it by music id, collect the music into a
 * category with a form-encoded POST, and remove the collection with a DELETE on the same media
 * path, each returned as an RxJava Observable.
 */
package com.lorvodex.matrix.v2.music.header;

import l.f0.j0.w.o.music.MusicHeader;

import io.reactivex.Observable;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MusicHeaderService {
    @GET("/api/sns/v1/page/music/get_music_header")
    Observable<MusicHeader> getMusicHeaderData(@Query("music_id") String musicId);

    @FormUrlEncoded
    @POST("/api/sns/v1/media/{music_id}/collect")
    Observable<String> collectMusic(@Path("music_id") String musicId, @Field("category_id") String categoryId); //categoryId是对应收藏的分组

    @DELETE("/api/sns/v1/media/{music_id}")
    Observable<String> cancelCollectMusic(@Path("music_id") String musicId);
}
