/*
 * Sets only the id on an ImpressionBuilder, using the string captured at construction.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ImpressionBuilder;

public final class NoteTrackOneString extends Lambda implements Function1 {
    public final String $id;

    public NoteTrackOneString(String str) {
        super(1);
        this.$id = str;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ImpressionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder receiver) {
        // No other ImpressionBuilder field is written, and the id is passed on without any check,
        // null included.
        receiver.setId(this.$id);
    }
}
