/*
 * Assigns dependencies straight into fields of VideoShopDialogController, with one static method
 * per field. DaggerShopItemComponent.injectShopController binds the presenter and then calls all
 * ten methods, using values from its cached providers. No method checks for null or copies its
 * argument, so each field holds the very instance its provider caches and shares it with every
 * other holder of that instance.
 */
package app.ixlelor;

import app.minezo.goods.CouponItemBinder;
import app.minezo.goods.EmptyItemBinder;
import app.minezo.goods.IxleLorItemAdapter;
import app.minezo.goods.PurchaseGoodsAdapter;
import app.minezo.goods.SellerAdapter;
import app.minezo.goods.SwanGoodsAdapter;
import com.lorvodex.foundation.framework.v2.dialog.XhsBottomSheetDialog;
import com.lorvodex.matrix.v2.nns.shop.VideoShopInfo;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import dagger.MembersInjector;

public final class ControllerMembersInjector {
    public static void injectDialog(VideoShopDialogController controller, XhsBottomSheetDialog bottomSheetDialog) {
        controller.dialog = bottomSheetDialog;
    }

    public static void injectShopInfo(VideoShopDialogController controller, VideoShopInfo videoShopInfo) {
        controller.videoShopInfo = videoShopInfo;
    }

    /**
     * The same cached MultiTypeAdapter also reaches VideoShopPresenter through injectItemHolder,
     * so the controller and the presenter work on one adapter.
     */
    public static void injectAdapter(VideoShopDialogController controller, MultiTypeAdapter multiTypeAdapter) {
        controller.adapter = multiTypeAdapter;
    }

    /**
     * ShopLinker later fetches this loader from the controller with getRepository() and passes it
     * to the component's injectController, which gives it its repository.
     */
    public static void injectController(VideoShopDialogController controller, ShopGoodsLoader shopGoodsLoader) {
        controller.repository = shopGoodsLoader;
    }

    /**
     * Writes ixleLorItemBinder, the binder that SellerItemTypeSelector picks for sellers that have
     * goods.
     */
    public static void injectTrackingHelper(VideoShopDialogController controller, IxleLorItemAdapter ixleLorItemAdapter) {
        controller.ixleLorItemBinder = ixleLorItemAdapter;
    }

    public static void injectPresenter(VideoShopDialogController controller, CouponItemBinder couponItemBinder) {
        controller.videoShopCouponsItemBinder = couponItemBinder;
    }

    public static void injectHelper(VideoShopDialogController controller, EmptyItemBinder emptyItemBinder) {
        controller.videoShopEmptyBinder = emptyItemBinder;
    }

    public static void injectEventHandler(VideoShopDialogController controller, PurchaseGoodsAdapter purchaseGoodsAdapter) {
        controller.videoShopGoodsItemBinder = purchaseGoodsAdapter;
    }

    /**
     * SellerAdapter is the binder SellerItemTypeSelector picks for sellers whose item_list is null
     * or empty.
     */
    public static void injectItemPresenter(VideoShopDialogController controller, SellerAdapter sellerAdapter) {
        controller.videoShopItemBinder = sellerAdapter;
    }

    public static void injectLinkHandler(VideoShopDialogController controller, SwanGoodsAdapter swanGoodsAdapter) {
        controller.videoShopSwanGoodsItemBinder = swanGoodsAdapter;
    }
}
