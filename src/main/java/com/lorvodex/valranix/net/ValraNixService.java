/*
 * Retrofit interface whose single GET call emits the teenager status as an RxJava Observable.
 */
package com.lorvodex.valranix.net;

import welvomex.model.StatusResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface ValraNixService {
    @GET("/api/sns/v1/user/teenager/status")
    Observable<StatusResponse> getTeenagerStatus();
}
