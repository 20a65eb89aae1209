/*
 * Creates the feedback guide view, its controller and an injection component, and returns them as
 * a FeedbackGuideLink. build inflates the view through createView and pairs it with a new
 * FeedbackGuideController. It passes the parent's Dependency and a Router to
 * DaggerFeedbackGuideComponent. The Router turns the view into a FeedbackGuidePresenter, and the
 * dependency offers a Boolean subject from the parent level.
 */
package app.explore.feedbackguide

import android.view.LayoutInflater
import android.view.ViewGroup
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.explore.feedbackguide.ExploreFeedbackGuideView
import io.reactivex.subjects.PublishSubject

class FeedbackGuideBuilder(dependency: FeedbackGuideBuilder.Dependency) : ViewBuilder<ExploreFeedbackGuideView, FeedbackGuideLink, FeedbackGuideBuilder.Dependency>(dependency) {

    fun build(parentViewGroup: ViewGroup): FeedbackGuideLink {

        val view = createView(parentViewGroup)
        val feedbackGuideController = FeedbackGuideController()

        // The Router is given as the component's module, so the component gets the view and
        // controller from it.
        val component = DaggerFeedbackGuideComponent
                .builder()
                .setDependency(dependency)
                .setModule(Router(view, feedbackGuideController))
                .build()

        return FeedbackGuideLink(view, feedbackGuideController, component)
    }

    class Router(view: ExploreFeedbackGuideView, controller: FeedbackGuideController) : ViewController<ExploreFeedbackGuideView, FeedbackGuideController>(
        view, controller) {

        /**
         * Returns a new presenter on each call, all bound to the same view.
         */
        fun presenter(): FeedbackGuidePresenter {
            return FeedbackGuidePresenter(this.view)
        }
    }

    /**
     * Dependency need to be provided from parent level
     */
    interface Dependency {
        fun feedbackGuideSubject(): PublishSubject<Boolean>
    }

    /**
     * Custom builder component
     */
    interface Component : Injector<FeedbackGuideController>

    /**
     * The cast throws ClassCastException unless the layout's root is an ExploreFeedbackGuideView;
     * attachToRoot is false, so the caller adds the view.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ExploreFeedbackGuideView {
        return inflater.inflate(R.layout.matrix_explore_feed_back_snackerbar_layout, parentViewGroup, false) as ExploreFeedbackGuideView
    }

}
