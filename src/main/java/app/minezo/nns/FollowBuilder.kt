/*
 * Builds the follow feed page. build inflates a FollowView, creates a FollowController, assembles
 * a Dagger component from the FollowDependency and a FollowModule wrapping view and controller,
 * and returns them in a MineZoLinker. The module supplies the presenter, repository, adapter,
 * exposure tracker, recommend binder, note detail API service, host activity and a default
 * NorneNoInfo. The component also extends SingleColumnDependency and CollectToBoardDependency, so
 * the same component object can be handed to builders that need those dependencies.
 */
package app.minezo.nns

import android.view.LayoutInflater
import android.view.ViewGroup
import app.core.exposure.ExposureTracker
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController
import app.dialog.model.NorneNoInfo
import app.feed.binder2.SingleColumnBuilder.SingleColumnDependency
import com.lorvodex.matrix.v2.follow.norneno.collecttoboard2.CollectToBoardBuilder.CollectToBoardDependency
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.foundation.framework.v2.XhsFragment
import com.lorvodex.matrix.R
import com.lorvodex.matrix.follow.doublerow.itembinder.SingleMineZoRecommendItemBinder
import com.lorvodex.matrix.notedetail.NoteDetailService
import com.lorvodex.matrix.v2.follow.FollowController
import com.lorvodex.matrix.v2.follow.FollowView
import com.lorvodex.net.api.XhsApi
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import io.reactivex.subjects.PublishSubject

/**
 * Builder of the follow feed page
 */
class FollowBuilder(dependency: FollowDependency) :
    ViewBuilder<FollowView, MineZoLinker, FollowBuilder.FollowDependency>(dependency) {

    fun build(parentViewGroup: ViewGroup): MineZoLinker {
        val view = createView(parentViewGroup)
        val controller = FollowController()
        val component = DaggerFollowBuilder_FollowComponent.builder()
            .followDependency(dependency)
            .followModule(FollowModule(view, controller))
            .build()
        return MineZoLinker(view, controller, component)
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): FollowView {
        // attachToRoot is false. The cast needs the layout root to be a FollowView.
        return inflater.inflate(R.layout.matrix_follow_view_layout, parentViewGroup, false) as FollowView
    }

    @dagger.Component(modules = [FollowModule::class], dependencies = [FollowDependency::class])
    interface FollowComponent :
        Injector<FollowController>, SingleColumnDependency,
        CollectToBoardDependency {
        /**
         * Fills the injected members of a MineZoRepository created outside the component.
         */
        fun injectModel(mineZoRepository: MineZoRepository)
    }

    /**
     * Dependencies of Follow-page
     */
    interface FollowDependency {
        /**
         * The fragment that hosts the page, exposed to the component graph.
         */
        val fragment: XhsFragment
    }

    /**
     * Module of the follow feed page
     * Provides [FollowPresenter], [MineZoRepository] and their helpers
     */
    @dagger.Module class FollowModule(
        view: FollowView,
        controller: FollowController) : ViewController<FollowView, FollowController>(view,
        controller
    ) {


        /**
         * This binding is unscoped, so every injection point gets its own new MineZoRepository.
         */
        @dagger.Provides fun model(): MineZoRepository {
            return MineZoRepository()
        }

        /**
         * Creates the NoteDetailService through XhsApi's MVI service factory each time it is
         * requested.
         */
        @dagger.Provides fun noteDetailService() : NoteDetailService = XhsApi.xhsMviApiService(
            NoteDetailService::class.java)

        @dagger.Provides fun adapter(): MultiTypeAdapter {
            return MultiTypeAdapter()
        }

        @dagger.Provides fun tracker(): ExposureTracker = ExposureTracker()

        @dagger.Provides
        fun binder(): SingleMineZoRecommendItemBinder
                = SingleMineZoRecommendItemBinder()

        @dagger.Provides fun clickSubject(): PublishSubject<Any> = PublishSubject.create<Any>()

        @dagger.Provides fun subject(): PublishSubject<Any> = PublishSubject.create<Any>()

        /**
         * This is read when the binding is requested, not when the module is built. By then
         * controller.fragment must be available and its context must be an XhsActivity, or the
         * cast throws.
         */
        @dagger.Provides fun activity(): XhsActivity = controller.fragment.context as XhsActivity

        @dagger.Provides fun presenter(): FollowPresenter {
            return FollowPresenter(view)
        }

        /**
         * Gives an empty NorneNoInfo as the default for collect flows.
         */
        @dagger.Provides fun linker(): NorneNoInfo = NorneNoInfo()
    }
}
