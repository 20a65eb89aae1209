package l.f0.j0.v.storepopup;

import com.lorvodex.matrix.store.service.StoreService;
import com.lorvodex.net.api.XhsApi;

import o.a.r_2;

import app.feed.layout.entities.popup.store.model.StorePopupData;
import z.s;

public final class StorePopupRepository {
    public final r_2<s<StorePopupData>> loadStorePopup() {
        // A new service proxy is built on every call, so each load goes through XhsApi and nothing
        // is cached here.
        StoreService storeService = (StoreService) XhsApi.INSTANCE.createService(StoreService.class);
        return storeService.loadStorePopup();
    }
}
