/*
 * Retrofit endpoints behind AccountManager's sign-in calls: login and register post their maps as
 * form fields, while the profile read and the SMS code check send their arguments as GET query
 * parameters.
 */
package app.core.account;

import java.util.Map;

import app.account.model.LoginResponse;
import app.account.model.SmsTokenResult;
import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The account endpoints AccountManager signs in with (logins by kind, register, SMS code check). */
public interface AccountServices {
    /**
     * kind is taken from AccountManager's LOGIN_KINDS, so login type 1 posts to
     * api/sns/v4/user/login/password.
     */
    @FormUrlEncoded
    @POST("api/sns/v4/user/login/{kind}")
    Observable<LoginResponse> login(@Path("kind") String kind, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/sns/v2/user/register")
    Observable<LoginResponse> register(@FieldMap Map<String, String> params);

    @GET("api/sns/v3/user/info")
    Observable<app.core.account.model.UserAccount> getUserInfo(@Query("user_id") String userId);

    @GET("api/sns/v1/system_service/check_code")
    Observable<SmsTokenResult> checkCode(@Query("zone") String zone, @Query("phone") String phone, @Query("code") String code);
}
