/*
 * Builds the icon-only corner of a card: build inflates the IconCornerView, creates an
 * IconMarkController, builds an IconMarkComponent from the dependency and an IconCornerScope that
 * records the corner's MarkEvent.Location, and returns an IconMarkRouter over view, controller and
 * component.
 */
package app.matrix.note.card.corner.icon

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.card.image.corner.icon.IconCornerView
import app.card.mark.MarkEvent
import io.reactivex.subjects.Subject
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController

class IconCornerBuilder(dependency: IconCornerDependency) : ViewBuilder<IconCornerView, IconMarkRouter, IconCornerBuilder.IconCornerDependency>(dependency) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): IconCornerView {
        // attachToRoot false keeps the inflated view out of parentViewGroup.
        return inflater.inflate(R.layout.matrix_note_card_corner_icon, parentViewGroup, false) as IconCornerView
    }

    /**
     * location comes from the caller, so one builder can produce corners for different positions;
     * build passes it only into the scope.
     */
    fun build(parentViewGroup: ViewGroup, location: MarkEvent.Location): IconMarkRouter {
        val view = createView(parentViewGroup)
        val controller = IconMarkController()
        val component = IconMarkComponent
                .builder()
                .setDependencies(dependency)
                .setModule(IconCornerScope(view, controller, location))
                .build()
        return IconMarkRouter(view, controller, component)
    }

    interface IconCornerDependency {
        fun getActions(): Subject<MarkEvent>
    }

    interface IconCornerComponent : Injector<IconMarkController>

    class IconCornerScope(view: IconCornerView, controller: IconMarkController,
                          val location: MarkEvent.Location) : ViewController<IconCornerView, IconMarkController>(view, controller) {
        fun presenter() = IconMarkPresenter(view)

    }
}
