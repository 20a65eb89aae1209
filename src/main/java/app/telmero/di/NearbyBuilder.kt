/*
 * Assembles the nearby feed screen: it builds the view, the controller and a Dagger component,
 * then returns a DislikePresenter wrapping all three. NearbyInteractor is both the view controller
 * and the Dagger module, so the repository and presenter it holds are handed out as shared
 * instances, while each subject provider makes a new PublishSubject. The parent supplies a
 * fragment through NearbyDependency.
 */
package app.telmero.di

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController
import feedback.type.AdsTrackParams as CommonFeedBackBean
import feedback.type.CommonFeedbackChannel
import matrix.card.click.ClickEvent
import app.base.matrix.v2.feed.dependency.FeedCardDependency
import app.explore.card.CardBuilder2.Dependency as CardDependency
import app.base.matrix.v2.notecard.item.builder.ItemCardDependency
import app.matrix.noteitem.child.NoteItemChildPresenter.DisInclineEvent
import app.note.item.card.NoteItemController.CollectionItemSubjectEvent as NoteItemClickEvent
import com.lorvodex.foundation.framework.v2.XhsFragment
import com.lorvodex.matrix.R
import com.lorvodex.matrix.telmero.entities.MediaBean
import com.lorvodex.matrix.telmero.refactor.view.ExploreView
import com.lorvodex.matrix.v2.nearby.NearbyView
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import dagger.Component
import dagger.Module
import dagger.Provides
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class NearbyBuilder(dependency: NearbyDependency) : ViewBuilder<NearbyView, DislikePresenter, NearbyBuilder.NearbyDependency>(dependency) {

    /**
     * Order matters: the view must exist before the interactor that takes it, and the interactor
     * must exist before it is passed to the component builder as its module.
     */
    fun build(parentViewGroup: ViewGroup): DislikePresenter {
        val view = createView(parentViewGroup)
        val controller = NearbyFeedController()
        val interactor = NearbyInteractor(view, controller, parentViewGroup.context)
        val component = DaggerNearbyBuilder_NearbyComponent.builder()
            .nearbyDependency(dependency)
            .nearbyInteractor(interactor)
            .build()
        return DislikePresenter(view, controller, component)
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): NearbyView {
        // attachToRoot is false, so the parent only supplies layout params; the cast requires the
        // layout's root to be a NearbyView.
        return inflater.inflate(R.layout.matrix_nearby_view_layout, parentViewGroup, false) as NearbyView
    }

    /**
     * Listing NearbyDependency makes getFragment injectable, and extending the card dependency
     * interfaces lets this component be passed wherever those types are expected.
     */
    @Component(dependencies = [NearbyDependency::class], modules = [NearbyInteractor::class])
    interface NearbyComponent : Injector<NearbyFeedController>, FeedCardDependency, ItemCardDependency, CardDependency

    @Module
    class NearbyInteractor(
        view: NearbyView,
        controller: NearbyFeedController,
        private val context: Context
    ) : ViewController<NearbyView, NearbyFeedController>(view, controller) {
        /**
         * Created once per module, so every injection through nearbyRepository and presenter gets
         * the same instance, and trackHelper's callbacks read these same objects.
         */
        val repository = NearbyFeedRepository(context)
        val presenterImpl = CollectionPresenter(view)

        /**
         * This provider is unscoped, so Dagger calls it for each injection point and two consumers
         * get separate subjects, not one shared stream.
         */
        @Provides
        fun loadingStateSubject(): PublishSubject<Boolean> {
            return PublishSubject.create()
        }

        @Provides
        fun dataSubject(): Subject<ClickEvent> {
            return PublishSubject.create()
        }

        @Provides
        fun disInclineSubject(): PublishSubject<DisInclineEvent> {
            return PublishSubject.create()
        }

        @Provides
        fun noteClickSubject(): PublishSubject<NoteItemClickEvent> {
            return PublishSubject.create()
        }

        @Provides
        fun feedbackSubject(): PublishSubject<CommonFeedBackBean> {
            return PublishSubject.create()
        }

        @Provides
        fun presenter(): CollectionPresenter {
            return presenterImpl
        }

        @Provides
        fun nearbyRepository(): NearbyFeedRepository {
            return repository
        }

        @Provides
        fun isLoadMoreDisabled(): Boolean {
            return false
        }

        @Provides
        fun isDividerEnabled(): Boolean {
            return true
        }

        @Provides
        fun isHeaderVisible(): Boolean {
            return true
        }

        @Provides
        fun createEmptyModel(): CommonFeedbackChannel {
            return CommonFeedbackChannel("", "")
        }

        @Provides
        fun createAdapter(): MultiTypeAdapter {
            return MultiTypeAdapter()
        }

        @Provides
        fun mediaClickSubject(): PublishSubject<Triple<String, MediaBean, Int>> {
            return PublishSubject.create()
        }

        @Provides
        fun longClickSubject(): PublishSubject<Triple<NoteItemClickEvent, View, Boolean>> {
            return PublishSubject.create()
        }

        @Provides
        fun noteItemClickSubject(): PublishSubject<NoteItemClickEvent> {
            return PublishSubject.create()
        }

        @Provides
        fun trackHelper(): ImpressionTracker {
            // The callbacks query repository and presenter only when the tracker calls them, so
            // position and title reflect their state at that moment, not at construction.
            return ImpressionTracker(object : ExploreItemSource {
                override fun getPosition(): Int {
                    return repository.getDataType()
                }

                override fun getViewHolder(): ExploreView.ChannelParams {
                    // Fixed channel id with the presenter's current title; the trailing argument
                    // is always 0.
                    return ExploreView.ChannelParams("homefeed.local.v2.nearby", presenterImpl.getTitle(), 0)
                }
            })
        }
    }

    interface NearbyDependency {
        /**
         * Host fragment that the component can inject.
         */
        fun getFragment(): XhsFragment
    }
}
