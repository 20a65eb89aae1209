/*
 * Writes a string and an index, both captured at construction, into a NoteIndexBuilder. The typed
 * invoke delegates to applyStringAndIndex and returns Unit.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.feed.layout.utils.convert.IdConverter;
import tracker.model.NoteIndexBuilder;

public final class ValueAndIndexTrack extends Lambda<Unit> implements Function1<NoteIndexBuilder, Unit> {

    public final String text;

    public final int index;

    public ValueAndIndexTrack(String text, int index) {
        super(1);
        this.text = text;
        this.index = index;
    }

    public final void applyStringAndIndex(NoteIndexBuilder noteIndexBuilder) {
        Intrinsics.checkParameterIsNotNull(noteIndexBuilder, "$receiver");
        noteIndexBuilder.text(this.text);
        // The raw index is not written directly: it goes through IdConverter.convert first, and
        // the builder receives that result.
        noteIndexBuilder.index(IdConverter.convert(this.index));
    }

    @Override
    public Unit invoke(NoteIndexBuilder noteIndexBuilder) {
        applyStringAndIndex(noteIndexBuilder);
        return Unit.INSTANCE;
    }
}
