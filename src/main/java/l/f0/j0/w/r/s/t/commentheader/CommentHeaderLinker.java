/*
 * Links the note comment header view, its controller and its Dagger component; unlike the
 * bridge-goods linker it adds no attach step of its own.
 */
package l.f0.j0.w.r.s.t.commentheader;

import com.lorvodex.matrix.v2.notedetail.content.imagecontent.commentheader.NoteCommentHeaderView;

import lorvodex.lifecycle.linker.ViewLinker;

import kotlin.jvm.internal.Intrinsics;

public final class CommentHeaderLinker extends ViewLinker<NoteCommentHeaderView, CommentHeaderController, CommentHeaderLinker, CommentHeaderBuilder.Component>
{
    public CommentHeaderLinker(final NoteCommentHeaderView noteCommentHeaderView, final CommentHeaderController commentHeaderController, final CommentHeaderBuilder.Component component) {
        super(noteCommentHeaderView, commentHeaderController, component);
        // The null checks run only after the superclass constructor has already received the three
        // arguments.
        Intrinsics.checkParameterIsNotNull(noteCommentHeaderView, "view");
        Intrinsics.checkParameterIsNotNull(commentHeaderController, "controller");
        Intrinsics.checkParameterIsNotNull(component, "component");
    }
}
