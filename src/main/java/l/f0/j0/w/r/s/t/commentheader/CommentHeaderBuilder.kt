/*
 * Assembles the comment header unit. It inflates a NoteCommentHeaderView, pairs it with a new
 * controller, and builds a Dagger component from the parent's dependency and a module holding
 * both. The result is wrapped in a linker. The module provides only a presenter over the view. The
 * parent supplies the event stream, note arguments, repository and activity.
 */
package l.f0.j0.w.r.s.t.commentheader

import android.view.LayoutInflater
import android.view.ViewGroup
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController
import app.notedetail.args.NoteDetailArgs
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.notedetail.content.imagecontent.commentheader.NoteCommentHeaderView
import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository
import io.reactivex.subjects.ReplaySubject
class CommentHeaderBuilder(dependency: Dependency) : ViewBuilder<NoteCommentHeaderView, CommentHeaderLinker, CommentHeaderBuilder.Dependency>(dependency) {

    fun build(parentViewGroup: ViewGroup): CommentHeaderLinker {
        val view = createView(parentViewGroup)
        val controller = CommentHeaderController()
        // Module and linker receive the same view and controller, so injected objects act on the
        // instances the linker owns.
        val component = DaggerCommentHeaderBuilder_Component
            .builder()
            .dependency(dependency)
            .module(Module(view, controller))
            .build()

        return CommentHeaderLinker(view, controller, component)
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): NoteCommentHeaderView {
        // Inflated unattached so the parent's layout params apply; a root that is not a
        // NoteCommentHeaderView makes the cast throw.
        return inflater.inflate(R.layout.matrix_layout_r10_note_detail_comment_header, parentViewGroup, false) as NoteCommentHeaderView
    }

    class Module(view: NoteCommentHeaderView, controller: CommentHeaderController) : ViewController<NoteCommentHeaderView, CommentHeaderController>(view, controller) {

        fun presenter(): CommentHeaderPresenter {
            return CommentHeaderPresenter(view)
        }
    }

    /**
     * Unlike the dot indicator and illegal info units, this one also asks its parent for the
     * NoteDetailRepository.
     */
    interface Dependency {
        fun getEventSource(): ReplaySubject<Any>
        fun getRouter(): NoteDetailArgs
        fun getRepository(): NoteDetailRepository
        fun getActivity(): XhsActivity
    }

    interface Component : Injector<CommentHeaderController>
}
