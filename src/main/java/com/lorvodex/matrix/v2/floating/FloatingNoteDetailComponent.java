/*
 * Empty implementation of FloatingNoteDependency, passed to FloatingNoteBuilder by
 * FloatingNoteDetailActivity.
 */
package com.lorvodex.matrix.v2.floating;

import app.matrix.floating.activity.FloatingNoteBuilder;

public final class FloatingNoteDetailComponent implements FloatingNoteBuilder.FloatingNoteDependency {
}
