/*
 * Assembles the dot indicator unit. It inflates a DotIndicatorView, creates a controller, builds a
 * component from the parent dependency and a module holding both, and returns them in a linker.
 * The component builder here uses setComponent and setModule rather than dependency and module.
 * The module exposes a presenter over the view.
 */
package l.f0.j0.w.r.s.t.dotindicator

import android.view.LayoutInflater
import android.view.ViewGroup
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController
import app.notedetail.args.NoteDetailArgs
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.notedetail.content.imagecontent.dotindicator.DotIndicatorView
import io.reactivex.subjects.ReplaySubject
class DotIndicatorBuilder(dependency: Dependency) : ViewBuilder<DotIndicatorView, DotIndicatorLinker, DotIndicatorBuilder.Dependency>(dependency) {

    fun build(parentViewGroup: ViewGroup): DotIndicatorLinker {
        val view = createView(parentViewGroup)
        val controller = DotIndicatorController()
        // The module is built from the same view and controller handed to the linker, keeping
        // injection and lifecycle on one pair.
        val component = DotIndicatorComponent
            .builder()
            .setComponent(dependency)
            .setModule(Module(view, controller))
            .build()

        return DotIndicatorLinker(view, controller, component)
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): DotIndicatorView {
        // attachToRoot is false, so the view gets the parent's layout params but is not added; a
        // mismatched root type makes the cast fail.
        return inflater.inflate(R.layout.matrix_layout_r10_note_detail_dot_indicator, parentViewGroup, false) as DotIndicatorView
    }

    class Module(view: DotIndicatorView, controller: DotIndicatorController) : ViewController<DotIndicatorView, DotIndicatorController>(view, controller) {

        fun presenter(): DotIndicatorPresenter {
            return DotIndicatorPresenter(view)
        }
    }

    /**
     * The parent provides events, arguments and the activity, with no repository.
     */
    interface Dependency {
        fun getEventSource(): ReplaySubject<Any>
        fun getRouter(): NoteDetailArgs
        fun getActivity(): XhsActivity
    }

    interface Component : Injector<DotIndicatorController>
}
