/*
 * Marks an action builder with the add_emoji action type. HeyEventTracker.trackHeyEmoji passes the
 * shared INSTANCE to withAction, so one object serves every call.
 */
package app.comment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;

public final class AddEmojiClick extends Lambda implements Function1 {
    public static final AddEmojiClick INSTANCE = new AddEmojiClick();

    public AddEmojiClick() {
        super(1);
    }

    @Override
    public Unit invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        // Rejects a null builder before any field is written, so a bad call fails here and not
        // inside a setter.
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setAction(ActionType2.add_emoji);
    }
}
