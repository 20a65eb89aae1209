/*
 * A NoteFeed subclass built from a note id only; the tracking service's handler sends nothing for
 * it.
 */
package com.lorvodex.matrix.minezo.utils;

import com.lorvodex.matrix.minezo.entities.NoteFeed;

public class NoteFeedExtend extends NoteFeed {
    public NoteFeedExtend(String noteId) {
        super(noteId);
    }
}
