/*
 * Creates one media ad banner child view with its controller and injection component, returned
 * together as a BannerLinker. build inflates the child view, creates a BannerController and asks
 * the parent Dependency whether clicks are enabled. That flag goes into a Router, which passes it
 * on to every MediaAdsBannerPresenter it creates. The component injects the controller and,
 * through its own inject method, the presenter.
 */
package app.explore.mediaads

import android.view.LayoutInflater
import android.view.ViewGroup
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController
import com.lorvodex.matrix.R
import com.lorvodex.matrix.telmero.entities.MediaBean
import com.lorvodex.matrix.v2.explore.mediaadsbanner.child.MediaAdsBannerChildView
import feedback.type.AdsTrackParams
import feedback.type.CommonFeedbackChannel
import io.reactivex.subjects.PublishSubject

class MediaAdsBannerBuilder(dependency: Dependency) : ViewBuilder<MediaAdsBannerChildView, BannerLinker, MediaAdsBannerBuilder.Dependency>(dependency) {

    /**
     * Also injects the presenter, whose lateinit fields must be filled before it handles any
     * gesture.
     */
    interface Component : Injector<BannerController> {
        fun inject(presenter: MediaAdsBannerPresenter)
    }

    /**
     * enableInteraction is fixed when the Router is built; a later change in the dependency does
     * not reach presenters from this Router.
     */
    class Router internal constructor(view: MediaAdsBannerChildView, controller: BannerController,
                                      private val enableInteraction: Boolean
    ) : ViewController<MediaAdsBannerChildView, BannerController>(view, controller) {

        fun presenter(): MediaAdsBannerPresenter {
            return MediaAdsBannerPresenter(this.view, enableInteraction)
        }
    }

    /**
     * Custom builder deps
     */
    interface Dependency {
        fun getItemClickEvent(): PublishSubject<Pair<() -> Int, MediaBean>>
        fun getMediaAdsBannerEvent(): PublishSubject<Triple<String, MediaBean, Int>>
        fun getCanVerticalScroll(): PublishSubject<Boolean>
        fun getFeedbackItemClick(): PublishSubject<AdsTrackParams>
        fun isClickEnabled(): Boolean
        fun getTrackDataInfo(): CommonFeedbackChannel
    }

    /**
     * isClickEnabled is read once here for each banner that is built.
     */
    fun build(parentViewGroup: ViewGroup): BannerLinker {
        val cardView = createView(parentViewGroup)
        val controller = BannerController()
        val component = BannerComponent
                .builder()
                .dependency(dependency)
                .router(Router(cardView, controller, dependency.isClickEnabled()))
                .build()
        return BannerLinker(cardView, controller, component)
    }

    /**
     * Fails with ClassCastException if the layout's root is not a MediaAdsBannerChildView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): MediaAdsBannerChildView {
        val view = inflater.inflate(R.layout.matrix_home_ad_media_item_new_child, parentViewGroup, false)
        return view as MediaAdsBannerChildView
    }

}
