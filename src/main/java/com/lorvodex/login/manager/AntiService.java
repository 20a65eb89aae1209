/*
 * Retrofit endpoint that posts each map entry as a form field to the report service and emits the
 * response body as a String.
 */
package com.lorvodex.login.manager;

import java.util.Map;

import com.app.network.annotation.TrackingHelper;

import io.reactivex.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AntiService {
    @TrackingHelper
    @FormUrlEncoded
    @POST("api/sns/v1/system_service/p_report")
    Observable<String> reportAnti(@FieldMap Map<String, String> map);
}
