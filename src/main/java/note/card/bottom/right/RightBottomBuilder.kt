/*
 * Builds the right-hand part of a card's bottom strip by inflating its layout, creating a
 * controller and building a component from the parent dependency and a module, then returns all
 * three in one linker. The parent must provide a Unit subject and a tap-action subject. The module
 * only supplies a presenter over the view.
 */
package note.card.bottom.right

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.card.bottom.right.RightBottomView
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController
import io.reactivex.subjects.Subject
import note.card.NoteDetailView2.Action.TapAction

class RightBottomBuilder(dependency: RightBottomDependency) :
    ViewBuilder<RightBottomView, RightBottomLinker, RightBottomBuilder.RightBottomDependency>(dependency) {

    fun build(parentViewGroup: ViewGroup): RightBottomLinker {
        val inflate = createView(parentViewGroup)
        val controller = RightBottomController()
        val component =
            DaggerRightBottomComponent
                .builder()
                .dependency(dependency)
                .module(RightBottomModule(inflate, controller))
                .build()
        return RightBottomLinker(inflate, controller, component)
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): RightBottomView {
        // Inflated without attaching, like the sibling builders. A root that is not a
        // RightBottomView fails the cast.
        return inflater.inflate(
            R.layout.matrix_note_card_bottom_right,
            parentViewGroup, false
        ) as RightBottomView
    }

    interface RightBottomDependency {
        fun actionSubject():Subject<Unit?>
        fun stateSubject():Subject<TapAction?>
    }

    interface RightBottomComponent: Injector<RightBottomController> {

    }

    class RightBottomModule(
        view: RightBottomView,
        controller: RightBottomController
    ) : ViewController<RightBottomView, RightBottomController>(view, controller) {

        /**
         * Each call creates a new presenter, wrapping the same view.
         */
        fun presenter(): RightBottomPresenter {
            return RightBottomPresenter(view)
        }
    }
}
