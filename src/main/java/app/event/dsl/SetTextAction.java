/*
 * Typed function that copies a captured string into a note-request builder's text when invoked,
 * returning Unit.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.NoteRequestBuilder;

public final class SetTextAction extends Lambda<Unit> implements Function1<NoteRequestBuilder, Unit> {
    public final String text;

    public SetTextAction(String text) {
        super(1);
        this.text = text;
    }

    public final void applyText(NoteRequestBuilder builder) {
        String str = this.text;
        // A null text skips the setter entirely, so the builder is left unchanged rather than
        // given null.
        if (str != null) {
            builder.setText(str);
        }
    }

    @Override
    public Unit invoke(NoteRequestBuilder builder) {
        applyText(builder);
        return Unit.INSTANCE;
    }
}
