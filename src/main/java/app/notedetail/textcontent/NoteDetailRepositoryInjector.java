/*
 * Assigns the note detail repository straight to the text content controller's repository field;
 * the instance-level injectMembers leaves the controller unchanged.
 */
package app.notedetail.textcontent;

import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository;

import dagger.MembersInjector;

public final class NoteDetailRepositoryInjector implements MembersInjector<TextContentController> {

    @Override
    public void injectMembers(TextContentController instance) {
        // The component injects the repository through injectRepository
    }

    public static void injectRepository(TextContentController instance, NoteDetailRepository repository) {
        instance.repository = repository;
    }
}
