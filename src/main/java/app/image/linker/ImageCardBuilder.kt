/*
 * Builds the image card: build inflates the ImageView, makes an ImageLinkerController, builds the
 * linker component from the card dependency and an ImageCardScope, and returns an ImageLinker
 * around all three. The card dependency offers only a Subject of ImageLoadEvent, while the scope
 * can supply a presenter and a MarkEvent subject.
 */
package app.image.linker

import android.view.LayoutInflater
import android.view.ViewGroup
import app.card.icontext.IconTextCornerBuilder
import app.card.text.TextCornerBuilder
import app.matrix.note.card.corner.icon.IconCornerBuilder
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.card.image.ImageView
import app.card.mark.MarkEvent
import app.image.data.ImageLoadEvent
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController

class ImageCardBuilder(dependency: ImageCardDependency) : ViewBuilder<ImageView, ImageLinker, ImageCardBuilder.ImageCardDependency>(dependency) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ImageView {
        // Inflated without attaching to the parent; the cast fails if the layout root is not this
        // ImageView.
        return inflater.inflate(R.layout.matrix_note_card_image, parentViewGroup, false) as ImageView
    }

    fun build(parentViewGroup: ViewGroup): ImageLinker {
        val view = createView(parentViewGroup)
        val controller = ImageLinkerController()
        val component = DaggerImageLinkerComponent
                .builder()
                .setDependencies(dependency)
                .setModule(ImageCardScope(view, controller))
                .build()
        return ImageLinker(view, controller, component)
    }

    interface ImageCardDependency {
        fun getEvents3(): Subject<ImageLoadEvent>
    }

    // Also serves as the parent dependency of the three corner builders.
    interface ImageCardComponent : Injector<ImageLinkerController>, IconCornerBuilder.IconCornerDependency, IconTextCornerBuilder.IconTextCornerDependency, TextCornerBuilder.TextCornerDependency

    class ImageCardScope(view: ImageView, controller: ImageLinkerController) : ViewController<ImageView, ImageLinkerController>(view, controller) {
        fun presenter() = ImagePresenter(view)

        /**
         * The three corner dependency interfaces each declare the same getActions():
         * Subject<MarkEvent>, so one implementation on ImageCardComponent satisfies all of them;
         * this method returns that type. A PublishSubject replays nothing, so subscribers see only
         * events emitted after they subscribe, and each call here creates a new subject.
         */
        fun createSubject(): Subject<MarkEvent> {
            return PublishSubject.create()
        }

    }

}
