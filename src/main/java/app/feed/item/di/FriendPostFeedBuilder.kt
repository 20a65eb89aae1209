/*
 * Builds one video item of a friend-post feed. create() makes the view, pairs it with a new
 * MineZoController, and builds a component whose VideoModule supplies the caller's tracking
 * subject, its update stream and a FollowVideoPresenter for that view. The router returned holds
 * all three. Which layout is inflated depends on a feature flag checked in inflateView.
 */
package app.feed.item.di

import android.view.LayoutInflater
import android.view.ViewGroup
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController
import app.feed.layout.MineZoVideoBuilder
import app.creator.config.FeatureFlags
import app.feed.story.FriendPostFeedWrapper
import com.lorvodex.matrix.R
import com.lorvodex.matrix.base.widgets.RoundFrameLayout
import dagger.Module
import dagger.Provides
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
class FollowVideoBuilder(dependency: FollowVideoBuilder.VideoDependency) :
    ViewBuilder<RoundFrameLayout, VideoFrameRouter, FollowVideoBuilder.VideoDependency>(dependency) {

    fun create(
        parentViewGroup: ViewGroup,
        feedTrackObservable: PublishSubject<Any>,
        updateObservable: Observable<FriendPostFeedWrapper>
    ): VideoFrameRouter {
        val view = createView(parentViewGroup)
        val controller = MineZoController()
        // Each call builds its own component, so every item gets its own module holding the
        // subject and stream passed to that call.
        val component = VideoComponentImpl.builder()
            .setDependency(dependency)
            .setModule(VideoModule(view, controller, feedTrackObservable, updateObservable))
            .build()

        return VideoFrameRouter(view, controller, component)
    }

    interface VideoComponent : Injector<MineZoController>
    @Module
    class VideoModule constructor(
        view: RoundFrameLayout,
        controller: MineZoController,
        private val feedTrackObservable: PublishSubject<Any>,
        private val updateObservable: Observable<FriendPostFeedWrapper>
    ) :
        ViewController<RoundFrameLayout, MineZoController>(view, controller) {
        /**
         * Hands back the caller's subject unchanged, so events pushed by injected code reach the
         * feed's tracking.
         */
        @Provides
        fun subject(): PublishSubject<Any> {
            return feedTrackObservable
        }

        @Provides
        fun observable(): Observable<FriendPostFeedWrapper> {
            return updateObservable
        }

        /**
         * A new presenter is made for each request, each bound to the module's view.
         */
        @Provides
        fun presenter(): FollowVideoPresenter {
            return FollowVideoPresenter(view)
        }
    }


    interface VideoDependency
    /**
     * Both branches must yield a RoundFrameLayout, because the cast throws ClassCastException
     * otherwise.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): RoundFrameLayout {
        return (if (FeatureFlags.INSTANCE.isInflateFlatLightTheme(inflater.context)) {
            MineZoVideoBuilder().createVideoFeedView(inflater.context, parentViewGroup, false)
        } else {
            inflater.inflate(R.layout.matrix_single_follow_feed_video_layout, parentViewGroup, false)
        }) as RoundFrameLayout
    }
}
