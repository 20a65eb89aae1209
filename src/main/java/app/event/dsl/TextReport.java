/*
 * Passes a captured string to NoteRequestBuilder.setText if it is not null; invoke delegates to
 * apply and returns Unit.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.NoteRequestBuilder;

public final class TextReport extends Lambda<Unit> implements Function1<NoteRequestBuilder, Unit> {
    public final String text;

    public TextReport(String text) {
        super(1);
        this.text = text;
    }

    public final void apply(NoteRequestBuilder noteRequestBuilder) {
        // The receiver null check comes first, so it fires even when text is null.
        Intrinsics.checkParameterIsNotNull(noteRequestBuilder, "$receiver");
        String str = this.text;
        // A null text leaves the builder's text untouched rather than setting it to null.
        if (str != null) {
            noteRequestBuilder.setText(str);
        }
    }

    @Override
    public Unit invoke(NoteRequestBuilder noteRequestBuilder) {
        apply(noteRequestBuilder);
        return Unit.INSTANCE;
    }
}
