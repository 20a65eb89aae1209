/*
 * Builds the note detail profile section: build inflates a NoteDetailProfileView, creates a
 * ProfileController, and builds the component from the caller's NoteDetailProfileDependencies
 * together with a module holding the view and controller, returning all three in a
 * ProfileControllerBuilder. Unlike the builders created with Unit, this one needs dependencies
 * from outside, which supply a replayed event subject, the note detail arguments and the activity.
 */
package app.notedetail.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import app.notedetail.args.NoteDetailArgs
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.notedetail.profile.NoteDetailProfileView
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController

class NoteDetailProfileBuilder(dependency: NoteDetailProfileDependencies) :
    ViewBuilder<NoteDetailProfileView, ProfileControllerBuilder, NoteDetailProfileBuilder.NoteDetailProfileDependencies>(dependency) {

    fun build(parentViewGroup: ViewGroup): ProfileControllerBuilder {
        val view = createView(parentViewGroup)
        val controller = ProfileController()
        val component = NoteDetailProfileComponentImpl.builder()
            .setComponent(dependency)
            .setModule(NoteDetailProfileModule(view, controller))
            .build()

        return ProfileControllerBuilder(view, controller, component)
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): NoteDetailProfileView {
        // The cast needs the layout root to be a NoteDetailProfileView; attachToRoot false leaves
        // adding the view to the caller.
        return inflater.inflate(R.layout.matrix_layout_note_detail_profile, parentViewGroup, false) as NoteDetailProfileView
    }

    interface NoteDetailProfileInjector : Injector<ProfileController>{
    }

    interface NoteDetailProfileDependencies {
        /**
         * Being a ReplaySubject, it hands a subscriber that joins late the events already emitted
         * as well.
         */
        fun getEventSubject(): io.reactivex.subjects.ReplaySubject<Any>
        fun getNoteDetailStore(): NoteDetailArgs
        fun getActivity(): XhsActivity
    }

    class NoteDetailProfileModule(view: NoteDetailProfileView,controller: ProfileController) :ViewController<NoteDetailProfileView, ProfileController>(view, controller) {

        fun presenter(): NoteDetailProfilePresenter {
            // The presenter gets the same view the builder inflated.
            return NoteDetailProfilePresenter(view)
        }
    }
}
