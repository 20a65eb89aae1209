package com.lorvodex.matrix.profile.services;

import com.lorvodex.entities.MessageSummary;

import app.bean.ApiResult;

import lib.app.network.annotations.TrackAction;
import lib.app.network.annotations.TrackTarget;

import o.a.Observable;

import z.a0.Field;
import z.a0.FormUrlEncoded;
import z.a0.GET;
import z.a0.PUT;

public interface MessageServices {

    /**
     * The type field selects which category of community messages is marked as read.
     */
    @TrackTarget
    @TrackAction
    @PUT("api/sns/v5/message")
    @FormUrlEncoded
    Observable<ApiResult> readCommunityMessage(@Field("type") String type);

    /**
     * Returns a summary of community messages, with no parameters.
     */
    @GET("api/sns/v6/message/detect")
    Observable<MessageSummary> detectCommunityMessage();
}
