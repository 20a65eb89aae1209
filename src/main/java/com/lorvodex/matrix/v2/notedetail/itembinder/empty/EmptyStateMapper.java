package com.lorvodex.matrix.v2.notedetail.itembinder.empty;

import io.reactivex.functions.Function;

import kotlin.Unit;

import app.notedetail.events.CommentHeaderEvent;

/**
 * Maps each item click on the empty row to a CommentHeaderEvent (an input-comment click).
 */
public final class EmptyStateMapper implements Function<Unit, CommentHeaderEvent> {
    public static final EmptyStateMapper INSTANCE = new EmptyStateMapper();

    @Override
    public final CommentHeaderEvent apply(Unit unit) {
        // Default-arguments constructor: the second argument keeps its default.
        return new CommentHeaderEvent(false, null, 2, null);
    }
}
