/*
 * Retrofit declarations for creating a hey and loading everything its editor needs. They cover
 * posting the finished hey, background music lists and music tags, POI lookup and search, the
 * followings list, filters, preload resources, sticker search, punch topics and config. Posting
 * and POI v3 calls are form-encoded POSTs. Recommended music sends a JSON body, and the two config
 * calls return Single instead of Observable.
 */
package com.lorvodex.hey.heyapi;

import app.hey.config.HeyConfig;
import app.bean.UserInfo2;

import com.lorvodex.entities.BaseUserBean;
import com.lorvodex.entities.hey.HeyList;
import com.lorvodex.hey.taltanix.music.bean.HeyMusicTagBean;
import com.lorvodex.hey.taltanix.music.bean.HeyMusicTagInfo;
import com.lorvodex.hey.taltanix.music.bean.SoundTrackBean;
import com.lorvodex.hey.taltanix.poi.bean.AddressBean;
import com.lorvodex.hey.taltanix.poi.bean.LocationBean;
import com.lorvodex.hey.taltanix.poi.bean.LocationDetailBean;
import com.lorvodex.hey.taltanix.sticker.HeyStickerBean;
import com.lorvodex.hey.taltanix.sticker.heyclockin.TaltaNixClockinMineBean;
import com.lorvodex.hey.taltanix.sticker.heyclockin.TaltaNixClockinPopularBean;
import com.lorvodex.hey.taltanix.sticker.heyclockin.HeyFollowClockinBean;
import com.lorvodex.hey.taltanix.sticker.heyclockin.createclockin.HeyCreateClockinBean;
import com.lorvodex.hey.heylist.bean.HeyDetailBean;
import com.lorvodex.hey.heyshoot.bean.PreloadItemBean;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PostService {
    /**
     * post hey
     */
    @POST("/api/sns/v2/hey/post")
    @FormUrlEncoded
    Observable<HeyDetailBean> renriNix(@Field("file_id") String fileId, @Field("width") int width,
                                      @Field("height") int height, @Field("type") int type,
                                      @Field("template_type") int template_type, @Field("template_sub_type") int template_sub_type,
                                      @Field("visibility") int visibility, @Field("extra_info") String extra_info, @Field("float_stickers") String float_stickers);

    /**
     * 分类的背景音乐
     */
    @GET("/api/sns/v1/hey/categoried_bgms")
    Observable<List<SoundTrackBean>> heyGetSoundTrack(@Query("template_sub_type") int template_sub_type, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 获取POI
     */
    @GET("/api/sns/v2/pois")
    Observable<List<LocationBean>> heyGetPoiSDKV2(@Query("lat") double lat, @Query("lng") double lng, @Query("coord_sys") int coord_sys, @Query("page") int page, @Query("page_size") int page_size);

    /**
     * 获取POI的v3 SDK
     */
    @POST("/api/sns/v3/pois")
    @FormUrlEncoded
    Observable<List<AddressBean>> heyGetPoiSDKV3(@Field("geo_info") String geo_info, @Field("page") int page, @Field("page_size") int page_size, @Field("lite") int mode);

    /**
     * This uses the same URL as heyGetPoiSearchSDKV3Old but sends a for_hey boolean in place of
     * page_size. Retrofit turns the boolean into the form value "true" or "false". The response
     * decodes into LocationDetailBean rather than AddressBean.
     */
    @POST("/api/sns/v3/pois/search")
    @FormUrlEncoded
    Observable<List<LocationDetailBean>> heyGetPoiSearchSDKV3(@Field("keyword") String key,
                                                              @Field("geo_info") String geoInfo,
                                                              @Field("page") int page,
                                                              @Field("for_hey") boolean isNeedPosition);

    /**
     * This hits the same search endpoint with page_size instead of for_hey and decodes into
     * AddressBean. Which bean a caller gets depends only on which of the two methods it calls, not
     * on anything the server returns.
     */
    @POST("/api/sns/v3/pois/search")
    @FormUrlEncoded
    Observable<List<AddressBean>> heyGetPoiSearchSDKV3Old(@Field("keyword") String key,
                                                          @Field("geo_info") String geoInfo,
                                                          @Field("page") int page,
                                                          @Field("page_size") int page_size);

    /**
     * 获取关注列表
     */
    @GET("/api/sns/v2/user/{userid}/followings")
    Observable<List<BaseUserBean>> heyGetFollowers(@Path("userid") String userid, @Query("start") String start, @Query("mode") String mode);

    /**
     * GET filter
     */
    @GET("/api/sns/v1/note/filters")
    Observable<String> heyGetFilters(@Query("v") long time);

    /**
     * 从静态文件中获取相关内容
     */
    @GET("/api/sns/v1/hey/static_resources")
    Observable<List<PreloadItemBean>> heyGetPreloadData();

    /**
     * 搜索贴纸
     */
    @GET("/api/sns/v1/hey/sticker")
    Observable<List<HeyStickerBean>> heySticker(@Query("search_key") String key);

    /**
     * 搜索用户
     */
    @GET("/api/sns/v2/search/user/follow")
    Observable<List<UserInfo2>> heyGetSearchFollowFriends(@Query("keyword") String key, @Query("page") int page);

    /**
     * 创建同款打卡
     */
    @GET("/api/sns/v1/hey/punch/create_same")
    Observable<HeyFollowClockinBean> heyFollowClockin(@Query("punch_id") int punch_id);

    /**
     * 获取打卡历史
     */
    @GET("/api/sns/v1/hey/punch/{user_id}/hey_list")
    Observable<HeyList> heyGetClockinHistory(@Path("user_id") String user_id, @Query("punch_id") String punch_id, @Query("start") String start, @Query("num") String num);

    /**
     * 获取hey的最热标簧
     */
    @GET("/api/sns/v1/hey/punch/hot")
    Observable<TaltaNixClockinPopularBean> heyGetPopularClockin();

    /**
     * 获取我的话题
     */
    @GET("/api/sns/v1/hey/punch/my")
    Observable<TaltaNixClockinMineBean> heyGetMyClockin();

    /**
     * sticker 搜索
     */
    @GET("/api/sns/v1/hey/sticker_search")
    Observable<List<HeyStickerBean>> heyGetSearchStickers(@Query("search_key") String key, @Query("offset") int offset, @Query("num") int num);

    /**
     * 创建一个打卡标签
     */
    @POST("/api/sns/v1/hey/punch/custom")
    @FormUrlEncoded
    Observable<HeyCreateClockinBean> renriNixCreateClockin(@Field("name") String key);

    @POST("/api/sns/v2/hey/recommend/bgm")
    Observable<List<SoundTrackBean>> getRecommendMusicList(@Body HeyMusicTagBean bean);

    /**
     * Single emits exactly one HeyConfig or one error, so subscribers need no completion handling.
     * This reads from the v2 config path.
     */
    @GET("/api/sns/v2/hey/config")
    Single<HeyConfig> heyConfigV2();

    /**
     * This returns the same HeyConfig type as heyConfigV2 but from the v1 hey_config path, so the
     * two can differ in what the server fills in.
     */
    @GET("/api/sns/v1/hey/hey_config")
    Single<HeyConfig> heyConfigSingle();

    /**
     * 获取音乐标签列表接口
     */
    @FormUrlEncoded
    @POST("/api/sns/v2/hey/tags")
    Observable<List<HeyMusicTagInfo>> getHeyContentTags(@Field("file_ids") String fileId);
}
