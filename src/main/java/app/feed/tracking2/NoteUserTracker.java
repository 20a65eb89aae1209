/*
 * Copies the id of the captured note feed's user into a flag builder, the same work
 * NoteUserIdTracker and NoteAuthorIdTracker do. invoke casts to FlagBuilder and delegates.
 */
package app.feed.tracking2;

import com.lorvodex.matrix.minezo.entities.NoteFeed;

import tracker.model.FlagBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoteUserTracker extends Lambda implements Function1 {
    public final NoteFeed feed;

    public NoteUserTracker(NoteFeed noteFeed) {
        super(1);
        this.feed = noteFeed;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((FlagBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(FlagBuilder flagBuilder) {
        Intrinsics.checkParameterIsNotNull(flagBuilder, "$receiver");
        // A feed whose user is null throws a NullPointerException here.
        flagBuilder.setUserId(this.feed.getUser().getId());
    }
}
