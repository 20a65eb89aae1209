/*
 * Declares the Retrofit endpoints for note guides; each returns an RxJava Observable that emits
 * the parsed response.
 */
package com.lorvodex.matrix.noteguide;

import java.util.List;

import app.profile.model.ResourceTip;
import app.profile.model.UserSummary;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface NoteGuideService {
    @GET("/api/sns/v2/system_service/post_note_remind")
    Observable<UserSummary> noteGuide();

    @GET("/api/sns/v1/guide/home")
    Observable<List<ResourceTip>> homeNoteGuide();

    /**
     * Sends guide_type, action and track_id as form fields in the POST body and reads the server's
     * reply as a Boolean.
     */
    @FormUrlEncoded
    @POST("/api/sns/v1/user/profile_guide/feedback")
    Observable<Boolean> profileGuideFeedback(@Field("guide_type") int guideType, @Field("action") int action, @Field("track_id") String trackId);

    @GET("/api/sns/v1/user/profile_guide")
    Observable<GuiderStrategyList> growthNoteGuider();
}
