/*
 * Assembles the text-only corner of a card in the same order as the other corner builders: view
 * first, then a new TextController, then a TextComponent built from the parent dependency and a
 * TextCornerScope, all handed to a new TextRouter.
 */
package app.card.text

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.card.image.corner.text.TextCornerView
import app.card.mark.MarkEvent
import io.reactivex.subjects.Subject
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController

class TextCornerBuilder(dependency: TextCornerDependency) : ViewBuilder<TextCornerView, TextRouter, TextCornerBuilder.TextCornerDependency>(dependency) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): TextCornerView {
        // The view is inflated detached from parentViewGroup; the parent only shapes its layout
        // params, and a root of another type fails the cast.
        return inflater.inflate(R.layout.matrix_note_card_corner_text, parentViewGroup, false) as TextCornerView
    }

    fun build(parentViewGroup: ViewGroup, location: MarkEvent.Location): TextRouter {
        val view = createView(parentViewGroup)
        val controller = TextController()
        val component = TextComponent
                .builder()
                .setDependency(dependency)
                .setModule(TextCornerScope(view, controller, location))
                .build()
        return TextRouter(view, controller, component)
    }

    interface TextCornerDependency {
        fun getActions(): Subject<MarkEvent>
    }

    interface TextCornerComponent : Injector<TextController>

    /**
     * location is passed in unchanged from build and exposed as a val; beyond the base class the
     * scope adds only it and presenter().
     */
    class TextCornerScope(view: TextCornerView, controller: TextController,
                          val location: MarkEvent.Location) : ViewController<TextCornerView, TextController>(view, controller) {
        fun presenter() = TextPresenter(view)

    }
}
