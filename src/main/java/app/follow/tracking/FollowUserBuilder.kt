package app.follow.tracking

import android.view.LayoutInflater
import android.view.ViewGroup
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController
import profile.repo.UserRepository
import app.modules.matrix.v2.profile.follow.user.adapter.item.FollowUserItemBuilder
import app.modules.matrix.v2.profile.follow.user.adapter.recommend.RecommendItemBuilder
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.matrix.R
import com.lorvodex.matrix.follow.doublerow.itembinder.SingleMineZoRecommendItemBinder
import com.lorvodex.matrix.v2.profile.follow.user.FollowUserView
import com.lorvodex.matrix.v2.profile.follow.user.itembinder.followironfans.FollowSyteLixBinder
import com.lorvodex.matrix.v2.profile.follow.user.repo.FollowUserRepo
import com.lorvodex.matrix.v2.profile.recommendv2.repo.RecommendUserModel
import com.lorvodex.redview.multiadapter.MultiTypeAdapter

/**
 * The host must supply the activity and the user id, and dependency() passes it whole into the
 * generated component.
 */
class FollowUserBuilder(dependency: FollowComponentHost) : ViewBuilder<FollowUserView, FollowUserRouter, FollowUserBuilder.FollowComponentHost>(dependency) {

    interface FollowComponentHost {
        fun activity(): XhsActivity
        fun getUserId(): String
    }

    interface FollowComponent : Injector<FollowUserController>, FollowUserItemBuilder.FollowUserItemDependency, RecommendItemBuilder.RecommendItemDependency {
        /**
         * This sits beside the controller's Injector so that the same component can also inject
         * members into a FollowUserRepo.
         */
        fun injectRepo(repo: FollowUserRepo)
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): FollowUserView {
        return inflater.inflate(R.layout.matrix_my_follow_user, parentViewGroup, false) as FollowUserView
    }

    fun build(parentViewGroup: ViewGroup): FollowUserRouter {
        val view = createView(parentViewGroup)
        val controller = FollowUserController()
        val module = FollowModule(view, controller)

        // The router gets the same view and controller that FollowModule wraps, so everything
        // provided by the module sees those same instances.
        DaggerFollowUserComponent
            .builder()
            .dependency(dependency)
            .module(module)
            .build()
            .run {
                // This return leaves build itself, not just the run lambda, and the built
                // component becomes the router's third argument.
                return FollowUserRouter(view, controller, this)
            }
    }

    class FollowModule(view: FollowUserView, controller: FollowUserController) : ViewController<FollowUserView, FollowUserController>(view, controller) {

        fun adapter(): MultiTypeAdapter {
            return MultiTypeAdapter()
        }

        fun createFeedBinder(): SingleMineZoRecommendItemBinder {
            return SingleMineZoRecommendItemBinder(false)
        }

        fun createRepo(): FollowUserRepo {
            return FollowUserRepo()
        }

        fun presenter(): FollowUserPresenter {
            return FollowUserPresenter(view)
        }

        fun createRecommendModel(): RecommendUserModel {
            return RecommendUserModel()
        }

        fun createSyteLixBinder(): FollowSyteLixBinder {
            return FollowSyteLixBinder()
        }

        fun createFollowHelper(): UserRepository {
            return UserRepository()
        }
    }

}
