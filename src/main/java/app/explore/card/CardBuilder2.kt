/*
 * Builds a card view together with its controller and injection component, and returns all three
 * bundled in a CardLinker. buildCardView inflates the card through createView and creates a fresh
 * CardController. It then gives CardComponent's builder the parent-supplied Dependency and a
 * Router that carries the update and lifecycle streams. The Router also produces the CardPresenter
 * for the view and new index-and-media subjects. Component also extends
 * MediaAdsBannerBuilder.Dependency, so its type can serve as the dependency of a nested banner
 * builder.
 */
package app.explore.card

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import app.core.widgets.list.item.base.LifecycleEvent
import app.explore.mediaads.MediaAdsBannerBuilder
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController
import com.lorvodex.matrix.R
import com.lorvodex.matrix.telmero.entities.MediaBean
import feedback.type.AdsTrackParams
import feedback.type.CommonFeedbackChannel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class CardBuilder2(dependency: Dependency) : ViewBuilder<CardView, CardLinker, CardBuilder2.Dependency>(dependency) {

    interface Component : Injector<CardController>, MediaAdsBannerBuilder.Dependency

    /**
     * Holds the view, controller and both streams, so whatever receives this Router reaches them
     * from one object.
     */
    class Router internal constructor(view: CardView, controller: CardController,
                                      val updateObservable: Observable<Triple<()-> Int, MediaBean, Any>>,
                                      val lifecycleObservable: Observable<Pair<LifecycleEvent, Int>>
    ) : ViewController<CardView, CardController>(view, controller) {

        fun presenter(): CardPresenter {
            return CardPresenter(this.view)
        }

        /**
         * Each call returns a new, independent subject, so callers that need to share events must
         * keep and pass the same instance.
         */
        fun createPublishSubject(): PublishSubject<Pair<() -> Int, MediaBean>> {
            val currentViewIndexSubject = PublishSubject.create<Pair<() -> Int, MediaBean>>()
            return currentViewIndexSubject
        }
    }

    /**
     * Custom builder deps
     */
    interface Dependency {
        fun getMediaAdsBannerEvent(): PublishSubject<Triple<String, MediaBean, Int>>
        fun getCanVerticalScroll(): PublishSubject<Boolean>
        fun getFeedbackItemClick(): PublishSubject<AdsTrackParams>
        fun isClickEnabled(): Boolean
        fun getTrackDataInfo(): CommonFeedbackChannel
    }

    /**
     * The update and lifecycle streams are not subscribed here; they are only stored in the Router
     * given to the component.
     */
    fun buildCardView(parentViewGroup: ViewGroup,
                      updateObservable: Observable<Triple<() -> Int, MediaBean, Any>>,
                      lifecycleObservable: Observable<Pair<LifecycleEvent, Int>>): CardLinker {
        val cardView = createView(parentViewGroup)
        val controller = CardController()
        val component = CardComponent
                .builder()
                .dependency(dependency)
                .router(Router(cardView, controller, updateObservable, lifecycleObservable))
                .build()
        return CardLinker(cardView, controller, component)
    }

    /**
     * attachToRoot is false, so the parent only supplies layout params; the cast throws
     * ClassCastException if the layout's root is not a CardView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): CardView {
        val view = inflater.inflate(R.layout.matrix_home_common_card_view, parentViewGroup, false)
        return view as CardView
    }

}
