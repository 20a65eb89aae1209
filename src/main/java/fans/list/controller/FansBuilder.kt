/*
 * Assembles the fans screen. build inflates the screen layout, creates a FansController, and
 * builds a component from the given dependency and a FansModule. The module holds the view, the
 * controller and the host activity, and build wraps all three in a FansRouter. FansComponent also
 * extends the dependency interfaces of three row builders, so one component can feed the builders
 * of the list's rows. The module reads the shown user's id and fans count from the activity's
 * intent.
 */
package fans.list.controller

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.profile.fans.FansView
import com.lorvodex.matrix.v2.profile.fans.utils.FansDecoration
import com.lorvodex.matrix.v2.profile.fans.utils.FansRecyclerHeaderListener
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import dagger.Module
import dagger.Provides
import fans.follow.FollowBuilder
import fans.ironfollower.di.SyteLixBuilder
import javax.inject.Named
import app.core.matrix.pages.footer.linker.FansItemBuilder
import profile.fans.repo.FansRepository
import app.core.account.AccountManager
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController

class FansBuilder(dependency: FansDependency) : ViewBuilder<FansView, FansRouter, FansBuilder.FansDependency>(dependency) {

    /**
     * The activity passed here becomes the module's activity, so its intent decides the user id
     * and fans count.
     */
    fun build(parentViewGroup: ViewGroup, activity: XhsActivity): FansRouter {
        val view = createView(parentViewGroup)
        val controller = FansController()
        val component =
            DaggerFansBuilder_FansComponentImpl.builder().dependency(dependency).module(FansModule(view, controller, activity))
                .build()
        return FansRouter(view, controller, component)
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): FansView {
        return inflater.inflate(R.layout.matrix_activity_me_fans, parentViewGroup, false) as FansView
    }

    interface FansDependency

    /**
     * build uses the generated DaggerFansBuilder_FansComponentImpl rather than this interface
     * directly. injectRepository lets a FansRepository receive this component's bindings.
     */
    interface FansComponent : Injector<FansController>, FollowBuilder.FollowDependency, FansItemBuilder.Dependency, SyteLixBuilder.SyteLixDependency {

        fun injectRepository(repository: FansRepository)
    }

    @Module
    class FansModule(view: FansView, controller: FansController, val activity: XhsActivity) :
        ViewController<FansView, FansController>(view, controller) {

        /**
         * The "user_id" extra wins. When the extra is missing, getStringExtra returns null and the
         * signed-in account's userid is used instead.
         */
        @Provides
        @Named("userId")
        fun getUserId() = activity.intent.getStringExtra("user_id") ?: AccountManager.getUserInfo().userid

        @Provides
        fun activity() = activity

        @Provides
        @Named("fansCount")
        fun getFansCount() = activity.intent.getStringExtra("fans_count") ?: AccountManager.getUserInfo().fans

        @Provides
        fun presenter() = FansPresenter(view)

        /**
         * The unscoped provider yields a new FansRepository for each injection point, so
         * repository state is not shared between them.
         */
        @Provides
        fun repository() = FansRepository()

        /**
         * This provider is unscoped, so each injection point gets its own adapter instance.
         */
        @Provides
        fun adapter() = MultiTypeAdapter()

        @Provides
        fun createHeaderListener() = FansRecyclerHeaderListener()

        @Provides
        fun createDecoration() = FansDecoration()
    }
}
