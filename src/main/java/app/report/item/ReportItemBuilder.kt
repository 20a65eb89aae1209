/*
 * Builds one report item. Each call to buildWithObservables inflates a FrameLayout, creates a new
 * controller and assembles a Dagger component whose module is a ReportItemScope carrying the
 * update and lifecycle streams. The parent supplies the event subject through
 * ReportItemDependency, and the router receives the view, controller and component together.
 */
package app.report.item

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController
import app.core.widgets.list.item.base.LifecycleEvent
import com.lorvodex.matrix.R
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class ReportItemBuilder(dependency: ReportItemDependency) :
        ViewBuilder<FrameLayout, ReportItemRouter, ReportItemBuilder.ReportItemDependency>(dependency) {
    interface ReportItemDependency {
        fun getEventSubject(): PublishSubject<Any>
    }

    /**
     * Holds the two streams passed to buildWithObservables so the component can expose them;
     * presenter builds a new presenter around this item's view.
     */
    class ReportItemScope(view: FrameLayout, controller: ReportItemController,
                          val updateObservable: Observable<Triple<() -> Int, ReportTypeItem, Any>>,
                          val lifecycleObservable: Observable<Pair<LifecycleEvent, Int>>)
        : ViewController<FrameLayout, ReportItemController>(view, controller) {
        public fun presenter(): ReportItemPresenter {
            return ReportItemPresenter(view)
        }
    }

    fun buildWithObservables(parentViewGroup: ViewGroup,
                             updateObservable: Observable<Triple<() -> Int, ReportTypeItem, Any>>,
                             lifecycleObservable: Observable<Pair<LifecycleEvent, Int>>): ReportItemRouter {
        val view = createView(parentViewGroup)
        val controller = ReportItemController()
        val component = DaggerReportItemBuilder_ReportItemComponentImpl.builder()
                .componentDependency(dependency)
                .module(ReportItemScope(view, controller, updateObservable, lifecycleObservable))
                .build()
        return ReportItemRouter(view, controller, component)
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): FrameLayout {
        // attachToRoot is false, so the parent only supplies layout params and the caller adds the
        // view.
        return inflater.inflate(R.layout.matrix_report_item_binder_layout, parentViewGroup, false) as FrameLayout
    }

    /**
     * The component injects into ReportItemController.
     */
    interface ReportItemComponent : Injector<ReportItemController> {
    }
}
