/*
 * Assembles the bridge-goods strip in note detail: build inflates the view, pairs it with a new
 * BridgeGoodsController, creates a Dagger component from the parent's BridgeGoodsDependency and a
 * BridgeGoodsModule wrapping that view and controller, and returns them together in a
 * BridgeGoodsLinker. The module provides the presenter and the MultiTypeAdapter that the
 * presenter's injected field expects.
 */
package feature.di.factory

import android.view.LayoutInflater
import android.view.ViewGroup
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController
import app.notedetail.args.NoteDetailArgs
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.notedetail.content.imagecontent.bridgegoods.BridgeGoodsView
import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import dagger.Provides
import io.reactivex.subjects.ReplaySubject
class BridgeGoodsBuilder(dependency: BridgeGoodsDependency)
    : ViewBuilder<BridgeGoodsView, BridgeGoodsLinker, BridgeGoodsBuilder.BridgeGoodsDependency>(dependency) {

    fun build(parentViewGroup: ViewGroup): BridgeGoodsLinker {

        val view = createView(parentViewGroup)
        val controller = BridgeGoodsController()

        val component = DaggerBridgeGoodsComponent.builder()
            .setDependencies(dependency)
            .setModule(BridgeGoodsModule(view, controller))
            .build()
        // The module and the returned linker share the same view and controller instances.
        return BridgeGoodsLinker(view, controller, component)
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): BridgeGoodsView {
        // Inflated without attaching to the parent; the cast fails if the layout's root is not a
        // BridgeGoodsView.
        return inflater.inflate(R.layout.matrix_layout_r10_note_detail_bridge_goods, parentViewGroup, false) as BridgeGoodsView
    }


    interface BridgeGoodsDependency {
        fun getEventSource(): ReplaySubject<Any>
        fun getRouter(): NoteDetailArgs
        fun getRepository(): NoteDetailRepository
        fun getActivity(): XhsActivity

    }

    interface BridgeGoodsComponent: Injector<BridgeGoodsController> {
        fun attachPresenter(presenter: BridgeGoodsPresenter)
    }


    class BridgeGoodsModule(view: BridgeGoodsView, controller: BridgeGoodsController):
            ViewController<BridgeGoodsView, BridgeGoodsController>(view, controller) {


        @Provides
        fun adapter(): MultiTypeAdapter {
            return MultiTypeAdapter()
        }

        @Provides
        fun presenter(): BridgeGoodsPresenter {
            return BridgeGoodsPresenter(view)
        }
    }


}
