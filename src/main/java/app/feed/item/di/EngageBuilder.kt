/*
 * Builds the engage area of a feed item. create makes a RelativeLayout root and a new
 * FriendPostController, then builds a component from Scope, which carries both plus the caller's
 * update stream and tracking subject. The method returns the view, controller and component
 * together in a FriendPostRouter.
 */
package app.feed.item.di

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.feed.story.FriendPostFeedWrapper
import com.lorvodex.matrix.R
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController

class EngageBuilder(dependency: EngageBuilder.Dependency) :
    ViewBuilder<RelativeLayout, FriendPostRouter, EngageBuilder.Dependency>(dependency) {
    fun create(
        parentViewGroup: ViewGroup,
        updateObservable: Observable<FriendPostFeedWrapper>,
        feedTrackObservable: PublishSubject<Any>
    ): FriendPostRouter {
        // A fresh view and controller are made on every call, so each router gets its own pair.
        val view: RelativeLayout = createView(parentViewGroup)
        val controller = FriendPostController()
        val component: Component = FeedItemComponentImpl.builder()
            .setDependency(dependency)
            .setModule(Scope(view, controller, updateObservable, feedTrackObservable))
            .build()
        return FriendPostRouter(view, controller, component)
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): RelativeLayout {
        // attachToRoot is false, so the parent only supplies layout params and the caller decides
        // when to add the view.
        val linearLayout = inflater.inflate(
            R.layout.matrix_minezo_single_column_engage_layout,
            parentViewGroup,
            false
        )
        // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
        return linearLayout as RelativeLayout
    }

    class Scope(
        view: RelativeLayout, controller: FriendPostController,
        val updateObservable: Observable<FriendPostFeedWrapper>,
        val feedTrackObservable: PublishSubject<Any>
    ) : ViewController<RelativeLayout, FriendPostController>(view, controller) {
        /**
         * Each call constructs a new NoteFeedItemHolder over the same root view.
         */
        fun presenter(): NoteFeedItemHolder {
            return NoteFeedItemHolder(view)
        }
    }

    interface Component : Injector<FriendPostController>
    interface Dependency
}
