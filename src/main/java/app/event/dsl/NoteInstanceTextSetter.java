package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.NoteRequestBuilder;

/**
 * Receiver lambda for a note request builder. A null text leaves the builder's text field as it
 * was rather than clearing it.
 */
public final class NoteInstanceTextSetter
extends Lambda<Unit>
implements Function1<NoteRequestBuilder, Unit> {
    public final String text;

    public NoteInstanceTextSetter(String string) {
        super(1);
        this.text = string;
    }

    public final void applyText(NoteRequestBuilder noteRequestBuilder) {
        Intrinsics.checkParameterIsNotNull(noteRequestBuilder, "$receiver");
        String string = this.text;
        // Skip the setter on null so an unset text never overwrites a value applied earlier.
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
