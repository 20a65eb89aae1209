/*
 * Builds the user part of a card's bottom strip: it inflates its layout detached from the parent
 * and creates a controller. It then builds a component from a dependency that must supply a
 * like-action subject, plus a module over the view and controller. The returned linker holds all
 * three. The module's only product is a presenter over the view.
 */
package note.card.bottom.user

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.card.bottom.user.UserBottomView
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController
import io.reactivex.subjects.Subject
import note.card.NoteDetailView2.Action.LikeAction

class UserBottomBuilder(dependency: UserBottomDependency) :
    ViewBuilder<UserBottomView, UserBottomLinker, UserBottomBuilder.UserBottomDependency>(dependency) {

    fun build(parentViewGroup: ViewGroup): UserBottomLinker {
        val inflate = createView(parentViewGroup)
        val controller = UserBottomController()
        val component =
            DaggerUserBottomComponent
                .builder()
                .dependency(dependency)
                .module(UserBottomModule(inflate, controller))
                .build()
        return UserBottomLinker(inflate, controller, component)
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): UserBottomView {
        // The cast throws if the layout root is not a UserBottomView.
        return inflater.inflate(
            R.layout.matrix_note_card_bottom_user,
            parentViewGroup, false
        ) as UserBottomView
    }

    interface UserBottomDependency {
        fun likeSubject(): Subject<LikeAction?>
    }

    interface UserBottomComponent: Injector<UserBottomController> {

    }

    class UserBottomModule(
        view: UserBottomView,
        controller: UserBottomController
    ) : ViewController<UserBottomView, UserBottomController>(view, controller) {

        /**
         * Each call creates a new presenter over the same view.
         */
        fun presenter(): UserBottomPresenter {
            return UserBottomPresenter(view)
        }
    }
}
