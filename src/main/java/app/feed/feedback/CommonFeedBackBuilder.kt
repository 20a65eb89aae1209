/*
 * Creates the feedback card view and wires it into a dependency graph. build inflates the card,
 * pairs it with a new controller, and builds a component from the parent's FeedBackDependency plus
 * a FeedBackRouter module. It then returns a linker holding the view, controller and component.
 * The controller's presenter is injected last, once the component exists.
 */
package app.feed.feedback

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorvodex.matrix.R
import com.lorvodex.matrix.telmero.feedback.CommonFeedBackView
import feedback.type.AdsTrackParams
import feedback.type.FeedbackCardType
import app.report.unfollow.UnFollowAuthorBuilder
import io.reactivex.subjects.PublishSubject
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController

class CommonFeedBackBuilder(dependency: FeedBackDependency) :
    ViewBuilder<CommonFeedBackView, CommonFeedBackLinker, CommonFeedBackBuilder.FeedBackDependency>(dependency) {

    /**
     * The parent supplies these: subjects for click and visibility events, the ad tracking data,
     * and the card type returned by getController.
     */
    interface FeedBackDependency {
        fun getFeedBackClickSubject(): PublishSubject<AdsTrackParams>
        fun getFeedBackVisibleSubject(): PublishSubject<Boolean>
        fun getFeedBackData(): AdsTrackParams
        fun getController(): FeedbackCardType
    }

    /**
     * The view and controller must exist before the router module can be built. The presenter is
     * injected only after the component is built.
     */
    fun build(parentViewGroup: ViewGroup, activity: Activity): CommonFeedBackLinker {
        val view = createView(parentViewGroup)
        val controller = CommonFeedBackController()
        val component = DaggerCommonFeedBackBuilder_CommonFeedBackComponentImpl.builder()
            .setComponent(dependency)
            .setModule(FeedBackRouter(view, controller, activity, parentViewGroup))
            .build()
        val linker = CommonFeedBackLinker(view, controller, component)
        component.inject(controller.presenter)
        return linker
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): CommonFeedBackView {
        // attachToRoot is false, so the parent only supplies layout params; the card is not added
        // to it here.
        return inflater.inflate(R.layout.matrix_common_feed_back_layout, parentViewGroup, false) as CommonFeedBackView
    }

    interface CommonFeedBackComponent : Injector<CommonFeedBackController>, UnFollowAuthorBuilder.UnFollowAuthorDependency {
        fun inject(presenter: CommonFeedBackPresenter)
    }

    /**
     * Serves as the component's module, exposing the activity, the parent view group as
     * targetView, and presenters for the card view.
     */
    class FeedBackRouter(
        view: CommonFeedBackView,
        controller: CommonFeedBackController,
        @JvmField val activity: Activity,
        @JvmField var targetView: View
    ) : ViewController<CommonFeedBackView, CommonFeedBackController>(view, controller) {
        fun targetView(): View {
            return targetView
        }

        fun activity(): Activity {
            return activity
        }

        fun presenter(): CommonFeedBackPresenter {
            // Returns a new presenter on every call.
            return CommonFeedBackPresenter(view)
        }
    }
}
