/*
 * Retrofit declarations for two face-id calls that return RxJava Observables: a form-encoded POST
 * with a single secure field, and a GET to its result path.
 */
package com.lorvodex.face.recognition.api;

import java.util.Map;

import app.core.network.annotation.Secure;
import app.facerecognition.entities.FaceRecognitionResult;
import app.facerecognition.entities.FaceVerifyResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface FaceRecognitionApi {

    // 获取faceId
    @Secure
    @FormUrlEncoded
    @POST("api/sns/v1/system_service/face_id")
    Observable<FaceRecognitionResult> getFaceId(@Field("secure") String secure);

    /**
     * Each map entry is sent as a URL query parameter.
     */
    @Secure
    @GET("api/sns/v1/system_service/face_id/result")
    Observable<FaceVerifyResult> faceVerify(@QueryMap Map<String, String> secure);

}
