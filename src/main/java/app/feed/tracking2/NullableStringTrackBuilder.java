/*
 * Note-request callback that sets the request tag from the captured string only when that string
 * is not null. invoke forwards to apply and returns Unit.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.NoteRequestBuilder;

public final class NullableStringTrackBuilder extends Lambda<Unit> implements Function1<NoteRequestBuilder, Unit> {
    public final String $tag;

    public NullableStringTrackBuilder(String str) {
        super(1);
        this.$tag = str;
    }

    public final void apply(NoteRequestBuilder noteRequestBuilder) {
        Intrinsics.checkParameterIsNotNull(noteRequestBuilder, "$receiver");
        // With a null tag, setTag is not called and the builder keeps whatever tag it had; an
        // empty string is still set.
        String str = this.$tag;
        if (str != null) {
            noteRequestBuilder.setTag(str);
        }
    }

    @Override
    public Unit invoke(NoteRequestBuilder noteRequestBuilder) {
        apply(noteRequestBuilder);
        return Unit.INSTANCE;
    }
}
