package com.lorvodex.matrix.store.service;

import app.feed.layout.entities.popup.store.model.StorePopupData;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;

/**
 * The store's service: the store popup that StorePopupRepository loads.
 */
public interface StoreService {

    @GET("api/store/popup")
    Observable<Response<StorePopupData>> loadStorePopup();
}
