package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.NoteRequestBuilder;

/**
 * Receiver lambda for a note request builder that applies text only when it is non-null.
 */
public final class NoteQuickTextApplier
extends Lambda<Unit>
implements Function1<NoteRequestBuilder, Unit> {
    public final String text;

    public NoteQuickTextApplier(String string) {
        super(1);
        this.text = string;
    }

    public final void applyText(NoteRequestBuilder noteRequestBuilder) {
        Intrinsics.checkParameterIsNotNull(noteRequestBuilder, "$receiver");
        String string = this.text;
        // A null text is skipped, so any text already on the builder stays in place.
        if (string != null) {
            noteRequestBuilder.setText(string);
        }
    }

    @Override
    public Unit invoke(NoteRequestBuilder noteRequestBuilder) {
        this.applyText(noteRequestBuilder);
        return Unit.INSTANCE;
    }
}
