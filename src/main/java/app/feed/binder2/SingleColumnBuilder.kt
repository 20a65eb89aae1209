/*
 * Builds one single-column feed item. It inflates the item layout, creates a bare
 * FollowNoteSingleColumnItem, and builds a component from the parent dependency plus a scope
 * holding the view, controller, update stream, lifecycle stream and note type. It returns a
 * SingleColumnRouter that owns the view, controller and component.
 */
package app.feed.binder2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import app.core.widgets.list.item.base.LifecycleEvent
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController
import com.lorvodex.matrix.R
import com.lorvodex.matrix.follow.doublerow.itembinder.MineZoNoteSingleColumnItemPresenter
import com.lorvodex.matrix.follow.doublerow.itembinder.MineZoNoteSingleColumnView
import com.lorvodex.matrix.minezo.entities.FriendPostFeed
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class SingleColumnBuilder(dependency: SingleColumnDependency)
    : ViewBuilder<LinearLayout, SingleColumnRouter, SingleColumnBuilder.SingleColumnDependency>(dependency) {

    /**
     * Carries the item's view, controller and per-item inputs into the component builder as its
     * feed module. Each update is a Triple: an Int-returning lambda, the FriendPostFeed, and an
     * optional extra value.
     */
    class SingleColumnScope(
        view: LinearLayout,
        controller: FollowNoteSingleColumnItem,
        val updateObservable: Observable<Triple<() -> Int, FriendPostFeed, Any?>>,
        val lifecycleObservable: Observable<Pair<LifecycleEvent, Int>>,
        val noteType: String
    )
        : ViewController<LinearLayout,
        FollowNoteSingleColumnItem>(view, controller)
    {

        /**
         * Each call wraps the scope's view in a new presenter; no instance is cached.
         */
        fun presenter(): MineZoNoteSingleColumnItemPresenter {
            return MineZoNoteSingleColumnItemPresenter(view)
        }

    }

    /**
     * The order matters: the view must exist before the scope is built, and the same view and
     * controller instances go to both the scope and the router.
     */
    fun createController(
        parentViewGroup: ViewGroup,
        updateObservable: Observable<Triple<() -> Int, FriendPostFeed, Any?>>,
        lifecycleObservable: Observable<Pair<LifecycleEvent, Int>>,
        noteType: String
    ): SingleColumnRouter {
        val view = createView(parentViewGroup)

        val controller = FollowNoteSingleColumnItem()

        val builder = MineZoComponentImpl.builder()

        // Supplies the parent's SingleColumnDependency, which provides the shared eventSubject.
        builder.setComponent(dependency)
        builder.setFeedModule(SingleColumnScope(view, controller,
            updateObservable, lifecycleObservable, noteType))

        val component = builder.build()

        return SingleColumnRouter(view, controller, component)
    }

    /**
     * Passing false for attachToRoot returns the inflated root without adding it to the parent;
     * the parent only supplies layout params.
     */
    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): LinearLayout {
        // The cast fails at runtime if the layout root is not a MineZoNoteSingleColumnView.
        return inflater.inflate(
            R.layout.matrix_minezo_single_column_layout_v2,
            parentViewGroup, false)
                as MineZoNoteSingleColumnView
    }

    /**
     * Whoever creates the builder must provide a PublishSubject<Any> as the event channel.
     */
    interface SingleColumnDependency {

        val eventSubject: PublishSubject<Any>

    }

    interface SingleColumnComponent : Injector<FollowNoteSingleColumnItem>

}
