/*
 * Sets the query on a note request builder only when one was captured. invoke forwards to
 * applyQuery and returns Unit.
 */
package app.feed.tracking2;

import tracker.model.NoteRequestBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OptionalQueryTracker extends Lambda<Unit> implements Function1<NoteRequestBuilder, Unit> {
    public final String query;

    public OptionalQueryTracker(String query) {
        super(1);
        this.query = query;
    }

    public final void applyQuery(NoteRequestBuilder noteRequestBuilder) {
        Intrinsics.checkParameterIsNotNull(noteRequestBuilder, "$receiver");
        String str = this.query;
        // A null query leaves the builder unchanged. Unlike AdsGoodsTracker, no ads type is ever
        // set.
        if (str != null) {
            noteRequestBuilder.setQuery(str);
        }
    }

    @Override
    public Unit invoke(NoteRequestBuilder noteRequestBuilder) {
        applyQuery(noteRequestBuilder);
        return Unit.INSTANCE;
    }
}
