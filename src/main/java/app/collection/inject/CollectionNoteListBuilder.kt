/*
 * Wires up the screen listing the notes inside a collection, following the same builder, module
 * and linker pattern. `build` returns a `CollectionNoteBuilder` holding the view, a
 * `CollectionPage` controller and the component. The component also extends `NoteItemInjector`, so
 * note-item children can draw their dependencies from it. The module supplies the list adapter and
 * binders, intent extras, fixed flags turning off the footer and empty view, and several
 * `PublishSubject` streams for clicks, feedback, load-more and dislike events.
 */
package app.collection.inject

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController
import feedback.type.AdsTrackParams as CommonFeedBackBean
import feedback.type.CommonFeedbackChannel
import app.portfolio.tracking.CollectionRepository
import collection.inject.binder.CollectionItemBinder
import collection.inject.binder.EmptyItemBinder
import app.note.item.card.NoteItemController.CollectionItemSubjectEvent as NoteItemClickEvent
import app.note.item.card.NoteItemBuilder.NoteItemBuilderDependency as NoteItemInjector
import app.matrix.noteitem.child.NoteItemChildPresenter.DisInclineEvent
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.collection.CollectionService
import com.lorvodex.matrix.v2.collection.list.CollectionNoteListView
import com.lorvodex.net.api.XhsApi
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import dagger.Component
import dagger.Module
import dagger.Provides
import io.reactivex.subjects.PublishSubject
import javax.inject.Named

class CollectionNoteListBuilder : ViewBuilder<CollectionNoteListView, CollectionNoteBuilder, Unit>(Unit) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): CollectionNoteListView {
        // The cast assumes the root of `matrix_collection_note_list` is a
        // `CollectionNoteListView`; `attachToRoot` is false.
        return inflater.inflate(R.layout.matrix_collection_note_list, parentViewGroup, false) as CollectionNoteListView
    }

    fun build(parentViewGroup:ViewGroup, activity: XhsActivity):CollectionNoteBuilder{
        val view = createView(parentViewGroup)
        // The controller is created here, not by Dagger, and is handed both to the module and to
        // the returned linker.
        val controller= CollectionPage()
        val comp = DaggerCollectionNoteListBuilder_CollectionNoteListComponent.builder()
            .collectionNoteListModule(CollectionNoteListModule(view = view, controller=controller, activity = activity))
            .build()
        return CollectionNoteBuilder(view, controller, comp)
    }


    @Component(modules = [CollectionNoteListModule::class])
    interface CollectionNoteListComponent : Injector<CollectionPage>, NoteItemInjector {
        /**
         * Members-injection methods: they fill fields on a presenter or repository created
         * elsewhere, not ones Dagger constructs.
         */
        public fun injectPresenter(presenter: CollectionNoteListPresenter)
        public fun injectRepository(linker: CollectionRepository)
    }

    @Module
    class CollectionNoteListModule(view: CollectionNoteListView,controller: CollectionPage, private val activity: XhsActivity) :
        ViewController<CollectionNoteListView, CollectionPage>(view, controller) {
        @Provides
        public fun activity():XhsActivity{
            return activity
        }

        @Provides
        public fun getCollectionId():String{
            // A missing `collection_id` extra becomes an empty string.
            return activity.intent.getStringExtra("collection_id") ?:""
        }

        @Provides
        public fun presenter(): CollectionNoteListPresenter {
            return CollectionNoteListPresenter(view)
        }

        @Provides
        public fun getAdapter(): MultiTypeAdapter {
            // Unscoped, so each injection point gets its own adapter instance.
            return MultiTypeAdapter()
        }

        @Provides
        public fun getAdapterStore(): EmptyItemBinder {
            // Binders are created fresh per request.
            return EmptyItemBinder()
        }
        @Provides
        public fun getItemStore(): CollectionItemBinder {
            return CollectionItemBinder()
        }

        @Provides
        public fun getLinker():CollectionRepository{
            return CollectionRepository(activity)
        }

        @Provides
        public fun getService(): CollectionService {
            return XhsApi.getEdithApiService(CollectionService::class.java)
        }

        @Provides
        public fun isFooterEnabled(): Boolean {
            // A constant false, so the list is configured without a footer.
            return false
        }

        @Provides
        public fun isEmptyViewEnabled() = false

        @Provides
        public fun getFeedbackData() = CommonFeedbackChannel("", "")
        /**
         * Both methods provide the same PublishSubject<NoteItemClickEvent> type; the second is qualified.
         */
        @Provides
        public fun createNoteClickSubj() = PublishSubject.create<NoteItemClickEvent>()

        /**
         * None of these subject providers is scoped, so every injection point receives a new
         * `PublishSubject`. Events pushed by one class reach another only if both hold the same
         * instance.
         */
        @Provides
        @Named("clickSubject")
        public fun createClickSubject() = PublishSubject.create<NoteItemClickEvent>()
        /**
         * The stream carries a click event together with the clicked `View` and a `Boolean` flag.
         */
        @Provides
        public fun createClickTripleSubject() = PublishSubject.create<Triple<NoteItemClickEvent, View, Boolean>>()

        @Provides
        public fun createFeedbackTrackSubj() = PublishSubject.create<CommonFeedBackBean>()

        @Provides
        public fun getNoteFrom(): String {
            // Reads the `from` extra, with an empty string as the fallback.
            return activity.intent.getStringExtra("from") ?: ""
        }

        @Provides
        public fun loadMoreSubject() = PublishSubject.create<Boolean>()

        @Provides
        public fun dislikeSubj() = PublishSubject.create<DisInclineEvent>()
    }


}
