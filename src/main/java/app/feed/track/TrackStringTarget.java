/*
 * Sets only the note id of an ImpressionBuilder to the string given at construction, leaving the
 * note type and other fields untouched.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ImpressionBuilder;

public final class TrackStringTarget extends Lambda
        implements Function1 {
    public TrackStringTarget(String value) {
        super(1);
        this.value = value;
    }

    public final String value;

    @Override
    public Object invoke(Object o) {
        invoke((ImpressionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // The value goes in as stored; a null here is passed straight to setNoteId.
        receiver.setNoteId(value);
    }
}
