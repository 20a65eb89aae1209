/*
 * Fills an ImpressionBuilder with a note id and with a note type that NoteTracker derives from the
 * given url.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ImpressionBuilder;

public final class TrackStringAndUrl extends Lambda
        implements Function1 {
    public TrackStringAndUrl(String value, String url) {
        super(1);
        this.value = value;
        this.url = url;
    }

    public final String value;
    public final String url;

    @Override
    public Object invoke(Object o) {
        invoke((ImpressionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setNoteId(value);
        // parseNoteType is called in static form, with NoteTracker.INSTANCE passed as its first
        // argument ahead of the url.
        receiver.setNoteType(NoteTracker.parseNoteType(NoteTracker.INSTANCE, url));
    }
}
