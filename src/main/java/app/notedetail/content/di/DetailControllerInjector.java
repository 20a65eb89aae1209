/*
 * Static setters that write dependencies straight into fields of a NoteDetailFollowController.
 * This only works because those fields are reachable from this package. Each call overwrites
 * whatever value the field held before.
 */
package app.notedetail.content.di;

import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository;

import app.feed.tracking2.DoubleClickGuideManager;

public final class DetailControllerInjector {
    /**
     * No null check is made, so a null repository is stored as is.
     */
    public static void setDetailRepository(NoteDetailFollowController noteDetailFollowController, NoteDetailRepository noteDetailRepository) {
        noteDetailFollowController.repository = noteDetailRepository;
    }

    public static void setDetailDataProvider(NoteDetailFollowController noteDetailFollowController, DoubleClickGuideManager doubleClickGuideManager) {
        noteDetailFollowController.doubleClickLikeGuideManager = doubleClickGuideManager;
    }

    public static void setLoadFlag(NoteDetailFollowController noteDetailFollowController, boolean z) {
        noteDetailFollowController.needRefresh = z;
    }
}
