/*
 * Builds the title section of a note card by the same sequence as the middle card: inflate the
 * TitleView, create a TitleController, build a TitleComponent from the parent dependency and a
 * TitleCardScope, and wrap the three in a TitleLinker. The dependency's only contract is a Subject
 * of TitleEvent via getEvents().
 */
package app.matrix.note.card.title

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.card.title.TitleView
import app.matrix.note.card.model.TitleEvent
import io.reactivex.subjects.Subject
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController

class TitleCardBuilder(dependency: TitleCardDependency) : ViewBuilder<TitleView, TitleLinker, TitleCardBuilder.TitleCardDependency>(dependency) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): TitleView {
        // Not attached to parentViewGroup; a layout root that is not a TitleView fails the cast.
        return inflater.inflate(R.layout.matrix_note_card_title, parentViewGroup, false) as TitleView
    }

    fun build(parentViewGroup: ViewGroup): TitleLinker {
        val view = createView(parentViewGroup)
        val controller = TitleController()
        val component = TitleComponent
                .builder()
                .setDependencies(dependency)
                .setModule(TitleCardScope(view, controller))
                .build()
        return TitleLinker(view, controller, component)
    }

    interface TitleCardDependency {
        fun getEvents(): Subject<TitleEvent>
    }

    interface TitleCardComponent : Injector<TitleController>

    class TitleCardScope(view: TitleView, controller: TitleController) : ViewController<TitleView, TitleController>(view, controller) {
        fun presenter() = TitlePresenter(view)

    }
}
