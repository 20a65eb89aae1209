/*
 * Builds the top-level my-follow screen, which takes no parent dependency and receives the
 * activity directly in build. Its module provides the activity, a user id, an adapter and a
 * presenter. Its component implements the dependency interfaces of the tag, board and user-follow
 * builders, so this one component can be passed to each child builder.
 */
package matrix.profile.follow.mine

import android.view.LayoutInflater
import android.view.ViewGroup
import app.core.account.AccountManager
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.profile.follow.MyFollowAdapter
import com.lorvodex.matrix.v2.profile.follow.MyFollowView
import app.follow.tracking.FollowUserBuilder as TrackingBuilder
import follow.tags.controller.FollowTagsBuilder
import matrix.follow.boards.detail.FollowBoardsBuilder
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController

class MyFollowBuilder(dependency: Unit) : ViewBuilder<MyFollowView, MyFollowRouter, Unit>(dependency) {

    fun build(parentViewGroup: ViewGroup, activity: XhsActivity): MyFollowRouter {
        val view = createView(parentViewGroup)
        val controller = MyFollowController()
        val component = DaggerMyFollowComponent
            .builder()
            .setModule(MyFollowModule(view, controller, activity))
            .build()
        return MyFollowRouter(view, controller, component)
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): MyFollowView {
        val view = inflater.inflate(R.layout.matrix_user_follow_v2, parentViewGroup, false)
        return view as MyFollowView
    }

    @dagger.Module
    class MyFollowModule(view: MyFollowView, controller: MyFollowController, private val activity: XhsActivity) :
        ViewController<MyFollowView, MyFollowController>(view, controller) {

        @dagger.Provides
        fun currentUserId(): String {
            // The intent's user_id extra wins, and without it the signed-in account's id is used.
            // Dagger satisfies getUserId() on the child dependency interfaces from this String
            // binding, so the children see the same id.
            return activity.intent.getStringExtra("user_id") ?: AccountManager.getUserInfo().userid
        }

        @dagger.Provides
        fun activity() = activity

        @dagger.Provides
        fun adapter(): MyFollowAdapter {
            // Starts with an empty mutable list, and each injection gets its own adapter.
            return MyFollowAdapter(mutableListOf())
        }

        @dagger.Provides
        fun presenter(): MyFollowPresenter {
            return MyFollowPresenter(view)
        }

    }


    /**
     * Has no component dependencies, so every binding it exposes to the child builders must come
     * from MyFollowModule.
     */
    @dagger.Component(modules = [MyFollowModule::class])
    interface MyFollowComponent : Injector<MyFollowController>, TrackingBuilder.FollowComponentHost, FollowTagsBuilder.FollowTagsDependency, FollowBoardsBuilder.FollowBoardsDependency
}
