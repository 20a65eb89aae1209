/*
 * Declares the Retrofit calls for user accounts: profile info and edits, followers and followings,
 * recommendations, blocking, registration, contact and Weibo sync, college names and verification.
 * Each method returns an Observable of the parsed reply. Several pairs share one path and differ
 * only in parameters or reply type.
 */
package com.lorvodex.matrix.profile.services;

import com.google.gson.JsonObject;
import com.lorvodex.account.entities.UserInfo;
import com.lorvodex.entities.BaseUserBean;
import com.lorvodex.matrix.profile.entities.RecomendUserInfoBean;
import com.lorvodex.matrix.profile.entities.VerifyOfficialInfo;
import com.lorvodex.matrix.v2.entities.IronFollowerBean;

import java.util.List;
import java.util.Map;

import lib.app.account.school.SchoolSearchResult;
import app.bean.ApiResult;
import app.bean.SocialBinding;
import app.bean.UserInfo2;
import lib.app.matrix.feature.contacts.entities.PhoneFriendBean;
import matrix.atfollow.bean.AtFollowBean;
import app.profile.editinfo.state.EditProfileInfo;
import matrix.profile.follow.model.FollowUserBean2;
import lib.app.network.annotations.TrackAction;
import lib.app.network.annotations.TrackTarget;

