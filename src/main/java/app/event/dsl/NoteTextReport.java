/*
 * Sets text on a NoteRequestBuilder only when the captured string is non-null; invoke runs apply
 * and returns Unit.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.NoteRequestBuilder;

public final class NoteTextReport extends Lambda<Unit> implements Function1<NoteRequestBuilder, Unit> {
    public final String text;

    public NoteTextReport(String text) {
        super(1);
        this.text = text;
    }

    public final void apply(NoteRequestBuilder noteRequestBuilder) {
        Intrinsics.checkParameterIsNotNull(noteRequestBuilder, "$receiver");
        // Copied to a local before the null check; with null the builder's text is left as it was,
        // not cleared.
        String str = this.text;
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
