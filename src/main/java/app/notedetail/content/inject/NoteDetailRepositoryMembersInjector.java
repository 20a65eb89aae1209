/*
 * Fills the commonBoardModel field of a NoteDetailRepository with the ExposureTracker instance
 * from getInstance().
 */
package app.notedetail.content.inject;

import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository;

import dagger.MembersInjector;
import app.core.exposure.ExposureTracker;

public final class NoteDetailRepositoryMembersInjector implements MembersInjector<NoteDetailRepository> {
    @Override // dagger.MembersInjector
    public void injectMembers(NoteDetailRepository instance) {
        // The tracker is looked up on each injection rather than held in a field.
        injectRepository(instance, ExposureTracker.getInstance());
    }

    /**
     * Static so component code can set the field without creating an injector.
     */
    public static void injectRepository(NoteDetailRepository instance, ExposureTracker repository) {
        instance.commonBoardModel = repository;
    }
}