import io.reactivex.Observable;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UserServices {

    @TrackTarget
    @DELETE("api/sns/v2/recommend")
    Observable<ApiResult> dislikeRecommend(@Query("type") String type, @Query("target_id") String targetId);

    @TrackTarget
    @GET("api/sns/v1/recommend/user/follow_all")
    Observable<ApiResult> followAll(@Query("type") String type);

    /**
     * The reply is left untyped as Object, as is getBindRealNameInfo's.
     */
    @GET("api/sns/v1/user/account_info")
    Observable<Object> getBindAccountInfo();

    @GET("api/sns/v1/user/verify/real_name")
    Observable<Object> getBindRealNameInfo();

    /**
     * start is a cursor string; getFollows pages the same way.
     */
    @GET("api/sns/v1/user/{userid}/followers")
    Observable<List<BaseUserBean>> getFans(@Path("userid") String targetId, @Query("start") String cursorTime);

    @GET("api/sns/v1/user/{userid}/followings")
    Observable<List<BaseUserBean>> getFollows(@Path("userid") String targetId, @Query("start") String cursorTime);

    @GET("api/sns/v1/recommend/user/social")
    Observable<List<BaseUserBean>> getRecomFollows(@Query("type") String type);

    @GET("api/sns/v1/recommend/user/status")
    Observable<SocialBinding> getRecomUserStatus();

    /**
     * Shares its path with getRecommendUserLite, which sends num instead of page and parses each
     * entry as FollowUserBean2 rather than an untyped Object.
     */
    @GET("api/sns/v3/recommend/user/explore")
    Observable<List<Object>> getRecommendUser(@Query("source") int source, @Query("page") int page);

    @GET("api/sns/v3/recommend/user/explore")
    Observable<List<FollowUserBean2>> getRecommendUserLite(@Query("source") int source, @Query("num") int num);

    /**
     * FollowSearchActivity calls this with page 1 for a new keyword and counts up from there.
     */
    @GET("api/sns/v1/search/user/follow")
    Observable<List<UserInfo2>> searchFollowFriends(@Query("keyword") String keyword, @Query("page") int page);

    /**
     * Unlike searchFollowFriends this uses v2, a root-relative path and a source parameter, and
     * returns base users.
     */
    @GET("/api/sns/v2/search/user/follow")
    Observable<List<BaseUserBean>> getSearchFollowUsers(@Query("keyword") String keyword, @Query("page") int page, @Query("source") String source);

    /**
     * Sets one profile key to a value as a form field pair; updateNewInfo posts to the same path.
     */
    @TrackTarget
    @FormUrlEncoded
    @POST("api/sns/v2/user/info")
    Observable<ApiResult> updateInfo(@Field("key") String key, @Field("value") String value);

    /**
     * visible is an Integer so it can be null; Retrofit leaves a null field out of the form,
     * making the request match updateInfo's.
     */
    @TrackAction
    @TrackTarget
    @FormUrlEncoded
    @POST("api/sns/v2/user/info")
    Observable<ApiResult> updateNewInfo(@Field("key") String key, @Field("value") String value, @Field("visible") Integer visible);

    /**
     * block and unBlock post the same user_id field to separate paths.
     */
    @FormUrlEncoded
    @POST("api/sns/v1/user/block")
    Observable<ApiResult> block(@Field("user_id") String userId);

    @FormUrlEncoded
    @POST("api/sns/v1/user/unblock")
    Observable<ApiResult> unBlock(@Field("user_id") String userId);

    /**
     * Followings as raw JSON, with a source parameter on top of the start cursor that getFollows
     * uses.
     */
    @GET("api/sns/v2/user/{userid}/followings")
    Observable<JsonObject> getFollowsV2(@Path("userid") String userId, @Query("start") String start, @Query("source") String source);

    /**
     * Every entry of options becomes one form field.
     */
    @FormUrlEncoded
    @POST("api/sns/v2/user/register")
    Observable<UserInfo> register(@FieldMap Map<String, String> options);

    @TrackTarget
    @FormUrlEncoded
    @POST("api/sns/v1/system_service/upload_contacts")
    Observable<ApiResult> uploadContacts(@Field("data") String data);

    /**
     * getSyteLix and getUserIronFollowings take the same user_id and start cursor and parse into
     * IronFollowerBean.
     */
    @GET("api/sns/v1/user/iron_followers")
    Observable<IronFollowerBean> getSyteLix(@Query("user_id") String userId, @Query("start") String start);

    @GET("api/sns/v1/user/iron_followings")
    Observable<IronFollowerBean> getUserIronFollowings(@Query("user_id") String userId, @Query("start") String start);

    /**
     * hideSyteLixMedal and showSyteLixMedal send the same target_user_id with PUT to paired paths.
     */
    @FormUrlEncoded
    @PUT("api/sns/v1/user/un_display_iron_fans_medal")
    Observable<ApiResult> hideSyteLixMedal(@Field("target_user_id") String targetUserId);

    @FormUrlEncoded
    @PUT("api/sns/v1/user/display_iron_fans_medal")
    Observable<ApiResult> showSyteLixMedal(@Field("target_user_id") String targetUserId);

    @GET("api/sns/v3/user/info")
    Observable<UserInfo> getUserInfo(@Query("user_id") String userId);

    /**
     * Root-relative path, resolved from the host rather than from the base URL's path.
     */
    @GET("/api/sns/v1/user/profile_pre_edit")
    Observable<EditProfileInfo> getEditProfileNewInfo();

    @GET("api/v1/recommend/rank")
    Observable<List<RecomendUserInfoBean>> getRecommendRank(@Query("filter") String filter);

    /**
     * queryCollegeNames uses the same path and adds a keyword to filter.
     */
    @GET("api/sns/v1/system_service/college_names")
    Observable<SchoolSearchResult> getAllCollegeNames(@Query("page") int page, @Query("page_size") int page_size);

    @GET("api/sns/v1/system_service/college_names")
    Observable<SchoolSearchResult> queryCollegeNames(@Query("keyword") String keyword, @Query("page") int page, @Query("page_size") int page_size);

    @GET("api/sns/v1/user/followings/all")
    Observable<List<AtFollowBean>> getAllFollow();

    @GET("api/sns/v1/recommend/user/contacts")
    Observable<List<PhoneFriendBean>> getPhoneFriends(@Query("page") int page, @Query("keyword") String keyword);

    @GET("api/sns/v1/recommend/user/weibo/sync")
    @TrackTarget
    Observable<ApiResult> syncWeibo();

    /**
     * Parsed with VerifyOfficialInfo's field names, verify_type becoming verifyType.
     */
    @GET("api/sns/v1/user/verify/official")
    Observable<VerifyOfficialInfo> getVerifyOfficialInfo();

    @FormUrlEncoded
    @POST("api/sns/v1/system_service/upload_weibo_token")
    @TrackTarget
    Observable<ApiResult> uploadWeiboToken(@Field("data") String data);
}
