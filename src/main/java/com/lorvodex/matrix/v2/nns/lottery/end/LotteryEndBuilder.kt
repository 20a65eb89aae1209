/*
 * Builds the lottery-end layer: it inflates the view, creates a controller and wires both into a
 * Dagger component. The parent supplies the context, the dialog, the lottery response and an
 * update subject. The module keeps one MultiTypeAdapter and gives that same object to the adapter
 * provider and the presenter, so they share it. build returns a linker that holds the view,
 * controller and component.
 */
package com.lorvodex.matrix.v2.nns.lottery.end

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorvodex.foundation.framework.v2.dialog.XhsBottomSheetDialog
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.nns.lottery.LotteryResponse
import com.lorvodex.matrix.v2.nns.lottery.end.item.LotteryEndItemBuilder
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import dagger.Provides
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController
import io.reactivex.subjects.BehaviorSubject
class LotteryEndBuilder(dependency: ParentComponent) : ViewBuilder<LotteryEndView, LotteryEndLinker, LotteryEndBuilder.ParentComponent>(dependency) {
    /**
     * Injects the controller and also acts as parent for the item builder, so its bindings reach
     * the winner items.
     */
    interface Component : Injector<LotteryEndController>, LotteryEndItemBuilder.ParentComponent {
    }

    class Module(view: LotteryEndView, controller: LotteryEndController) : ViewController<LotteryEndView, LotteryEndController>(view, controller) {
        /**
         * Made once per Module, so inside one component every request for the adapter gets this
         * object.
         */
        val adapter: MultiTypeAdapter = MultiTypeAdapter()

        @LotteryEndScope
        @Provides
        fun provideAdapter(): MultiTypeAdapter {
            return adapter
        }

        @Provides
        @LotteryEndScope
        fun providePresenter(): LotteryEndPresenter {
            return LotteryEndPresenter(view, adapter)
        }
    }

    interface ParentComponent {
        val context: Context
        fun dialog(): XhsBottomSheetDialog
        val lotteryResponse: LotteryResponse
        val updateObservable: BehaviorSubject<LotteryResponse>
    }


    fun build(parentViewGroup: ViewGroup): LotteryEndLinker {
        val view: LotteryEndView = createView(parentViewGroup)
        val controller = LotteryEndController()
        // In this generated builder, both the parent dependency and the module must be set before
        // build().
        val component: Component = DaggerLotteryEndBuilder_Component.builder()
                .parentComponent(getDependency())
                .module(Module(view, controller))
                .build()
        return LotteryEndLinker(view, controller, component)
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): LotteryEndView {
        // With attachToRoot false, the view is returned unattached; the cast needs the layout root
        // to be a LotteryEndView.
        return inflater.inflate(R.layout.matrix_alert_dialog_lottery_end_layer, parentViewGroup, false) as LotteryEndView
    }
}
