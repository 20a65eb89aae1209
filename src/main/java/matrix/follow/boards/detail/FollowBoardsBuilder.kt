/*
 * Assembles the followed-boards screen in the same way: inflate the layout, create a
 * FollowBoardsController, build a Dagger component, and return the three inside a
 * FollowBoardsLinker. The component is built from the parent dependency plus a module that owns
 * the view and controller. Because the component also implements
 * BoardDetailBuilder.BoardDetailDependency, it can serve as the dependency for the board detail
 * builder.
 */
package matrix.follow.boards.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.profile.follow.boards.FollowBoardsView
import com.lorvodex.matrix.v2.profile.follow.boards.repo.FollowBoardsRepo
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import app.follow.boards.detail.BoardDetailBuilder
import profile.repo.BoardServiceHolder
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController

class FollowBoardsBuilder(dependency: FollowBoardsDependency) : ViewBuilder<FollowBoardsView, FollowBoardsLinker, FollowBoardsBuilder.FollowBoardsDependency>(dependency) {

    fun build(parentViewGroup: ViewGroup): FollowBoardsLinker {
        val view = createView(parentViewGroup)
        val controller = FollowBoardsController()
        val component = DaggerFollowBoardsBuilder_FollowBoardsComponent.builder()
            .followBoardsDependency(dependency)
            .followBoardsModule(FollowBoardsModule(view, controller))
            .build()
        return FollowBoardsLinker(view, controller, component)
    }

    @dagger.Module
    class FollowBoardsModule(view: FollowBoardsView, controller: FollowBoardsController) : ViewController<FollowBoardsView, FollowBoardsController>(view, controller) {

        /**
         * No scope annotations here, so Dagger calls each method anew per injection and nothing is
         * shared between requests.
         */
        @dagger.Provides
        fun boardsModel(): BoardServiceHolder {
            return BoardServiceHolder()
        }

        @dagger.Provides
        fun adapter(): MultiTypeAdapter {
            return MultiTypeAdapter()
        }

        @dagger.Provides
        fun repo(): FollowBoardsRepo {
            return FollowBoardsRepo()
        }

        @dagger.Provides
        fun presenter(): FollowBoardsPresenter {
            // The presenter is bound to the view created in build.
            return FollowBoardsPresenter(view)
        }

    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): FollowBoardsView {
        val view = inflater.inflate(R.layout.matrix_my_follow_boards, parentViewGroup, false)
        // Inflated against the parent for layout params but not attached to it; the cast fails if
        // the layout root is another view type.
        return view as FollowBoardsView
    }


    @dagger.Component(modules = [FollowBoardsModule::class], dependencies = [FollowBoardsDependency::class])
    interface FollowBoardsComponent : Injector<FollowBoardsController> , BoardDetailBuilder.BoardDetailDependency{

        /**
         * Members-injection entry point for a FollowBoardsRepo made outside the graph, such as the
         * instance returned by repo().
         */
        fun injectRepo(followBoardsRepo: FollowBoardsRepo)
    }

    /**
     * Supplied by the parent builder's component; MyFollowComponent implements it.
     */
    interface FollowBoardsDependency {
        fun activity(): XhsActivity

        fun getUserId(): String
    }
}
