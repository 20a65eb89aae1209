/*
 * Sets only the note id of an ImpressionBuilder to the string captured at construction. Every
 * other impression field is left as the builder already holds it.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ImpressionBuilder;

public final class SingleStringEvent extends Lambda implements Function1 {
    public final String id;

    public SingleStringEvent(String id) {
        super(1);
        this.id = id;
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not an ImpressionBuilder fails the cast with ClassCastException.
        invoke((ImpressionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder impressionBuilder) {
        Intrinsics.checkParameterIsNotNull(impressionBuilder, "$receiver");
        impressionBuilder.setNoteId(this.id);
    }
}
