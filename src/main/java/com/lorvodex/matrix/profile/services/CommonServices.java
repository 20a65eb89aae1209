/*
 * Uploads a head image as a multipart body to one endpoint, either alone or with an extra
 * image_tag_type part.
 */
package com.lorvodex.matrix.profile.services;

import app.bean.UploadResult;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface CommonServices {

    /**
     * The part name closes its own quote and adds a filename, so the body goes out as a file part
     * upfile named image.jpg.
     */
    @Multipart
    @POST("/api/sns/v1/user/upload_head_image")
    Observable<UploadResult> uploadImage(
            @Part("upfile\";filename=\"image.jpg") RequestBody requestBody);

    @Multipart
    @POST("/api/sns/v1/user/upload_head_image")
    Observable<UploadResult> uploadImageWithType(@Part("upfile\";filename=\"image.jpg") RequestBody requestBody,
                                               @Part MultipartBody.Part image_tag_type);

}
