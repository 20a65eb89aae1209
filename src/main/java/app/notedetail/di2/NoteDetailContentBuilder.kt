/*
 * Builds the note content area by inflating NoteDetailContentView and using a NoteDetailFragment
 * as its controller. It builds DaggerNoteDetailComponentImpl from the parent's
 * NoteDetailDependencies and a NoteDetailModule. The parent must provide the activity, an event
 * ReplaySubject, an enabled flag and the NoteDetailArgs. NoteDetailComponent extends the
 * dependency interfaces of the image content, comment, load-more, empty, title bar, engage bar and
 * other child builders, so it can be handed to each of them. It also injects the fragment, a
 * repository and a presenter. The returned NoteDetailContentRouter holds the view, controller and
 * component.
 */
package app.notedetail.di2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.calendar.reminder.Stopwatch
import app.core.exposure.ExposureTracker
import app.feed.tracking2.DoubleClickGuideManager
import app.notedetail.args.NoteDetailArgs
import app.notedetail.comment.di.ParentCommentBuilder
import app.notedetail.comment.di.SubCommentBuilder
import app.notedetail.engage.EngageBarBuilder
import app.notedetail.content.di.TitlebarBuilder
import app.notedetail.loadmore.LoadMoreBuilder
import notedetail.subcommentloadmore.SubCommentLoadMoreBuilder
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.notedetail.content.NoteDetailContentView
import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import note.detail.empty.EmptyBuilder
import note.detail.imagecontent.ImageContentBuilder
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.ReplaySubject
import brivolin.BrivoLinBuilder
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController

class NoteDetailContentBuilder(dependency: NoteDetailDependencies) : ViewBuilder<NoteDetailContentView, NoteDetailContentRouter, NoteDetailContentBuilder.NoteDetailDependencies>(dependency) {
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): NoteDetailContentView {
        return inflater.inflate(R.layout.matrix_layout_note_detail_content, parentViewGroup, false) as NoteDetailContentView
    }

    fun build(parentViewGroup: ViewGroup): NoteDetailContentRouter {
        val view = createView(parentViewGroup)
        // The fragment is the controller, so the Injector on NoteDetailComponent fills its
        // members.
        val controller = NoteDetailFragment()
        val component = DaggerNoteDetailComponentImpl.builder()
                .parentComponent(dependency)
                .componentModule(NoteDetailModule(view, controller))
                .build()
        return NoteDetailContentRouter(view, controller, component)
    }

    class NoteDetailModule(
            view: NoteDetailContentView,
            controller: NoteDetailFragment
    ) : ViewController<NoteDetailContentView, NoteDetailFragment>(view, controller) {

        /**
         * Kept in a field, so provideAdapter returns this same MultiTypeAdapter on every call,
         * unlike the factories below.
         */
        private val adapter = MultiTypeAdapter()

        /**
         * Kept in a field for the same reason: provideFeedHelper always returns this one
         * DoubleClickGuideManager.
         */
        private val dataHolder = DoubleClickGuideManager()

        fun provideAdapter() = adapter

        fun provideFeedHelper() = dataHolder

        /**
         * provideLinkHelper, providePresenter, provideArgs and provideRepository each build a new
         * object on every call.
         */
        fun provideLinkHelper() = ExposureTracker()

        fun providePresenter() = NoteDetailContentPresenter(view)

        fun provideArgs() = Stopwatch()

        fun provideRepository() = NoteDetailRepository()

        /**
         * Each factory returns a new PublishSubject, so the close, refresh and comment streams stay
         * separate. PublishSubject drops events sent before a subscriber attaches.
         */
        fun provideCloseSubject(): PublishSubject<Unit> {
            return PublishSubject.create<Unit>()
        }

        fun provideRefreshSubject(): PublishSubject<Unit> {
            return PublishSubject.create<Unit>()
        }

        fun provideCommentSubject(): PublishSubject<Unit> {
            return PublishSubject.create<Unit>()
        }

        /**
         * This stream carries String values rather than Unit.
         */
        fun provideStringSubject() = PublishSubject.create<String>()
    }

    /**
     * Being internal, the interface is visible only inside its own Kotlin module.
     */
    internal interface NoteDetailComponent :
            ImageContentBuilder.ImageContentDependency, ParentCommentBuilder.ParentCommentDependency,
            SubCommentBuilder.SubCommentDependency, SubCommentLoadMoreBuilder.SubCommentLoadMoreDependency
            , LoadMoreBuilder.LoadMoreDependency, EmptyBuilder.EmptyDependency, BrivoLinBuilder.Dependency
            , Injector<NoteDetailFragment>, TitlebarBuilder.TitlebarDependency, EngageBarBuilder.EngageBarDependency {
        // These fill in a repository or presenter that was created outside the component.
        fun injectRepository(repository: NoteDetailRepository)

        fun injectPresenter(presenter: NoteDetailContentPresenter)

    }

    interface NoteDetailDependencies {

        fun getActivity(): XhsActivity


        /**
         * This is the same subject type that NoteDetailBuilder.Module.createSubject returns. A
         * subscriber that attaches late still receives the events sent before it.
         */
        fun getEventSubject(): ReplaySubject<Any>

        fun isEnabled(): Boolean

        /**
         * Typed NoteDetailArgs, the same type that NoteDetailBuilder's Module fills from the
         * activity intent.
         */
        fun getNoteDetailStore(): NoteDetailArgs
    }
}
