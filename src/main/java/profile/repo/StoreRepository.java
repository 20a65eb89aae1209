/*
 * Fetches pages of a brand account's goods through StoreServices from XhsApi.getJarvisApi and
 * delivers them on the Android main thread.
 */
package profile.repo;

import com.app.matrix.profile.model.UserGoods;
import com.lorvodex.matrix.profile.services.StoreServices;
import com.lorvodex.net.api.XhsApi;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.Intrinsics;

public final class StoreRepository {
    /**
     * The service is looked up once for each StoreRepository instance, when the field is
     * initialized.
     */
    public final StoreServices storeService = ((StoreServices) XhsApi.Companion.getJarvisApi(StoreServices.class));

    public final Observable<UserGoods> getUserGoods(String brandAccountId, int page) {
        Intrinsics.checkParameterIsNotNull(brandAccountId, "brand_account_id");
        // The page size is fixed at 20, so callers choose only the page number.
        Observable<UserGoods> userGoodsList = this.storeService.getUserGoodsList(brandAccountId, page, 20);
        Observable observed = userGoodsList.observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(observed, "storeService.getUserGood…dSchedulers.mainThread())");
        return observed;
    }
}
