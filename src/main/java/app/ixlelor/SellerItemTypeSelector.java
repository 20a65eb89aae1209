package app.ixlelor;

import app.minezo.goods.IxleLorItemAdapter;
import app.minezo.goods.SellerAdapter;
import com.lorvodex.matrix.notedetail.r10.entities.NewBridgeGoods;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import app.core.widgets.adapter.BaseItemBinder;

import java.util.Collection;

/**
 * Chooses the item binder class for each seller row in a multi-type list.
 */
public final class SellerItemTypeSelector extends Lambda<KClass<? extends BaseItemBinder<NewBridgeGoods.Seller, ?>>> implements Function2<Integer, NewBridgeGoods.Seller, KClass<? extends BaseItemBinder<NewBridgeGoods.Seller, ?>>> {
    public static final SellerItemTypeSelector INSTANCE = new SellerItemTypeSelector();

    public SellerItemTypeSelector() {
        super(2);
    }

    /**
     * A null or empty item_list both count as empty. For example, a seller with 0 goods gets
     * SellerAdapter, and one with 2 goods gets IxleLorItemAdapter. The position argument does not
     * affect the choice.
     */
    public final KClass<? extends BaseItemBinder<NewBridgeGoods.Seller, ?>> selectItemType(int position, NewBridgeGoods.Seller item) {
        // A null seller throws before item_list is read.
        Intrinsics.checkParameterIsNotNull(item, "item");
        Collection itemList = item.getItem_list();
        boolean isEmpty;
        if (itemList != null && !itemList.isEmpty()) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }

        // Sellers without goods use the plain seller binder
        return isEmpty ? Reflection.getOrCreateKotlinClass(SellerAdapter.class) : Reflection.getOrCreateKotlinClass(IxleLorItemAdapter.class);
    }

    @Override
    public KClass<? extends BaseItemBinder<NewBridgeGoods.Seller, ?>> invoke(Integer position, NewBridgeGoods.Seller item) {
        return this.selectItemType(position, item);
    }
}
