/*
 * Builds the report selection screen. build inflates a RelativeLayout, creates a controller and
 * assembles a Dagger component from the parent's dependency plus a ReportSelectScope module, then
 * wraps all three in a router. The component also implements
 * ReportItemBuilder.ReportItemDependency, so it can be handed to ReportItemBuilder to build child
 * items.
 */
package app.report.select

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController
import app.report.item.ReportItemBuilder
import report.upload.ReportRepo
import com.lorvodex.matrix.R
import com.lorvodex.matrix.telmero.report.select.ReportSelectPresenter
import io.reactivex.subjects.PublishSubject

class ReportSelectBuilder(dependency: ReportSelectDependency) :
        ViewBuilder<RelativeLayout, ReportSelectRouter, ReportSelectBuilder.ReportSelectDependency>(dependency) {
    /**
     * Supplied by the parent component: the context, a ReportRepo and an event subject.
     */
    interface ReportSelectDependency {
        fun getContext(): Context
        fun getParentComponent(): ReportRepo
        fun getEventSubject(): PublishSubject<Any>
    }

    class ReportSelectScope(view: RelativeLayout, controller: ReportSelectController)
        : ViewController<RelativeLayout, ReportSelectController>(view, controller) {
        public fun presenter(): ReportSelectPresenter {
            return ReportSelectPresenter(view)
        }

        /**
         * Returns a new PublishSubject on every call.
         */
        public fun createEventSubject(): PublishSubject<Any> {
            return PublishSubject.create();
        }
    }

    fun build(parentViewGroup: ViewGroup): ReportSelectRouter {
        val view = createView(parentViewGroup)
        val controller = ReportSelectController()
        val component = DaggerReportSelectBuilder_ReportSelectComponentImpl.builder()
                .componentDependency(dependency)
                .module(ReportSelectScope(view, controller))
                .build()
        return ReportSelectRouter(view, controller, component)
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): RelativeLayout {
        // Inflated without attaching; the caller adds it to parentViewGroup.
        return inflater.inflate(R.layout.matrix_report_select_part, parentViewGroup, false) as RelativeLayout
    }

    /**
     * Besides injecting the controller, the component must satisfy getEventSubject for
     * ReportItemBuilder.
     */
    interface ReportSelectComponent : Injector<ReportSelectController>, ReportItemBuilder.ReportItemDependency {
    }
}
