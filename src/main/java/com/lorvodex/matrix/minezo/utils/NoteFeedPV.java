package com.lorvodex.matrix.minezo.utils;

/**
 * Adds no fields, so it parcels only the noteId through NoteFeed.
 */
public final class NoteFeedPV extends NoteFeed {
    public NoteFeedPV(String noteId) {
        super(noteId);
    }
}
