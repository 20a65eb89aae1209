/*
 * Builds the icon-and-text corner of a card: build creates the view, a fresh IconTextController,
 * and an IconTextComponent from the outer dependency plus a scope holding view, controller and the
 * corner's MarkEvent.Location, then wraps all three in an IconTextRouter.
 */
package app.card.icontext

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.card.image.corner.icontext.IconTextCornerView
import app.card.mark.MarkEvent
import io.reactivex.subjects.Subject
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController

class IconTextCornerBuilder(dependency: IconTextCornerDependency) : ViewBuilder<IconTextCornerView, IconTextRouter, IconTextCornerBuilder.IconTextCornerDependency>(dependency) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): IconTextCornerView {
        // With attachToRoot false the parent only lends layout parameters and the view is not
        // added to it; the cast throws if the layout root is not an IconTextCornerView.
        return inflater.inflate(R.layout.matrix_note_card_corner_icon_text, parentViewGroup, false) as IconTextCornerView
    }

    fun build(parentViewGroup: ViewGroup, location: MarkEvent.Location): IconTextRouter {
        val view = createView(parentViewGroup)
        val controller = IconTextController()
        val component = IconTextComponent
                .builder()
                .setDependency(dependency)
                .setModule(IconTextCornerScope(view, controller, location))
                .build()
        return IconTextRouter(view, controller, component)
    }


    interface IconTextCornerDependency {
        fun getActions(): Subject<MarkEvent>
    }

    interface IconTextCornerComponent : Injector<IconTextController>

    class IconTextCornerScope(view: IconTextCornerView, controller: IconTextController,
                              val location: MarkEvent.Location) : ViewController<IconTextCornerView, IconTextController>(view, controller) {
        /**
         * Each call makes a new presenter bound to the scope's view.
         */
        fun presenter() = IconTextPresenter(view)

    }
}
