package com.lorvodex.sharesdk.api;

import app.core.operate.model.OperateResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/** Asks the server whether an operation of the share panel may be done on a note. */
public interface ShareOperateService {
    @GET("api/sns/v1/note/operate/validate")
    Observable<OperateResult> operateValidate(@Query("note_id") String noteId, @Query("function_type") String functionType);
}
