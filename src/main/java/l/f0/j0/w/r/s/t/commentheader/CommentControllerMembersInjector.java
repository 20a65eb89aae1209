/*
 * Dagger members injector that sets the repository field of a CommentHeaderController from a
 * provider.
 */
package l.f0.j0.w.r.s.t.commentheader;

import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentControllerMembersInjector implements MembersInjector<CommentHeaderController>
{
    private final Provider<NoteDetailRepository> repositoryProvider;

    public CommentControllerMembersInjector(final Provider<NoteDetailRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public void injectMembers(final CommentHeaderController commentHeaderController) {
        // The provider is asked on every injection; the static helper below lets the component set
        // the field from a value it already holds.
        injectRepository(commentHeaderController, this.repositoryProvider.get());
    }

    public static void injectRepository(final CommentHeaderController commentHeaderController, final NoteDetailRepository repository) {
        commentHeaderController.repository = repository;
    }
}
