/*
 * Writes the repository into NoteDetailController's field; the component calls this last, after
 * binding the presenter and injecting the activity, arguments and event source.
 */
package note.detail.imagecontent;

import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository;

import dagger.MembersInjector;

public final class NoteDetailControllerInjector {
    public static void injectRepository(NoteDetailController noteDetailController, NoteDetailRepository noteDetailRepository) {
        noteDetailController.repository = noteDetailRepository;
    }
}
