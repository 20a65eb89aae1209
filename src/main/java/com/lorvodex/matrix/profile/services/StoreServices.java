/*
 * Fetches one page of a brand account's goods, the account id filling the path while page and size
 * go as query parameters.
 */
package com.lorvodex.matrix.profile.services;

import lib.app.matrix.profile.entities.GoodsListResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface StoreServices {

    @GET("api/store/bb/users/{brand_account_id}/items")
    Observable<GoodsListResponse> getUserGoodsList(@Path("brand_account_id") String brandAccountId, @Query("page") int i, @Query("size") int i2);
}
