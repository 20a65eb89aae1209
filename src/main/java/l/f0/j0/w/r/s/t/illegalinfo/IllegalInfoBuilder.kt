/*
 * Assembles the illegal-info unit. It inflates an IllegalInfoView, creates its controller, and
 * builds a Dagger component from the parent dependency and a module wrapping view and controller.
 * All three are returned in a linker. The module contributes one presenter built over the view.
 */
package l.f0.j0.w.r.s.t.illegalinfo

import android.view.LayoutInflater
import android.view.ViewGroup
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController
import app.notedetail.args.NoteDetailArgs
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.notedetail.content.imagecontent.illegalinfo.IllegalInfoView
import io.reactivex.subjects.ReplaySubject
class IllegalInfoBuilder(dependency: Dependency) : ViewBuilder<IllegalInfoView, IllegalInfoLinker, IllegalInfoBuilder.Dependency>(dependency) {

    fun build(parentViewGroup: ViewGroup): IllegalInfoLinker {
        val view = createView(parentViewGroup)
        val controller = IllegalInfoController()
        // The same view and controller go to both module and linker, so the presenter and
        // controller share one view.
        val component = DaggerIllegalInfoBuilder_Component
            .builder()
            .dependency(dependency)
            .module(Module(view, controller))
            .build()

        return IllegalInfoLinker(view, controller, component)
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): IllegalInfoView {
        // Inflated without attaching so the parent's layout params are used; the cast throws if
        // the layout root is not an IllegalInfoView.
        return inflater.inflate(R.layout.matrix_layout_r10_note_detail_illegal_info, parentViewGroup, false) as IllegalInfoView
    }

    class Module(view: IllegalInfoView, controller: IllegalInfoController) : ViewController<IllegalInfoView, IllegalInfoController>(view, controller) {

        fun presenter(): IllegalInfoPresenter {
            return IllegalInfoPresenter(view)
        }
    }

    /**
     * Needs only the event stream, note arguments and activity from the parent.
     */
    interface Dependency {
        fun getEventSource(): ReplaySubject<Any>
        fun getRouter(): NoteDetailArgs
        fun getActivity(): XhsActivity
    }

    interface Component : Injector<IllegalInfoController>
}
