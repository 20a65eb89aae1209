/*
 * Loads store popup data by building a StoreService from the shared XhsApi instance and returning
 * its Retrofit response stream.
 */
package l.f0.j0.v.storepopup;

import com.lorvodex.matrix.store.service.StoreService;
import com.lorvodex.net.api.XhsApi;

import io.reactivex.Observable;

import app.feed.layout.entities.popup.store.model.StorePopupData;
import retrofit2.Response;

public final class StorePopupRepository {
    public final Observable<Response<StorePopupData>> loadStorePopup() {
        // A new service is created on each call, so nothing is cached between loads.
        StoreService storeService = XhsApi.INSTANCE.createService(StoreService.class);
        return storeService.loadStorePopup();
    }
}
