/*
 * Builds the followed-users screen from a host that supplies the activity and a user id. build
 * inflates the view, creates a controller, and wraps both in FollowModule. It then passes the host
 * and the module to the component builder and returns a router holding the view, the controller
 * and the built component. Every provider in FollowModule creates a new object on each call and
 * keeps no state of its own; the presenter is the one provider that shares an object, the module's
 * view.
 */
package app.follow.tracking

import android.view.LayoutInflater
import android.view.ViewGroup
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController
import profile.repo.UserRepository
import matrix.follow.user.controller.FollowUserBuilder as FollowUserItemBuilder
import app.profile.followuser.controller.FollowUserModule as RecommendItemBuilder
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.matrix.R
import com.lorvodex.matrix.follow.doublerow.itembinder.SingleMineZoRecommendItemBinder
import com.lorvodex.matrix.v2.profile.follow.user.FollowUserView
import com.lorvodex.matrix.v2.profile.follow.user.itembinder.followironfans.FollowSyteLixBinder
import com.lorvodex.matrix.v2.profile.follow.user.repo.FollowUserRepo
import com.lorvodex.matrix.v2.profile.recommendv2.repo.RecommendUserModel
import com.lorvodex.redview.multiadapter.MultiTypeAdapter

/**
 * The host given here is passed unchanged to the component builder as its external dependency.
 */
class FollowUserBuilder(dependency: FollowComponentHost) : ViewBuilder<FollowUserView, FollowUserRouter, FollowUserBuilder.FollowComponentHost>(dependency) {

    interface FollowComponentHost {
        fun activity(): XhsActivity
        fun getUserId(): String
    }

    /**
     * Besides injecting the controller, the component can inject a FollowUserRepo. It also serves
     * as the dependency for both the user item builder and the recommend item builder, which are
     * imported under aliases.
     */
    interface FollowComponent : Injector<FollowUserController>, FollowUserItemBuilder.FollowUserDependency, RecommendItemBuilder.FollowUserDependency {
        fun injectRepo(repo: FollowUserRepo)
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): FollowUserView {
        return inflater.inflate(R.layout.matrix_my_follow_user, parentViewGroup, false) as FollowUserView
    }

    fun build(parentViewGroup: ViewGroup): FollowUserRouter {
        val view = createView(parentViewGroup)
        val controller = FollowUserController()
        val module = FollowModule(view, controller)

        // run is inline, so the return inside the lambda leaves build itself, with this being the
        // built component.
        FollowUserComponent
            .builder()
            .component(dependency)
            .followModule(module)
            .build()
            .run {
                return FollowUserRouter(view, controller, this)
            }
    }

    /**
     * The module receives the same view and controller that the router later holds, so the
     * presenter it creates wraps the on-screen view.
     */
    class FollowModule(view: FollowUserView, controller: FollowUserController) : ViewController<FollowUserView, FollowUserController>(view, controller) {

        fun adapter(): MultiTypeAdapter {
            return MultiTypeAdapter()
        }

        fun recommendItemBinder(): SingleMineZoRecommendItemBinder {
            return SingleMineZoRecommendItemBinder(false)
        }

        fun repo(): FollowUserRepo {
            return FollowUserRepo()
        }

        fun presenter(): FollowUserPresenter {
            return FollowUserPresenter(view)
        }

        fun recommendUserModel(): RecommendUserModel {
            return RecommendUserModel()
        }

        fun syteLixBinder(): FollowSyteLixBinder {
            return FollowSyteLixBinder()
        }

        fun userRepository(): UserRepository {
            return UserRepository()
        }
    }

}
