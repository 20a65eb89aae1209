/*
 * Builds the bottom strip of a note card: it inflates the view, creates a controller, and builds a
 * component from the parent dependency and a module over that view and controller. The component
 * also implements the user and right sub-builders' dependency interfaces, so it can be passed to
 * them. The module supplies the presenter and new tap and like subjects.
 */
package note.card.bottom

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.card.bottom.BottomView
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import note.card.NoteDetailView2
import note.card.NoteDetailView2.Action.LikeAction
import note.card.NoteDetailView2.Action.TapAction

class BottomBuilder(dependency: BottomDependency) : ViewBuilder<BottomView, BottomLinker, BottomBuilder.BottomDependency>(dependency) {

    fun build(parentViewGroup:ViewGroup): BottomLinker {
        val inflate = createView(parentViewGroup)
        val controller = BottomController()
        val component =
            DaggerBottomBuilder_BottomComponent
                .builder()
                .setComponent(dependency)
                .setModule(BottomModule(inflate, controller))
                .build()
        return BottomLinker(inflate, controller, component)
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): BottomView {
        // The view is not attached to the parent here. The cast fails at runtime if the layout
        // root is not a BottomView.
        return inflater.inflate(R.layout.matrix_note_card_bottom, parentViewGroup, false) as BottomView
    }

    interface BottomDependency {
        fun getActionSubject(): Subject<Unit?>
        fun getStateSubject(): Subject<NoteDetailView2.Action?>
    }

    interface BottomComponent: Injector<BottomController>,
        note.card.bottom.user.UserBottomBuilder.UserBottomDependency,
        note.card.bottom.right.RightBottomBuilder.RightBottomDependency

    class BottomModule(
        view: BottomView,
        controller: BottomController
    ) : ViewController<BottomView, BottomController>(view, controller) {

        fun presenter(): BottomPresenter {
            return BottomPresenter(view)
        }

        /**
         * Tap and like get separate subjects, matching the types that the right and user
         * dependencies expect.
         */
        fun createTapSubject(): Subject<TapAction?> {
            return PublishSubject.create<TapAction>()
        }

        fun createLikeSubject(): Subject<LikeAction?> {
            return PublishSubject.create<LikeAction>()
        }
    }
}
