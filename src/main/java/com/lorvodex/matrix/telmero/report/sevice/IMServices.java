/*
 * A Retrofit interface that POSTs an image body to the upload endpoint with a type query parameter
 * and emits the parsed ImSendResultBean.
 */
package com.lorvodex.matrix.telmero.report.sevice;

import app.report.model.ImSendResultBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IMServices {
    @POST("api/1/pm/uploadimage")
    Observable<ImSendResultBean> uploadImage (@Query("type") String type,
                                              @Body RequestBody body);
}
