/*
 * Writes a captured, possibly null string as the note request's text.
 * ReportActions.muteNoteDetailed builds it from its textValue argument, which is never
 * null-checked there.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.NoteRequestBuilder;

public final class TrackNoteSetterSimple extends Lambda<Unit> implements Function1<NoteRequestBuilder, Unit> {
    public final String value;

    public TrackNoteSetterSimple(String value) {
        super(1);
        this.value = value;
    }

    @Override
    public final Unit invoke(NoteRequestBuilder noteRequest) {
        Intrinsics.checkParameterIsNotNull(noteRequest, "$receiver");
        String text = this.value;
        // For example, value "x" calls setText("x"), while value null returns Unit.INSTANCE
        // without touching the builder.
        if (text != null) {
            noteRequest.setText(text);
        }
        return Unit.INSTANCE;
    }
}
