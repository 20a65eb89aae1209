package com.lorvodex.matrix.v2.floating;

import lib.core.matrix.v2.floating.activity.FloatingNoteDetailBuilder;

/**
 * Supplies the builder's dependency; it adds no members of its own.
 */
public final class FloatingNoteDetailComponent implements FloatingNoteDetailBuilder.Dependency {
}
