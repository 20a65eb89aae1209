/*
 * Assigns the note detail service directly to SamePropRepository's public field; this must happen
 * before fetchProp is called.
 */
package app.music.header.di2;

import com.lorvodex.matrix.notedetail.NoteDetailService;
import dagger.MembersInjector;

public final class SamePropRepositoryInjector {

    public static void injectNoteDetailService(SamePropRepository instance, NoteDetailService noteDetailService) {
        instance.noteDetailService = noteDetailService;
    }
}
