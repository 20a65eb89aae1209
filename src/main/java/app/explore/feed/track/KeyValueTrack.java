/*
 * Writes a key and a value into a NoteRequestBuilder, using the key as the id and the value as the
 * track id. invoke delegates to fillTrack and returns Unit.
 */
package app.explore.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.NoteRequestBuilder;

public final class KeyValueTrack extends Lambda<Unit> implements Function1<NoteRequestBuilder, Unit> {
    public final String key;
    public final String value;

    public KeyValueTrack(String key, String value) {
        super(1);
        this.key = key;
        this.value = value;
    }

    public final void fillTrack(NoteRequestBuilder noteRequestBuilder) {
        Intrinsics.checkParameterIsNotNull(noteRequestBuilder, "$receiver");
        // Both setters overwrite the id and track id the builder held before, so applying this
        // after another filler replaces those values.
        noteRequestBuilder.setId(this.key);
        noteRequestBuilder.setTrackId(this.value);
    }

    @Override
    public Unit invoke(NoteRequestBuilder noteRequestBuilder) {
        fillTrack(noteRequestBuilder);
        return Unit.INSTANCE;
    }
}
