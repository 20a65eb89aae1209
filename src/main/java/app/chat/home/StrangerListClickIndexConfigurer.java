/*
 * Writes the list position given to ChatTracker.Reporter.trackChatClickEvent into the
 * Index.Builder; a new instance is built per click, holding that one position.
 */
package app.chat.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.Index;

public final class StrangerListClickIndexConfigurer extends Lambda implements Function1 {
    public final int position;

    public StrangerListClickIndexConfigurer(int position) {
        super(1);
        this.position = position;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Index.Builder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Index.Builder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        // Copied unchanged with no range check, so a negative or out-of-range position is recorded
        // as given.
        builder.setPosition(position);
    }
}
