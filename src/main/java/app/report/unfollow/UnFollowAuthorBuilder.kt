/*
 * Builds the unfollow-author dialog content. buildWithDialog inflates an UnFollowAuthorView,
 * creates a controller and assembles a Dagger component from the parent's dependency and an
 * UnFollowAuthorScope that carries the dialog and the feedback tracking params. After the router
 * is created, the controller's presenter is bound into the component.
 */
package app.report.unfollow

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController
import com.lorvodex.matrix.R
import com.lorvodex.matrix.telmero.unfollow.UnFollowAuthorDialog
import com.lorvodex.matrix.telmero.unfollow.UnFollowAuthorView
import feedback.type.AdsTrackParams
import feedback.type.FeedbackCardType
import io.reactivex.subjects.PublishSubject

class UnFollowAuthorBuilder(dependency: UnFollowAuthorDependency) :
        ViewBuilder<UnFollowAuthorView, UnFollowAuthorRouter, UnFollowAuthorBuilder.UnFollowAuthorDependency>(dependency) {
    /**
     * The parent supplies a FeedbackCardType, the hosting Activity and a subject of
     * AdsTrackParams.
     */
    interface UnFollowAuthorDependency {
        fun getFeedBackRepository(): FeedbackCardType
        fun activity(): Activity
        fun getFeedBackSubject(): PublishSubject<AdsTrackParams>
    }

    /**
     * Exposes the dialog and tracking params from buildWithDialog to the component; presenter
     * creates a new presenter around the view on each call.
     */
    class UnFollowAuthorScope(view: UnFollowAuthorView, controller: UnFollowAuthorController,
                              val dialog: UnFollowAuthorDialog, val commonFeedBackBean: AdsTrackParams)
        : ViewController<UnFollowAuthorView, UnFollowAuthorController>(view, controller) {
        public fun presenter(): UnFollowAuthorPresenter {
            return UnFollowAuthorPresenter(view)
        }
    }

    fun buildWithDialog(parentViewGroup: ViewGroup, dialog: UnFollowAuthorDialog,
                        commonFeedBackBean: AdsTrackParams): UnFollowAuthorRouter {
        val view: UnFollowAuthorView = createView(parentViewGroup)
        val controller = UnFollowAuthorController()
        val component = DaggerUnFollowAuthorBuilder_UnFollowComponentImpl.builder()
                .componentDependency(dependency)
                .module(UnFollowAuthorScope(view, controller, dialog, commonFeedBackBean))
                .build()
        return UnFollowAuthorRouter(view, controller, component).apply {
            // Runs after the router is constructed and reads controller.presenter, so the
            // presenter must already be set on the controller by then.
            component.bindPresenter(controller.presenter)
        }
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): UnFollowAuthorView {
        // The layout's root must be an UnFollowAuthorView, or this cast throws ClassCastException.
        return inflater.inflate(R.layout.matrix_unfollow_author_dialog_layout, parentViewGroup, false) as UnFollowAuthorView
    }

    interface UnFollowAuthorComponent : Injector<UnFollowAuthorController> {
        fun bindPresenter(presenter: UnFollowAuthorPresenter)
    }
}
