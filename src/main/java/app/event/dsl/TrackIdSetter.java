/*
 * Copies one captured string into a NoteRequestBuilder's text; ReportActions.reportNoteCard builds
 * it from its unchecked text argument.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.NoteRequestBuilder;

public final class TrackIdSetter extends Lambda<Unit> implements Function1<NoteRequestBuilder, Unit> {
    public final String value;

    public TrackIdSetter(String value) {
        super(1);
        this.value = value;
    }

    @Override
    public final Unit invoke(NoteRequestBuilder noteRequest) {
        Intrinsics.checkParameterIsNotNull(noteRequest, "$receiver");
        // Unlike TrackNoteSetter, a null value is still passed to setText rather than skipped.
        noteRequest.setText(this.value);
        return Unit.INSTANCE;
    }
}
