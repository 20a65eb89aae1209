package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

/**
 * Writes the note id into the context name field, not into an id field.
 */
public final class ActivityTabClickName extends Lambda implements Function1 {
    public final String $noteId;

    public ActivityTabClickName(String noteId) {
        super(1);
        this.$noteId = noteId;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ContextBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        // Receivers of this event find the note id under the name.
        builder.setName(this.$noteId);
    }
}
