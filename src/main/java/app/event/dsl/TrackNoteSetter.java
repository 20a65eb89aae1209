/*
 * Writes a captured, possibly null string as the note request's text; ReportActions.reportNoteTab
 * builds it from its text argument.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.NoteRequestBuilder;

public final class TrackNoteSetter extends Lambda<Unit> implements Function1<NoteRequestBuilder, Unit> {
    public final String value;

    public TrackNoteSetter(String value) {
        super(1);
        this.value = value;
    }

    @Override
    public final Unit invoke(NoteRequestBuilder noteRequest) {
        Intrinsics.checkParameterIsNotNull(noteRequest, "$receiver");
        String text = this.value;
        // A null value leaves the text unset: value "abc" calls setText("abc"), while value null
        // makes no call.
        if (text != null) {
            noteRequest.setText(text);
        }
        return Unit.INSTANCE;
    }
}
