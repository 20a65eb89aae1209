/*
 * Sets a FlagBuilder's user id to the id of the author of the held note feed.
 */
package app.feed.tracking2;

import com.lorvodex.matrix.minezo.entities.NoteFeed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FlagBuilder;

public final class UserTrack extends Lambda implements Function1 {

    public final NoteFeed noteFeed;

    public UserTrack(NoteFeed noteFeed) {
        super(1);
        this.noteFeed = noteFeed;
    }

    @Override
    public Object invoke(Object o) {
        invoke((FlagBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(FlagBuilder flagBuilder) {
        Intrinsics.checkParameterIsNotNull(flagBuilder, "$receiver");
        // The author is looked up on each call, so the id reflects the note feed when the event is
        // built, not at construction.
        flagBuilder.userId(this.noteFeed.getUser().getId());
    }
}
