/*
 * Names a note id as a note-detail page view for the tracking service.
 */
package com.lorvodex.matrix.minezo.utils;

import com.lorvodex.matrix.minezo.entities.NoteFeed;

public final class NoteDetailPV extends NoteFeed {
    public NoteDetailPV(String noteId) {
        super(noteId);
    }
}
