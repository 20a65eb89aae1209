/*
 * Builds the follow-list screen by inflating its view, creating a FenriRenController and
 * assembling a Dagger component from the parent dependency and an AtMyFollowModule. The result is
 * a FenriRenPresenter that holds the view, controller and component together. The module provides
 * a presenter wrapping the view, an adapter, an IndexBar tied to the view's context, a repository
 * and the hosting activity. The component's inject() then fills the presenter's fields from these
 * providers.
 */
package app.fenriren.di

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.fenriren.AtMyFollowView
import com.lorvodex.matrix.v2.widget.indexbar.IndexBar
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import dagger.Module
import dagger.Provides
import matrix.fenriren.cache.FenriRenRepo
import matrix.atfollow.itembinder.FenriRenBuilder
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController

class AtMyFollowBuilder(dependency: AtMyFollowDependency) : ViewBuilder<AtMyFollowView, FenriRenPresenter, AtMyFollowBuilder.AtMyFollowDependency>(dependency) {

    /**
     * The view is created first because the module built below needs it, and the activity passed
     * here is what the module later hands out.
     */
    fun build(parentViewGroup: ViewGroup,activity: XhsActivity): FenriRenPresenter {
        val view = createView(parentViewGroup)
        val controller = FenriRenController()
        val component = DaggerAtMyFollowBuilder_FenriRenComponentImpl.builder()
            .dependencies(dependency)
            .activityModule(AtMyFollowModule(view, controller,activity))
            .build()
        return FenriRenPresenter(view, controller, component)
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): AtMyFollowView {
        // The inflater is told not to attach to parentViewGroup, so the caller must add the view
        // itself. The cast throws if the layout's root is not an AtMyFollowView.
        return inflater.inflate(R.layout.matrix_activity_at_my_follow, parentViewGroup, false) as AtMyFollowView
    }

    @Module
    class AtMyFollowModule(view: AtMyFollowView, controller: FenriRenController,val activity: XhsActivity) : ViewController<AtMyFollowView, FenriRenController>(view, controller) {
        @Provides
        fun presenter(): AtMyFollowPresenter {
            return AtMyFollowPresenter(view)
        }

        @Provides
        fun adapter(): MultiTypeAdapter {
            return MultiTypeAdapter()
        }

        @Provides
        fun provideIndexBar(): IndexBar {
            // Building the IndexBar from the view's context keeps it in the same activity as the
            // screen it indexes.
            return IndexBar(view.context)
        }

        @Provides
        fun repository(): FenriRenRepo {
            return FenriRenRepo()
        }

        @Provides
        fun activity(): XhsActivity {
            return activity
        }
    }

    /**
     * Exposes FenriRenDependency to the item builders and injects the controller; inject()
     * supplies the presenter's fields.
     */
    interface AtMyFollowComponent: FenriRenBuilder.FenriRenDependency, Injector<FenriRenController> {
        //参数需要和Inject的类名一致
        fun inject(presenter: AtMyFollowPresenter)
    }
    interface AtMyFollowDependency
}
