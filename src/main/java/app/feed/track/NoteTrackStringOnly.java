/*
 * Writes the captured string into a FlagBuilder as its name and touches nothing else on the
 * builder.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.FlagBuilder;

public final class NoteTrackStringOnly extends Lambda implements Function1 {
    public final String $id;

    public NoteTrackStringOnly(String str) {
        super(1);
        this.$id = str;
    }

    @Override
    public Object invoke(Object o) {
        invoke((FlagBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(FlagBuilder receiver) {
        // The field named $id is stored as the flag name, not as an id.
        receiver.setName(this.$id);
    }
}
