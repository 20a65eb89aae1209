/*
 * Builds the note-detail feedback screen. buildRouter inflates the dislike view, creates a
 * controller, and assembles a Dagger component from the host's dependency plus a module holding
 * the view, controller and dialog. The component extends the dependency interfaces of several
 * child builders and can inject both the controller and a FeedbackDislikeView. Every module
 * provision is ControllerScope, so within one component each subject, adapter and service is
 * created once and the same instance reaches every consumer.
 */
package feedback.di

import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import app.core.arch.lifecycle.linker.ControllerScope
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController
import talleNo.FeedbackTitleBuilder
import app.matrix.confirmfollowauthor.ConfirmIsFollowAuthorBuilder
import l.f0.j0.m.d.o.q.dislike.DislikeItemBinder
import l.f0.j0.m.d.o.q.dislike.FeedbackBuilder
import app.matrix.notedetail.feedback.DislikeBuilder
import pelneNor.FeedbackDislikeView
import dislike.request.ConfirmFollowEventSource
import dislike.request.DislikeRequestData
import com.lorvodex.entities.BaseUserBean
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.dislike.DislikeView as NoteDetailFeedbackView
import com.lorvodex.matrix.notedetail.NoteDetailService
import com.lorvodex.matrix.notedetail.r10.entities.DislikeBean
import com.lorvodex.net.api.XhsApi
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import dagger.Component
import dagger.Module
import dagger.Provides
import io.reactivex.subjects.PublishSubject

class NoteDetailFeedbackBuilder(dependency: NoteDetailFeedbackDependency) : ViewBuilder<NoteDetailFeedbackView, NoteDetailFeedbackRouter, NoteDetailFeedbackBuilder.NoteDetailFeedbackDependency>(dependency) {
    /**
     * Values the host must supply; the component lists this interface as a dependency, so it can
     * hand them on to the child builders it extends.
     */
    interface NoteDetailFeedbackDependency {
        fun getActionSubject(): PublishSubject<Unit>
        fun getCurrentUser(): BaseUserBean
        fun getData(): List<DislikeBean>
        fun getActivity(): AppCompatActivity
        fun getPageTracker(): DislikeRequestData
        fun getFeedbackTracker(): ConfirmFollowEventSource
    }

    /**
     * Each call builds a fresh view, controller and component, so two routers share no scoped
     * state. The dialog given here is the instance the module returns for any Dialog request in
     * this scope.
     */
    fun buildRouter(parentViewGroup: ViewGroup, dialog: Dialog): NoteDetailFeedbackRouter {
        val view = createView(parentViewGroup)
        val controller = NoteDetailFeedbackController()
        val component = DaggerNoteDetailFeedbackBuilder_NoteDetailFeedbackComponent.builder().noteDetailFeedbackDependency(dependency).noteDetailFeedbackModule(NoteDetailFeedbackModule(view, controller, dialog)).build()
        return NoteDetailFeedbackRouter(view, controller, component)
    }

    /**
     * With attachToRoot false, the parent only supplies layout params and the view comes back
     * unattached. The cast throws ClassCastException if the layout's root is not a DislikeView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): NoteDetailFeedbackView {
        return inflater.inflate(R.layout.matrix_note_detail_feedback_layout, parentViewGroup, false) as NoteDetailFeedbackView
    }

    @ControllerScope
    @Component(modules = [NoteDetailFeedbackModule::class], dependencies = [NoteDetailFeedbackDependency::class])
    interface NoteDetailFeedbackComponent : FeedbackBuilder.FeedbackDependency, DislikeBuilder.DislikeDependency, FeedbackTitleBuilder.FeedbackTitleDependency, ConfirmIsFollowAuthorBuilder.ConfirmFollowAuthorDependency, Injector<NoteDetailFeedbackController> {
        /**
         * Members injection for a FeedbackDislikeView created outside Dagger, such as the one
         * provided below.
         */
        fun inject(view: FeedbackDislikeView)
    }

    @Module
    class NoteDetailFeedbackModule(view: NoteDetailFeedbackView, controller: NoteDetailFeedbackController, private val dialog: (Dialog)) : ViewController<NoteDetailFeedbackView, NoteDetailFeedbackController>(view, controller) {
        @Provides
        @ControllerScope
        fun presenter(): NoteDetailFeedbackPresenter {
            return NoteDetailFeedbackPresenter(
                    view
            )
        }

        @Provides
        @ControllerScope
        fun createDislikeView(): FeedbackDislikeView {
            // Only the context is taken from the screen's view. The cast throws if that view is
            // not a LinearLayout.
            return FeedbackDislikeView((view as LinearLayout).context)
        }

        @Provides
        @ControllerScope
        fun createItemAdapter(): MultiTypeAdapter {
            return MultiTypeAdapter()
        }

        @Provides
        @ControllerScope
        fun createControllerAdapter(): MultiTypeAdapter {
            return MultiTypeAdapter()
        }

        @Provides
        @ControllerScope
        fun getNoteDetailService(): NoteDetailService {
            // Built through XhsApi once per component and reused for the life of that scope.
            return XhsApi.createApi(NoteDetailService::class.java)
        }

        @Provides
        @ControllerScope
        fun getDialog(): Dialog {
            return dialog
        }

        @Provides
        @ControllerScope
        fun getItemClickSubject(): PublishSubject<DislikeItemBinder.OnClickEvent> {
            // PublishSubject replays nothing, so a subscriber sees only item clicks emitted after
            // it subscribes. Scoping makes the emitter and listeners share one stream.
            return PublishSubject.create()
        }

        @Provides
        @ControllerScope
        fun getDislikeSubject(): PublishSubject<DislikeBean> {
            // One shared stream for DislikeBean events; like the click subject, late subscribers
            // miss earlier items.
            return PublishSubject.create()
        }

        @Provides
        @ControllerScope
        fun getDismissSubject(): PublishSubject<Unit> {
            return PublishSubject.create()
        }

        @Provides
        @ControllerScope
        fun getCancelSubject(): PublishSubject<Unit> {
            return PublishSubject.create()
        }
    }
}
