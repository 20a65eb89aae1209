package com.lorvodex.matrix.v2.notedetail.itembinder.empty;

import io.reactivex.functions.Function;

import kotlin.Unit;

import lib.core.notes.ui.notedetail.actions.InputCommentClick;

/**
 * Maps each item click on the empty row to an InputCommentClick.
 */
public final class EmptyStateMapper implements Function<Unit, InputCommentClick> {
    public static final EmptyStateMapper INSTANCE = new EmptyStateMapper();

    @Override
    public final InputCommentClick apply(Unit unit) {
        // Default-arguments constructor: the second argument keeps its default.
        return new InputCommentClick(false, null, 2, null);
    }
}
