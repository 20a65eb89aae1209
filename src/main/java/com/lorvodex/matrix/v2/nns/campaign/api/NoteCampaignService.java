/*
 * A Retrofit declaration that fetches a note's campaign data by its note_id query parameter, as an
 * RxJava Observable.
 */
package com.lorvodex.matrix.v2.nns.campaign.api;

import matrix.nns.campaign.data.NoteCampaignData;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface NoteCampaignService {
    @GET("/api/sns/v1/note/next_step/activity")
    Observable<NoteCampaignData> getCampaignData(@Query("note_id") String noteId);
}
