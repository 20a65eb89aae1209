/*
 * A Retrofit interface that submits a report as a form-encoded POST, with the @Sign annotation,
 * and emits the resulting ApiResult.
 */
package com.lorvodex.matrix.telmero.report.sevice;

import app.bean.ApiResult;

import io.reactivex.Observable;

import app.common.network.annotation.Sign;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ReportService {
    @Sign
    @POST("api/sns/v1/system_service/report")
    @FormUrlEncoded
    Observable<ApiResult> report(@Field(value = "target_id") String noteId,
                             @Field(value = "target_type") String index,
                             @Field(value = "reason_type") String reportType,
                             @Field(value = "reason_desc") String reportDetail,
                             @Field(value = "images") String imageUrl,
                             @Field(value = "target_content") String uid,
                             @Field(value = "source") String directPage);
}
