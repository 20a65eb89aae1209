/*
 * Assembles one image-evidence row: it inflates a RelativeLayout, creates an
 * ImageEvidenceController, and binds an interactor carrying the given ImageEvidenceData into a
 * generated component. That component is returned with the view and controller as an
 * ImageEvidenceLinker. The dependency must supply the host activity and a PublishSubject.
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
import io.reactivex.subjects.PublishSubject

class ImageEvidenceBuilder(dependency: ImageEvidenceDependency) : ViewBuilder<RelativeLayout, ImageEvidenceLinker, ImageEvidenceBuilder.ImageEvidenceDependency>(dependency) {

    fun build(parentViewGroup: ViewGroup, imageEvidence: ImageEvidenceData): ImageEvidenceLinker {
        val view = createView(parentViewGroup)
        val controller = ImageEvidenceController()

        val interactor = ImageEvidenceInteractor(view, controller, imageEvidence)
        // The interactor is the module, so the evidence data passed to build reaches the component
        // through it.
        val composer = DaggerImageEvidenceComponent.builder()
            .setDependencies(dependency)
            .setModule(interactor)
            .build()

        return ImageEvidenceLinker(view, controller, composer)
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): RelativeLayout {
        // Not attached to the parent; the cast requires the layout root to be a RelativeLayout.
        return inflater.inflate(R.layout.matrix_report_with_image_evidence, parentViewGroup, false) as RelativeLayout
    }

    interface ImageEvidenceDependency {
        fun activity(): XhsActivity

        fun getSubject(): PublishSubject<Any>
    }


    /**
     * presenter() builds a new ReportImageHolder around the inflated view each time it is called.
     */
    class ImageEvidenceInteractor constructor(view: RelativeLayout, controller: ImageEvidenceController, val evidence: ImageEvidenceData) : ViewController<RelativeLayout, ImageEvidenceController>(view, controller) {
        fun presenter(): ReportImageHolder {
            return ReportImageHolder(view)
        }
    }

    interface ImageEvidenceComponent : Injector<ImageEvidenceController>
}
