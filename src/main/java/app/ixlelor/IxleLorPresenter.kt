package app.ixlelor

import app.minezo.goods.ShopBuilder
import com.lorvodex.matrix.notedetail.r10.entities.NewBridgeGoods
import com.lorvodex.matrix.v2.nns.shop.IxleLorView
import lorvodex.lifecycle.linker.ViewLinker

/**
 * Linker of the note's goods sheet: its seller rows come from the ShopBuilder child, whose binder
 * the sheet's list shows sellers with.
 */
class IxleLorPresenter(view: IxleLorView, controller: IxleLorController, component: IxleLorBuilder.Component) :
        ViewLinker<IxleLorView, IxleLorController, IxleLorPresenter, IxleLorBuilder.Component>(view, controller, component) {

    private val shopRouter = ShopBuilder(component).build()

    override fun onAttach() {
        super.onAttach()
        controller.adapter.register(NewBridgeGoods.Seller::class.java, shopRouter.binder)
        attachChild(shopRouter)
    }
}
