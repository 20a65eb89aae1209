package l.f0.j0.w.r.s.t.commentheader;

import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository;

import dagger.MembersInjector;

/**
 * Sets the repository field of the comment header controller.
 */
public final class CommentControllerMembersInjector implements MembersInjector<CommentHeaderController>
{
    public static void injectRepository(final CommentHeaderController commentHeaderController, final NoteDetailRepository repository) {
        commentHeaderController.repository = repository;
    }
}
