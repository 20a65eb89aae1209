/*
 * Declares the leads endpoints as a Retrofit service but exposes only the info fetch.
 * fetchLeadsInfo creates a LeadsService through XhsApi.Companion.create on each call and returns
 * its getLeadsInfo Observable for the given note id.
 */
package com.lorvodex.matrix.v2.nns.leads;

import com.lorvodex.entities.notedetail.LeadsInfo;
import com.lorvodex.net.api.XhsApi;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public final class LeadsModel {
    public interface LeadsService {
        @POST("/web_api/sns/v2/enterprise/leads/connect")
        @FormUrlEncoded
        Observable<Boolean> checkSendMsg(@Field("note_id") String noteId);

        @GET("/api/hawking/leads/info")
        Observable<LeadsInfo> getLeadsInfo(@Query("note_id") String noteId);
    }

    public final Observable<LeadsInfo> fetchLeadsInfo(String noteId) {
        return XhsApi.Companion.create(LeadsService.class).getLeadsInfo(noteId);
    }
}
