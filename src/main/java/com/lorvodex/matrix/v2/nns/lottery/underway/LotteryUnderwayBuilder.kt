/*
 * Assembles the under-way lottery layer: the layout is inflated into a LotteryUnderwayView and
 * paired with a new LotteryUnderwayController. Both are wired into a Dagger component that takes
 * the context, the lottery response, the update subject and the dialog from the parent. The
 * component injects the controller. It also acts as the parent for LotteryUnderwayTaskItemBuilder,
 * so task items share these same dependencies. Each Module hands one MultiTypeAdapter both to the
 * presenter and to anyone who injects the adapter.
 */
package com.lorvodex.matrix.v2.nns.lottery.underway

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.lorvodex.foundation.framework.v2.dialog.XhsBottomSheetDialog
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.nns.lottery.LotteryResponse
import com.lorvodex.matrix.v2.nns.lottery.underway.item.LotteryUnderwayTaskItemBuilder
import com.lorvodex.redview.multiadapter.MultiTypeAdapter

import dagger.Provides

import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController

import io.reactivex.subjects.BehaviorSubject
class LotteryUnderwayBuilder(dependency: ParentComponent) : ViewBuilder<LotteryUnderwayView, LotteryUnderwayLinker, LotteryUnderwayBuilder.ParentComponent>(dependency){
    interface ParentComponent {
        fun getContext() : Context
        fun getLotteryResponse() : LotteryResponse
        fun getUpdateObservable(): BehaviorSubject<LotteryResponse>
        fun dialog():XhsBottomSheetDialog
    }

    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : Injector<LotteryUnderwayController>, LotteryUnderwayTaskItemBuilder.ParentComponent

    /**
     * Each Module owns one adapter instance, and providePresenter and provideAdapter both use that
     * same object, so every consumer works on one list adapter.
     */
    @dagger.Module
    class Module(view: LotteryUnderwayView, controller: LotteryUnderwayController) : ViewController<LotteryUnderwayView, LotteryUnderwayController>(view, controller) {
        @Provides
        fun providePresenter() : LotteryUnderwayPresenter {
            return LotteryUnderwayPresenter(view, adapter)
        }
        private val adapter = MultiTypeAdapter()

        @Provides
        fun provideAdapter(): MultiTypeAdapter {
            return adapter
        }

    }
    /**
     * The component is built from this exact view and controller, so injection targets the same
     * controller that the returned linker holds.
     */
    fun build(parentViewGroup : ViewGroup) : LotteryUnderwayLinker {
        val view = createView(parentViewGroup)
        val controller =
            LotteryUnderwayController()
        val component = DaggerLotteryUnderwayBuilder_Component.builder()
            .parentComponent(dependency)
            .module(Module(view, controller))
            .build()
        return LotteryUnderwayLinker(view, controller, component)
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): LotteryUnderwayView {
        // Passing false inflates with the parent's layout params but does not attach the view to
        // the parent.
        return inflater.inflate(R.layout.matrix_alert_dialog_lottery_underway_layer, parentViewGroup, false) as LotteryUnderwayView
    }


}
