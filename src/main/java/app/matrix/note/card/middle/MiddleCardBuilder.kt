/*
 * Builds the middle section of a note card: build inflates a MiddleView, makes a MiddleController,
 * builds a MiddleComponent from the parent dependency and a MiddleCardScope, and returns a
 * MiddleLinker wrapping them. Unlike the corner builders it takes no location, and its dependency
 * supplies a Subject of MiddleEvent rather than MarkEvent.
 */
package app.matrix.note.card.middle

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.card.middle.MiddleView
import app.matrix.note.card.model.MiddleEvent
import io.reactivex.subjects.Subject
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController

class MiddleCardBuilder(dependency: MiddleCardDependency) : ViewBuilder<MiddleView, MiddleLinker, MiddleCardBuilder.MiddleCardDependency>(dependency) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): MiddleView {
        // The parent lends layout params only; the view is not added to it here.
        return inflater.inflate(R.layout.matrix_note_card_middle, parentViewGroup, false) as MiddleView
    }

    fun build(parentViewGroup: ViewGroup): MiddleLinker {
        val view = createView(parentViewGroup)
        val controller = MiddleController()
        val component = MiddleComponent
                .builder()
                .setDependencies(dependency)
                .setModule(MiddleCardScope(view, controller))
                .build()
        return MiddleLinker(view, controller, component)
    }

    interface MiddleCardDependency {
        fun getMiddleEvents(): Subject<MiddleEvent>
    }

    interface MiddleCardComponent : Injector<MiddleController>

    /**
     * The scope holds only view and controller; presenter() builds a new MiddlePresenter on each
     * call.
     */
    class MiddleCardScope(view: MiddleView, controller: MiddleController) : ViewController<MiddleView, MiddleController>(view, controller) {
        fun presenter() = MiddlePresenter(view)

    }
}
