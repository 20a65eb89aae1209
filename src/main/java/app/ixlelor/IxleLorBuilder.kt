/*
 * Assembles the shop dialog by pairing the view from createView with a new IxleLorController. It
 * then builds a component from the parent dependency plus a Module that carries the note id,
 * source, ad tracking id and owning dialog. The returned IxleLorPresenter holds the view,
 * controller and component together. Through the component, the Module supplies a view holder, a
 * MultiTypeAdapter and a GoodsRepository.
 */
package app.ixlelor

import android.view.LayoutInflater
import android.view.ViewGroup
import app.minezo.goods.ShopBuilder
import app.follow.goods.repo.GoodsRepository
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.nns.shop.IxleLorDialog
import com.lorvodex.matrix.v2.nns.shop.IxleLorView
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController

class IxleLorBuilder(dependency: IxleLorBuilder.Dependency) : ViewBuilder<IxleLorView, IxleLorPresenter, IxleLorBuilder.Dependency>(dependency) {
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): IxleLorView {
        // attachToRoot is false so the caller attaches the view. The layout root must be an
        // IxleLorView, or the cast throws ClassCastException.
        return inflater.inflate(R.layout.matrix_dialog_nns_shop, parentViewGroup, false) as IxleLorView
    }

    /**
     * The view must exist before the Module is made, since the Module takes it. Each call creates
     * its own controller and component.
     */
    fun build(parentViewGroup: ViewGroup, noteId: String, source: String, adTrackId: String, dialog: IxleLorDialog): IxleLorPresenter {
        val view = createView(parentViewGroup)
        val controller = IxleLorController()
        val component = DaggerShopDialogComponent.builder()
                .setModule(dependency)
                .setComponent(Module(view, controller, noteId, source, adTrackId, dialog))
                .build()
        return IxleLorPresenter(view, controller, component)
    }

    interface Component : ShopBuilder.Dependency, Injector<IxleLorController> {
        /**
         * Besides injecting the controller, the component can fill in a GoodsRepository that was
         * created outside it.
         */
        fun inject(goodsRepository: GoodsRepository)
    }

    /**
     * The per-screen values are kept as vals so the component can provide them. The view and
     * controller pass on to ViewController.
     */
    class Module(
            view: IxleLorView,
            controller: IxleLorController,
            val noteId: String,
            val source: String,
            val adTrackId: String,
            val dialog: IxleLorDialog) : ViewController<IxleLorView, IxleLorController>(view, controller) {

        fun presenter() = IxleLorViewHolder(view)

        fun adapter() = MultiTypeAdapter()

        fun provideStore() = GoodsRepository()
    }

    /**
     * This is an empty interface, so the builder asks nothing of its parent.
     */
    interface Dependency
}
