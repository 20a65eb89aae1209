/*
 * Assembles the infringement-evidence row the same way as the other evidence builders but with no
 * input data. It inflates a RelativeLayout, creates a new InfringementEvidenceController, and uses
 * an interactor as module of a component built through ReportActivityComponent, returning all
 * three as a ReportImageLinker. The dependency only has to supply the host activity.
 */
package matrix.report.evidence

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.matrix.R

class InfringementEvidenceBuilder(dependency: InfringementEvidenceDependency) : ViewBuilder<RelativeLayout, ReportImageLinker, InfringementEvidenceBuilder.InfringementEvidenceDependency>(dependency) {

    /**
     * Takes only the parent view; unlike the image and text builders, there is no evidence data to
     * pass in.
     */
    fun build(parentViewGroup: ViewGroup): ReportImageLinker {
        val view = createView(parentViewGroup)
        val controller = InfringementEvidenceController()

        val interactor = InfringementEvidenceInteractor(view, controller)
        val composer = ReportActivityComponent.builder()
            .setDependencies(dependency)
            .setModule(interactor)
            .build()

        return ReportImageLinker(view,controller, composer)

    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): RelativeLayout {
        // Inflated without attaching; the cast needs a RelativeLayout root.
        return inflater.inflate(R.layout.matrix_report_with_infringement_evidence, parentViewGroup, false) as RelativeLayout
    }

    interface InfringementEvidenceDependency {
        fun activity(): XhsActivity
    }

    class InfringementEvidenceInteractor constructor(view: RelativeLayout, controller: InfringementEvidenceController) : ViewController<RelativeLayout, InfringementEvidenceController>(view, controller) {
        /**
         * Each call wraps the view in a new InfringementHolder.
         */
        fun presenter(): InfringementHolder {
            return InfringementHolder(view)
        }
    }

    interface InfringementEvidenceComponent : Injector<InfringementEvidenceController>
}
