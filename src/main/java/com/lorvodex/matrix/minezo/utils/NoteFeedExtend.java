package com.lorvodex.matrix.minezo.utils;

/**
 * Adds no fields, so it parcels only the noteId through NoteFeed.
 */
public class NoteFeedExtend extends NoteFeed {
    public NoteFeedExtend(String noteId) {
        super(noteId);
    }
}
