/*
 * Builds the nearby map screen: it inflates a CoordinatorLayout, creates a new
 * NearbyMapController, and assembles a Dagger component from the builder's dependency and a
 * NearbyMapScope module. It returns a NearbyMapLinker that holds the view, controller and
 * component together. The scope module holds one NearbyMapSheetPresenter for the view and returns
 * it from presenter(). It also supplies the activity, new PublishSubjects, an adapter and an
 * impression tracker whose source id comes from that presenter.
 */
package matrix.nearby.map.di

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.note.item.card.NoteItemController.CollectionItemSubjectEvent as NoteItemClickEvent
import app.matrix.noteitem.child.NoteItemChildPresenter
import app.note.item.card.NoteItemBuilder.NoteItemBuilderDependency as FeedComponent
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.nearby.map.item.NearbyMapController
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import dagger.Module
import dagger.Provides
import explore.nearby.feed.NearbyFeedPresenter
import feed.impression.DataHelper
import feed.impression.FeedImpressionTracker
import feedback.type.AdsTrackParams as CommonFeedBackBean
import feedback.type.CommonFeedbackChannel
import io.reactivex.subjects.PublishSubject
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController

class NearbyMapBuilder(dependency: NearbyMapDependency) : ViewBuilder<CoordinatorLayout, NearbyMapLinker, NearbyMapBuilder.NearbyMapDependency>(dependency) {
    interface NearbyMapDependency {
    }

    interface NearbyMapComponent : Injector<NearbyMapController>, FeedComponent {
    }

    /**
     * The view and controller made here go both into the scope module and into the linker, so the
     * injected pieces and the linker refer to the same objects.
     */
    fun build(parentViewGroup: ViewGroup, activity: XhsActivity): NearbyMapLinker {
        val view: CoordinatorLayout = createView(parentViewGroup)
        val controller = NearbyMapController()
        // The component gets its bindings from the builder's dependency and from the
        // NearbyMapScope instance created just for this build call.
        val component = DaggerNearbyMapComponent
                .builder()
                .dependency(dependency)
                .scope(NearbyMapScope(view, controller, activity))
                .build()
        return NearbyMapLinker(view, controller, component)
    }

    @Module
    class NearbyMapScope(view: CoordinatorLayout, controller: NearbyMapController, val activity: XhsActivity) : ViewController<CoordinatorLayout, NearbyMapController>(view, controller) {
        init {
            // Built here but not kept; nearbyRepository() makes its own instance.
            NearbyFeedPresenter()
        }

        /**
         * Created once per scope and bound to the inflated view, so presenter() and trackHelper()
         * both use this same instance.
         */
        val presenter = NearbyMapSheetPresenter(view)

        @Provides
        fun activity(): XhsActivity {
            return this.activity
        }

        /**
         * Each call builds a new subject, unlike presenter() and activity(), which return held
         * instances.
         */
        @Provides
        fun createDisInclineSubject(): PublishSubject<NoteItemChildPresenter.DisInclineEvent> {
            return PublishSubject.create()
        }

        @Provides
        fun createNoteClickSubject(): PublishSubject<NoteItemClickEvent> {
            return PublishSubject.create()
        }

        @Provides
        fun createFeedBackSubject(): PublishSubject<CommonFeedBackBean> {
            return PublishSubject.create()
        }



        @Provides
        fun presenter(): NearbyMapSheetPresenter {
            return this.presenter
        }

        @Provides
        fun createVisibilitySubject(): PublishSubject<Boolean> {
            return PublishSubject.create()
        }

        @Provides
        fun isAutoLoadDisabled(): Boolean {
            return false
        }

        @Provides
        fun isRefreshable(): Boolean {
            return true
        }

        @Provides
        fun createFeedBackBean(): CommonFeedbackChannel {
            return CommonFeedbackChannel(
              "",
              ""
            )
        }

        @Provides
        fun createAdapter(): MultiTypeAdapter {
            return MultiTypeAdapter()
        }

        @Provides
        fun nearbyRepository(): NearbyFeedPresenter {
            return NearbyFeedPresenter()
        }

        @Provides
        fun createItemLongClickSubject(): PublishSubject<Triple<NoteItemClickEvent, View, Boolean>> {
            return PublishSubject.create()
        }

        @Provides
        fun createItemClickSubject(): PublishSubject<NoteItemClickEvent> {
            return PublishSubject.create()
        }

        @Provides
        fun trackHelper(): FeedImpressionTracker {
            // getSourceId reads the presenter's title on every call, so the tracker reports the
            // title current at that moment, not the title at build time.
            return FeedImpressionTracker(object : DataHelper {
                override fun getSourceId(): String {
                    return presenter.getTitle()
                }
            })
        }


    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): CoordinatorLayout {
        // Passing false keeps the new view unattached to parentViewGroup. The cast throws
        // ClassCastException if the layout's root is not a CoordinatorLayout.
        return inflater.inflate(R.layout.matrix_activity_nearby_map, parentViewGroup, false) as CoordinatorLayout
    }
}
