/*
 * Builds the root of the note detail screen by inflating NoteDetailView and creating a
 * NoteDetailController. It then builds DaggerNoteDetailComponent from a Module, which holds the
 * view, controller and hosting activity, together with the parent dependency. Component extends
 * the dependency interfaces of the content and profile builders, so it can be passed to those
 * builders. The Module parses the activity intent into one NoteDetailArgs it owns, and hands out a
 * presenter and a ReplaySubject.
 */
package app.notedetail.di

import android.view.LayoutInflater
import android.view.ViewGroup
import app.notedetail.args.NoteDetailArgs
import app.notedetail.di2.NoteDetailContentBuilder
import app.notedetail.profile.NoteDetailProfileBuilder
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.notedetail.NoteDetailView
import io.reactivex.subjects.ReplaySubject
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController

class NoteDetailBuilder(dependency: NoteDetailBuilder.Dependency) : ViewBuilder<NoteDetailView, NoteDetailRouter,
        NoteDetailBuilder.Dependency>(dependency) {
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): NoteDetailView {
        return inflater.inflate(R.layout.matrix_activity_note_detail, parentViewGroup, false) as NoteDetailView
    }

    fun build(parentViewGroup: ViewGroup, activity: XhsActivity): NoteDetailRouter {
        val view = createView(parentViewGroup)
        val controller = NoteDetailController()

        val component = DaggerNoteDetailComponent.builder()
                .componentModule(Module(view, controller, activity))
                .parentComponent(dependency)
                .build()
        return NoteDetailRouter(view, controller, component)
    }

    interface Component : NoteDetailContentBuilder.NoteDetailDependencies, NoteDetailProfileBuilder.NoteDetailProfileDependencies,
            Injector<NoteDetailController>

    interface Dependency {
        fun isEnabled(): Boolean
    }

    class Module(
            view: NoteDetailView,
            controller: NoteDetailController,
            val activity: XhsActivity) : ViewController<NoteDetailView, NoteDetailController>(view, controller) {
        /**
         * There is one NoteDetailArgs per Module. provideIntentHolder and providePresenter both
         * use this object, so they share its state.
         */
        private val intentHolder: NoteDetailArgs = NoteDetailArgs()

        /**
         * Parses the intent into the held args on every call, then returns that same instance.
         * Because the presenter holds the same object, it sees whatever is parsed here.
         */
        fun provideIntentHolder(): NoteDetailArgs {
            return intentHolder.apply {
                this.parseIntent(activity.intent)
            }
        }

        fun providePresenter(): NoteDetailPresenter {
            return NoteDetailPresenter(view, activity, intentHolder)
        }

        /**
         * A ReplaySubject replays all earlier items to each new subscriber, so late subscribers
         * still receive past events. A new subject is made on every call.
         */
        fun createSubject() = ReplaySubject.create<Any>()
    }
}
