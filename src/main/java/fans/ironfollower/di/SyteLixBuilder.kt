/*
 * Builds one row of the fans list. build inflates the row view, pairs it with a new
 * FansItemController, and builds a Dagger component from the parent's dependency and a
 * SyteLixModule. That module carries the row's update and lifecycle streams. build returns a
 * SyteLixRouter that holds the view, controller and component together.
 */
package fans.ironfollower.di

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.entities.IronFollowerUserBean
import com.lorvodex.matrix.v2.profile.fans.itembinder.ironfansitem.SyteLixView
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import dagger.Component
import dagger.Module
import dagger.Provides
import io.reactivex.Observable
import profile.fans.repo.FansRepository
import app.core.widgets.list.item.base.LifecycleEvent
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController

class SyteLixBuilder(dependency: SyteLixDependency) :
    ViewBuilder<SyteLixView, SyteLixRouter, SyteLixBuilder.SyteLixDependency>(dependency) {

    /**
     * updateObservable emits a Triple of an Int-returning function, an IronFollowerUserBean and an
     * Any value. lifecycleObservable pairs a LifecycleEvent with an Int. build does not read
     * either stream; it hands both unchanged to SyteLixModule, which provides them for injection.
     */
    fun build(parentViewGroup: ViewGroup, updateObservable: Observable<Triple<() -> Int, IronFollowerUserBean, Any>>,
              lifecycleObservable: Observable<Pair<LifecycleEvent, Int>>): SyteLixRouter {
        val view = createView(parentViewGroup)
        val controller = FansItemController()
        // The row is built with DaggerFansItemBuilder_FansItemComponent, not with the
        // SyteLixComponent declared below.
        val component =
            DaggerFansItemBuilder_FansItemComponent.builder().dependency(dependency)
                .module(SyteLixModule(view, controller, updateObservable, lifecycleObservable))
                .build()
        return SyteLixRouter(view, controller, component)
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): SyteLixView {
        // This reuses the generic follow list-item layout; its root must be an SyteLixView or the
        // cast throws.
        return inflater.inflate(R.layout.matrix_listitem_follow, parentViewGroup, false) as SyteLixView
    }

    /**
     * The parent screen's component supplies these: FansBuilder.FansComponent extends this
     * interface.
     */
    interface SyteLixDependency {

        fun getFollowState(): FansRepository

        fun activity(): XhsActivity

        fun getCurrentUserId(): String

        fun getAdapter(): MultiTypeAdapter
    }

    /**
     * View and controller go to the ViewController superclass. Only the two streams are kept here,
     * each returned as captured at construction.
     */
    @Module
    class SyteLixModule(view: SyteLixView, controller: FansItemController,
                         private val updateObservable: Observable<Triple<() -> Int, IronFollowerUserBean, Any>>,
                         private val lifecycleObservable: Observable<Pair<LifecycleEvent, Int>>) :
        ViewController<SyteLixView, FansItemController>(view, controller) {


        @Provides
        fun getLifecycleObservable() = lifecycleObservable
        @Provides
        fun getUpdateObservable() = updateObservable
        @Provides
        fun presenter() = SyteLixPresenter(view)
    }

    /**
     * The component takes SyteLixDependency as its parent and this module as its source, and
     * injects FansItemController.
     */
    @Component(dependencies = [SyteLixBuilder.SyteLixDependency::class], modules = [SyteLixModule::class])
    interface SyteLixComponent : Injector<FansItemController> {

    }
}
