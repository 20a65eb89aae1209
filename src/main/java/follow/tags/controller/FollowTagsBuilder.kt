/*
 * Builds the follow-tags screen: it inflates the view and pairs it with a new controller. It then
 * builds a Dagger component from the parent's dependency and a module holding that view and
 * controller, and returns all three wrapped in a router. The component also implements the
 * tag-follow dependency interfaces, so it can be handed to those child builders.
 */
package follow.tags.controller

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.profile.follow.tags.FollowTagsView
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import app.profile.follow.topics.inject.FollowTagsRepo
import matrix.profile.follow.tag.TagFollowBuilder
import app.profile.follow.topics.link.TagFollowModule
import profile.repo.TagRepository
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController

class FollowTagsBuilder(dependency: FollowTagsDependency) : ViewBuilder<FollowTagsView, FollowTagsRouter, FollowTagsBuilder.FollowTagsDependency>(dependency) {

    fun build(parentViewGroup: ViewGroup): FollowTagsRouter {
        val view = createView(parentViewGroup)
        val controller = FollowTagsController()
        val component = DaggerFollowTagsBuilder_FollowTagsComponent.builder()
            .followTagsDependency(dependency)
            .followTagsModule(FollowTagsModule(view, controller))
            .build()
        return FollowTagsRouter(view, controller, component)
    }

    @dagger.Module
    class FollowTagsModule(view: FollowTagsView, controller: FollowTagsController) : ViewController<FollowTagsView, FollowTagsController>(view, controller) {

        /**
         * These provides methods carry no scope, so every request for one of these types gets a
         * new instance.
         */
        @dagger.Provides
        fun tagsModel(): TagRepository {
            return TagRepository()
        }

        @dagger.Provides
        fun adapter(): MultiTypeAdapter {
            return MultiTypeAdapter()
        }

        /**
         * The repo is returned with its model unset; injectRepo on the component must fill it
         * before the repo's methods run, or the lateinit access throws.
         */
        @dagger.Provides
        fun repo(): FollowTagsRepo {
            return FollowTagsRepo()
        }

        @dagger.Provides
        fun presenter(): FollowTagsPresenter {
            // The presenter wraps the view inflated in build.
            return FollowTagsPresenter(view)
        }

    }



    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): FollowTagsView {
        val view = inflater.inflate(R.layout.matrix_my_follow_layout, parentViewGroup, false)

        // The cast throws ClassCastException if the layout root is not a FollowTagsView.
        return view as FollowTagsView
    }

    @dagger.Component(modules = [FollowTagsModule::class], dependencies = [FollowTagsDependency::class])
    interface FollowTagsComponent : Injector<FollowTagsController>,TagFollowBuilder.TagFollowDependency,TagFollowModule.TagFollowDependency {

        /**
         * Members-injection entry point that sets the model field of a FollowTagsRepo created
         * outside the graph.
         */
        fun injectRepo(followTagsRepo: FollowTagsRepo)
    }


    /**
     * Implemented by the parent's component, which supplies the hosting activity and a user id;
     * MyFollowComponent is one such implementer.
     */
    interface FollowTagsDependency {

        fun activity(): XhsActivity

        fun getUserId(): String
    }
}
