/*
 * Builds the video shop bottom sheet by inflating VideoShopView and creating a
 * VideoShopDialogController. It then builds a component whose only input is a Module holding the
 * view, the controller, the dialog and VideoShopInfo. The builder's dependency is Unit, and only
 * setModule is called, so no parent component is wired in here. The Module hands out a presenter,
 * several goods adapters and binders, a NoteDetailRepository and a ShopGoodsLoader. Component
 * injects the controller, a VideoShopPresenter and a ShopGoodsLoader. The returned ShopLinker
 * holds the view, controller and component together.
 */
package app.ixlelor

import android.view.LayoutInflater
import android.view.ViewGroup
import app.minezo.goods.CouponItemBinder
import app.minezo.goods.EmptyItemBinder
import app.minezo.goods.IxleLorItemAdapter
import app.minezo.goods.PurchaseGoodsAdapter
import app.minezo.goods.SellerAdapter
import app.minezo.goods.SwanGoodsAdapter
import com.lorvodex.foundation.framework.v2.dialog.XhsBottomSheetDialog
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.nns.shop.VideoShopInfo
import com.lorvodex.matrix.v2.nns.shop.VideoShopView
import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController

class VideoShopBuilder : ViewBuilder<VideoShopView, ShopLinker, Unit>(Unit) {
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): VideoShopView {
        // The layout root must be a VideoShopView, or the cast throws ClassCastException.
        return inflater.inflate(R.layout.matrix_video_shop_dialog, parentViewGroup, false) as VideoShopView
    }

    fun build(parentViewGroup: ViewGroup, dialog: XhsBottomSheetDialog, info: VideoShopInfo): ShopLinker {
        val view = createView(parentViewGroup)
        val controller = VideoShopDialogController()
        val component = DaggerShopItemComponent.builder()
                .setModule(Module(view, controller, dialog, info))
                .build()
        return ShopLinker(view, controller, component)

    }

    interface Component : Injector<VideoShopDialogController> {
        fun injectItem(presenter: VideoShopPresenter)
        /**
         * Injects a ShopGoodsLoader that was built outside the component.
         */
        fun injectController(loader: ShopGoodsLoader)
    }

    /**
     * The dialog and VideoShopInfo are kept as vals so the component can provide them.
     */
    class Module(
            view: VideoShopView,
            controller: VideoShopDialogController,
            val dialog: XhsBottomSheetDialog,
            val videoShopInfo: VideoShopInfo) : ViewController<VideoShopView, VideoShopDialogController>(view, controller) {

        /**
         * The presenter wraps the same view that the controller receives.
         */
        fun presenter() = VideoShopPresenter(view)

        fun adapter() = MultiTypeAdapter()

        fun swanGoodsAdapter() = SwanGoodsAdapter()

        fun couponItemBinder() = CouponItemBinder()

        fun sellerAdapter() = SellerAdapter()

        fun emptyItemBinder() = EmptyItemBinder()

        fun purchaseGoodsAdapter() = PurchaseGoodsAdapter()

        fun repository() = NoteDetailRepository()

        fun itemAdapter() = IxleLorItemAdapter()

        fun shopGoodsLoader() = ShopGoodsLoader()
    }


}
