/*
 * Maps each comment-input click, which carries only Unit, to a new CommentHeaderEvent built with
 * true. It holds no state, so the one shared instance serves every subscriber.
 */
package app.notedetail.engage;

import app.notedetail.events.CommentHeaderEvent;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TrueStateMapper implements Function<Unit, CommentHeaderEvent> {
    public static final TrueStateMapper instance = new TrueStateMapper();

    public TrueStateMapper() {}

    @Override
    public final CommentHeaderEvent apply(Unit it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new CommentHeaderEvent(true, null, 2, null);
    }
}
