/*
 * Builds the screen listing followed topics and boards. build inflates the view, makes a
 * controller, and wraps both in FollowComponentParent. That parent is handed to the component
 * builder, and the linker returned holds the view, the controller and the component.
 * FollowComponentParent supplies the component's objects: a presenter over the same view, an
 * adapter that starts empty, the host activity and a user id. The view and controller must exist
 * before the component is built, because the parent module is constructed from them.
 */
package app.follow.lambdas

import android.view.LayoutInflater
import android.view.ViewGroup
import app.core.account.AccountManager
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController
import matrix.follow.boards.detail.FollowBoardsBuilder
import follow.tags.controller.FollowTagsBuilder
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.profile.follow.MyFollowAdapter
import com.lorvodex.matrix.v2.profile.follow.topics.FollowTopicsAndBoardsView

class FollowTopicsAndBoardsBuilder(dependency: Unit) : ViewBuilder<FollowTopicsAndBoardsView, FollowTopicsAndBoardsLinker, Unit>(
    dependency
) {

    /**
     * The component injects the controller and also satisfies the dependency interfaces of the
     * tags and boards builders, so one component can feed both child screens.
     */
    interface FollowComponent : Injector<FollowTopicsAndBoardsController>, FollowTagsBuilder.FollowTagsDependency,
        FollowBoardsBuilder.FollowBoardsDependency {

    }

    /**
     * Steps run in a fixed order: view, then controller, then a component built over both, then
     * the linker.
     */
    fun build(parentViewGroup: ViewGroup, activity: XhsActivity): FollowTopicsAndBoardsLinker {
        val view = createView(parentViewGroup)
        val controller = FollowTopicsAndBoardsController()
        val component = DaggerFollowComponent.builder()
            .component(FollowComponentParent(view, controller, activity)).build()
        return FollowTopicsAndBoardsLinker(view, controller, component)
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): FollowTopicsAndBoardsView {
        // The inflated view is not attached to the parent here, and the layout root must be a
        // FollowTopicsAndBoardsView or the cast fails.
        return inflater.inflate(R.layout.matrix_user_follow_topics_and_boards_v2, parentViewGroup, false) as FollowTopicsAndBoardsView
    }

    class FollowComponentParent(view: FollowTopicsAndBoardsView, controller: FollowTopicsAndBoardsController, val hostActivity: XhsActivity) : ViewController<FollowTopicsAndBoardsView, FollowTopicsAndBoardsController>(view, controller) {

        fun presenter(): FollowTopicsAndBoardsPresenter {
            return FollowTopicsAndBoardsPresenter(view)
        }

        fun adapter(): MyFollowAdapter {
            // Each call creates a new adapter with its own empty mutable list.
            return MyFollowAdapter(mutableListOf())
        }

        fun activity(): XhsActivity {
            return hostActivity
        }

        // Falls back to the signed-in user when the intent carries no user id.
        fun userId(): String {
            // The intent is read again on every call, so the result follows the activity's current
            // intent.
            return hostActivity.intent.getStringExtra("user_id") ?: AccountManager.getUserInfo().userid
        }
    }
}
