/*
 * Assembles a text-input evidence row: it inflates a RelativeLayout, creates a
 * TextInputController, and passes an interactor holding the ReportTextInputData, together with the
 * dependency, to a component built via ReportInputComponent. All three are returned in a
 * TextInputLinker. The dependency supplies one PublishSubject.
 */
package matrix.report.evidence

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController
import com.lorvodex.matrix.R
import io.reactivex.subjects.PublishSubject

class TextEvidenceBuilder(dependency: TextEvidenceDependency) : ViewBuilder<RelativeLayout, TextInputLinker, TextEvidenceBuilder.TextEvidenceDependency>(dependency) {

    fun build(parentViewGroup: ViewGroup, textEvidence: ReportTextInputData): TextInputLinker {
        val view = createView(parentViewGroup)
        val controller = TextInputController()

        val interactor = TextEvidenceInteractor(view, controller, textEvidence)
        // With the interactor as module, the text data given to build reaches the component.
        val composer = ReportInputComponent.builder()
            .setDependencies(dependency)
            .setModule(interactor)
            .build()

        return TextInputLinker(view,controller, composer)
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): RelativeLayout {
        // Not attached to the parent; the cast requires a RelativeLayout root.
        return inflater.inflate(R.layout.matrix_report_with_text_evidence, parentViewGroup, false) as RelativeLayout
    }

    interface TextEvidenceDependency {
        fun getTextEvidenceSubject(): PublishSubject<Any>
    }

    class TextEvidenceInteractor constructor(view: RelativeLayout, controller: TextInputController, val evidence: ReportTextInputData) : ViewController<RelativeLayout, TextInputController>(view, controller) {
        /**
         * Returns a new ReportInputViewHolder over the view on each call.
         */
        fun presenter(): ReportInputViewHolder {
            return ReportInputViewHolder(view)
        }
    }

    interface TextEvidenceComponent : Injector<TextInputController>
}
