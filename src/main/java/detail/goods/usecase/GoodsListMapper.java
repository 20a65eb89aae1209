/*
 * Converts a note distribution response into a list of goods items, one per result entry. It wraps
 * that list in an Observable that emits it once. It serves as the flat-map step of the
 * distribution goods use case.
 */
package detail.goods.usecase;

import com.lorvodex.matrix.minezo.entities.PurchaseGoodsResp;
import com.lorvodex.matrix.notedetail.r10.entities.NoteDistribution;
import com.lorvodex.matrix.notedetail.r10.entities.ResultList;
import com.lorvodex.matrix.notedetail.r10.entities.ViewInfo;

import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class GoodsListMapper implements Function<NoteDistribution, ObservableSource<? extends ArrayList<PurchaseGoodsResp.GoodsItem>>> {

    public static final GoodsListMapper INSTANCE;

    static {
        GoodsListMapper goodsListMapper = new GoodsListMapper();
        INSTANCE = goodsListMapper;
    }

    public final Observable<ArrayList<PurchaseGoodsResp.GoodsItem>> apply(NoteDistribution distribution) {
        Intrinsics.checkParameterIsNotNull(distribution, "distribution");
        ArrayList<PurchaseGoodsResp.GoodsItem> goodsItemList = new ArrayList<>();
        // The result order is kept; an empty result list yields an empty goods list, which is
        // still emitted.
        for (ResultList item : distribution.getResultList()) {
            ViewInfo viewInfo = item.getViewInfo();
            PurchaseGoodsResp.GoodsItem mGoodsItem = new PurchaseGoodsResp.GoodsItem();
            mGoodsItem.convertFromViewInfo(viewInfo, item.getItemInfo().getId(), item.getItemInfo().getStockStatus());
            // The seller platform is set after conversion and comes from the item info, not the
            // view info.
            mGoodsItem.setSellerPlatform(item.getItemInfo().getSellerPlatform());
            goodsItemList.add(mGoodsItem);
        }
        return Observable.just(goodsItemList);
    }
}
