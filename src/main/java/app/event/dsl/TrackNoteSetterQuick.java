/*
 * Writes a captured, possibly null string as the note request's text.
 * ReportActions.reportNoteDetailed builds it from its text argument, and it behaves the same as
 * TrackNoteSetter.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.NoteRequestBuilder;

public final class TrackNoteSetterQuick extends Lambda<Unit> implements Function1<NoteRequestBuilder, Unit> {
    public final String value;

    public TrackNoteSetterQuick(String value) {
        super(1);
        this.value = value;
    }

    @Override
    public final Unit invoke(NoteRequestBuilder noteRequest) {
        Intrinsics.checkParameterIsNotNull(noteRequest, "$receiver");
        String text = this.value;
        // When value is null no setter runs, so the builder's text stays whatever it already held.
        if (text != null) {
            noteRequest.setText(text);
        }
        return Unit.INSTANCE;
    }
}
