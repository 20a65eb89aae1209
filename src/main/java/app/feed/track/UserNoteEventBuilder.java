/*
 * Writes only a note id into an ImpressionBuilder when invoked as a one-argument function; no user
 * id or feed source is set.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ImpressionBuilder;

public final class UserNoteEventBuilder extends Lambda implements Function1 {
    public final String $noteId;

    public UserNoteEventBuilder(String str) {
        super(1);
        this.$noteId = str;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ImpressionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder impressionBuilder) {
        Intrinsics.checkParameterIsNotNull(impressionBuilder, "$receiver");
        // A null note id is stored and passed on as is; only the builder itself is null-checked.
        impressionBuilder.g(this.$noteId);
    }
}
