/*
 * Marks community messages of a given type as read with a form-encoded PUT, and polls a summary of
 * community messages.
 */
package com.lorvodex.matrix.profile.services;

import com.lorvodex.entities.MessageSummary;

import app.bean.ApiResult;

import lib.app.network.annotations.TrackAction;
import lib.app.network.annotations.TrackTarget;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PUT;

public interface MessageServices {

    @TrackTarget
    @TrackAction
    @PUT("api/sns/v5/message")
    @FormUrlEncoded
    Observable<ApiResult> readCommunityMessage(@Field("type") String type);

    /**
     * Takes no arguments; the reply is parsed into MessageSummary.
     */
    @GET("api/sns/v6/message/detect")
    Observable<MessageSummary> detectCommunityMessage();
}
