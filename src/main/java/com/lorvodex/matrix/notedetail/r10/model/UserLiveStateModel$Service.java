/*
 * Retrofit service that fetches live status for users with one GET call and emits the parsed list
 * of UserLiveState through RxJava.
 */
package com.lorvodex.matrix.notedetail.r10.model;

import com.lorvodex.entities.UserLiveState;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UserLiveStateModel$Service {
    @GET(value = "/api/sns/v1/live/user_status")
    Observable<List<UserLiveState>> getUserLiveState(@Query(value = "user_id_list") String userIdList, @Query(value = "source") String source);
}
