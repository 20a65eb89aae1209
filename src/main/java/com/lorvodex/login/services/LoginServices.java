/*
 * Retrofit declarations for login and onboarding calls: following and unfollowing tags and users,
 * account and phone binding, recommendation lookups, registration info updates, contact upload,
 * SMS codes, password reset and avatar upload. Each method returns a cold Observable, so no
 * request goes out until it is subscribed. Form-encoded POSTs send @Field and @FieldMap entries in
 * the body, while GETs put @Query and @QueryMap entries in the URL.
 */
package com.lorvodex.login.services;

import com.lorvodex.entities.BaseUserBean;
import com.lorvodex.login.entities.AccountBindResultNew;
import com.lorvodex.login.entities.RecommendTags;
import com.lorvodex.recover.search.entity.SearchResultUserBean;

import java.util.List;
import java.util.Map;

import app.bean.ApiResult;

import com.app.network.annotation.TrackingHelper;
import com.app.network.annotation.TrackingKey;
import login.model.CheckLastResult;
import login.model.ExpConfig;
import login.model.FileResult;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface LoginServices {
    @FormUrlEncoded
    @POST("api/sns/v1/user/login/check_last")
    Observable<CheckLastResult> checkLast(@FieldMap Map<String, String> map);

    @TrackingKey
    @FormUrlEncoded
    @POST("api/sns/v2/tag/follow")
    Observable<ApiResult> followTags(@Field("data") String data);

    @TrackingHelper
    @TrackingKey
    @FormUrlEncoded
    @POST("api/sns/v2/tag/follow")
    Observable<ApiResult> followTagsViaTolerance(@FieldMap Map<String, String> map);

    @TrackingHelper
    @TrackingKey
    @FormUrlEncoded
    @POST("api/sns/v2/user/follow")
    Observable<ApiResult> followUsersViaTolerance(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/sns/v3/user/account_info/bind")
    Observable<AccountBindResultNew> forceBindAccount(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/sns/v2/user/phone/bind")
    Observable<AccountBindResultNew> forceBindPhone(@FieldMap Map<String, String> map);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment of the base URL, unlike the relative api/ paths.
     */
    @FormUrlEncoded
    @POST("/api/sns/v1/user/phone/bind/cmcc")
    Observable<AccountBindResultNew> forceBindPhoneByCmcc(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/api/sns/v1/user/phone/bind/ctcc")
    Observable<AccountBindResultNew> forceBindPhoneByCtcc(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/api/sns/v1/user/phone/bind/cucc")
    Observable<AccountBindResultNew> forceBindPhoneByCucc(@FieldMap Map<String, String> map);

    @TrackingHelper
    @GET("api/sns/v1/tag/show_tag_guide")
    Observable<ExpConfig> getFollowTagConfig(@Query("is_awaken") String isAwaken);

    @GET("api/sns/v1/recommend/user/social")
    Observable<List<BaseUserBean>> getRecommendFollows(@QueryMap Map<String, String> map);

    @TrackingHelper
    @GET("api/sns/v3/tag/login_recommend")
    Observable<RecommendTags> getRecommendTags(@QueryMap Map<String, String> map);

    /**
     * source, page and num are always sent, since ints cannot be null; memorySize is left out of
     * the URL when null.
     */
    @GET("api/sns/v3/recommend/user/explore")
    Observable<List<BaseUserBean>> getRegisterFindUsers(@Query("source") int source, @Query("page") int page, @Query("num") int num, @Query("memory_size") String memorySize);

    @FormUrlEncoded
    @POST("api/sns/v1/user/account_info/bind")
    Observable<Object> newBindAccount(@FieldMap Map<String, String> map);

    @TrackingKey
    @GET("api/sns/v1/user/password/reset")
    Observable<ApiResult> resetPassword(@Query("zone") String zone, @Query("phone") String phone, @Query("password") String password, @Query("mobile_token") String mobileToken);

    @GET("api/sns/v2/search/user")
    Observable<List<SearchResultUserBean>> searchUser(@Query("keyword") String keyword, @Query("page") int page, @Query("page_size") int pageSize);

    @TrackingKey
    @GET("api/sns/v1/system_service/vfc_code")
    Observable<ApiResult> sendSms(@QueryMap Map<String, String> map);

    @TrackingHelper
    @TrackingKey
    @FormUrlEncoded
    @POST("api/sns/v2/user/unfollow")
    Observable<ApiResult> unFollowUsersViaTolerance(@Field("data") String data);

    @TrackingHelper
    @TrackingKey
    @FormUrlEncoded
    @POST("api/sns/v2/user/info")
    Observable<ApiResult> updateInfoViaTolerance(@FieldMap Map<String, String> map);

    @TrackingKey
    @FormUrlEncoded
    @POST("api/sns/v1/user/register_basic_info")
    Observable<ApiResult> updateRegisterBasicInfo(@Field("key") String key, @Field("value") String value, @Field("allow_random") String allowRandom);

    @TrackingHelper
    @TrackingKey
    @FormUrlEncoded
    @POST("api/sns/v1/user/register_basic_info")
    Observable<ApiResult> updateRegisterBasicInfoViaTolerance(@FieldMap Map<String, String> map);

    @TrackingKey
    @FormUrlEncoded
    @POST("api/sns/v1/system_service/upload_contacts")
    Observable<ApiResult> uploadContacts(@FieldMap Map<String, String> map);

    @Multipart
    @POST("api/sns/v1/user/upload_head_image")
    Observable<FileResult> uploadImage(@Part("upfile\";filename=\"image.jpg") RequestBody requestBody, @Part MultipartBody.Part part);
}
